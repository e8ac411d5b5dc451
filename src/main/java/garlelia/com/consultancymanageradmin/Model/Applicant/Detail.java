/*
 * Holds an applicant's extra details, such as family names, secondary contacts, interests,
 * qualification and completion year; only id is an int.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class Detail{
	public String secondary_phone;
	public String interested_course;
	public int id;
	public String completed_year;
	public String test_attended;
	public String mother_name;
	public String dob;
	public String father_name;
	public String established;
	public String interested_country;
	public String secondary_address;
	public String summary;
	public String qualification;
}
