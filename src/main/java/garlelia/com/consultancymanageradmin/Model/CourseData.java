/*
 * Holds a course's intake and level as strings.
 */
package garlelia.com.consultancymanageradmin.Model;

public class CourseData {
    public String intake;
    public String level;
}
