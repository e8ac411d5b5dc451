/*
 * Holds a course record: applicant fields, status, a Visa and a list of strings in data.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class Course {
    public String code;
    public String country;
    public String course;
    public String dob;
    public String email;
    public String name;
    public String status;
    public Visa visa;
    public List<String> data;
}
