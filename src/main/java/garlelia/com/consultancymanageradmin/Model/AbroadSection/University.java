/*
 * Holds a university's address, email, description, id and its list of Courses.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

import java.util.List;

public class University {
    public String address;
    public List<Courses> courses;
    public String description;
    public String email;
    public int id;
    public String name;
}
