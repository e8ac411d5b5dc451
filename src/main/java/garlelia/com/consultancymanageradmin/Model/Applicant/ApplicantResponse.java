/*
 * Pairs a single Applicant with a success flag.
 */
package garlelia.com.consultancymanageradmin.Model.Applicant;

public class ApplicantResponse{
	public Applicant data;
	public boolean success;
}
