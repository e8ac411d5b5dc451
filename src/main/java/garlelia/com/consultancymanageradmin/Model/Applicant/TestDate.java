/*
 * Holds one scheduled test with its date, time, result date, description and id.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class TestDate{
	public String test_time;
	public String test_date;
	public String test_name;
	public String result_date;
	public String description;
	public int id;
}
