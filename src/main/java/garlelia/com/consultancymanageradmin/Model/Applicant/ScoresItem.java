/*
 * Holds one test score record with per-skill scores, overall score and dates as strings, plus its
 * own id and the student_id it belongs to.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class ScoresItem{
	public String reading;
	public String speaking;
	public String updated_at;
	public String test_score;
	public String test_name;
	public String writing;
	public int id;
	public String created_at;
	public int student_id;
	public String listening;
	public String attended_date;
}
