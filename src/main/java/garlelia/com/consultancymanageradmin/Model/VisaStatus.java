/*
 * Holds a status id and its text.
 */
package garlelia.com.consultancymanageradmin.Model;

public class VisaStatus {
    public int id;
    public String status;
}
