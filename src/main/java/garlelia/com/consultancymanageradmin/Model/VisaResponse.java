/*
 * Wraps a list of Visa records with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class VisaResponse {
    public List<Visa> data;
    public String message;
    public Boolean success;
}
