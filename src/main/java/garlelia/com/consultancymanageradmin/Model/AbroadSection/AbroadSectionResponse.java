/*
 * Wraps a list of AbroadSection groups with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import java.util.List;

public class AbroadSectionResponse {
    public List<AbroadSection> data;
    public String message;
    public Boolean success;
}
