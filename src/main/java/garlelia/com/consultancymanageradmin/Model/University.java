/*
 * Holds a university's contact details, country, logo, description, id and a list of
 * Model.Courses.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class University {
    public String address;
    public String contact;
    public String country_name;
    public List<Courses> course;
    public String description;
    public String email;
    public int id;
    public String logo;
    public String name;
}
