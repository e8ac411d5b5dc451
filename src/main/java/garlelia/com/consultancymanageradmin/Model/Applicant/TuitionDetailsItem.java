/*
 * Holds one tuition enrollment: subject, teacher, times, dates and whether it is completed.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class TuitionDetailsItem{
	public String end_time;
	public String teacher_name;
	public String start_time;
	public String enrolled_date;
	public String subject_name;
	public int id;
	public String end_date;
	public String completed_date;
	public boolean is_completed;
}
