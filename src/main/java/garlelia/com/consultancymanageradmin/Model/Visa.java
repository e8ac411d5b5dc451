/*
 * Holds a visa application: country, university, course and intake, the current status and a list
 * of VisaStatus entries.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class Visa {
    public String country_name;
    public CourseData course_data;
    public String course_name;
    public String intake_period;
    public VisaStatus status;
    public String status_name;
    public List<VisaStatus> statuses;
    public String university;
}
