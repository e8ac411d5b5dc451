/*
 * Holds a course's name and description.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Courses {
    public String description;
    public String name;
}
