/*
 * Holds an appointment's date, time, note and update time, plus the Data of its user.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Appointment {
    public String appointment_date;
    public String appointment_time;
    public String note;
    public String updated_at;
    public Data user;
}
