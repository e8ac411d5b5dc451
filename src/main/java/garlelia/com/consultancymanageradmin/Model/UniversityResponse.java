/*
 * Wraps a list of University records with a success flag; it has no message.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class UniversityResponse {
    public List<University> data;
    public Boolean success;
}
