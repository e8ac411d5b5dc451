/*
 * Holds one course offering's name, entry criteria, intake, level and year as text.
 */
package garlelia.com.consultancymanageradmin.Model.AbroadSection;

public class Courses {
    public String course;
    public String criteria;
    public String intake;
    public String level;
    public String year;
}
