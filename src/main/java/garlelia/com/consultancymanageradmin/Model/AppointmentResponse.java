/*
 * Wraps the list of Appointment records; it has no message or success fields.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class AppointmentResponse {
    public List<Appointment> data;
}
