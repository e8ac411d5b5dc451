/*
 * Wraps a list of Tuition entries with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class TuitionResponse {
    public List<Tuition> data;
    public String message;
    public Boolean success;
}
