/*
 * Wraps a list of Services with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class ServiceResponse {
    public List<Services> data;
    public String message;
    public Boolean success;
}
