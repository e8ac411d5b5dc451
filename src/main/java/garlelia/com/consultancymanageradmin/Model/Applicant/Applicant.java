/*
 * Holds one applicant's profile: contact and identity strings, a nested Detail, and lists of test
 * dates, tuition details and scores.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

import java.util.List;

public class Applicant{
	public String address;
	public String code;
	public Detail detail;
	public String interested_course;
	public String interested_country;
	public String name;
	public List<TestDate> test_dates;
	public List<TuitionDetailsItem> tuition_details;
	public String admitted_at;
	public String phone;
	public String profile_image;
	public List<ScoresItem> scores;
	public String gender;
	public String email;
	public String reference;
	/**
	 * A boolean here, while Model.Data keeps is_app_verified as an int.
	 */
	public boolean is_app_verified;
	public String dob;
	public int id;
}
