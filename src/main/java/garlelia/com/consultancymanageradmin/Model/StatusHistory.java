/*
 * Holds a status name and its details text.
 */
package garlelia.com.consultancymanageradmin.Model;

public class StatusHistory {
    public String details;
    public String status_name;
}
