/*
 * Holds a single token string.
 */
package garlelia.com.consultancymanageradmin.Model;

public class StaffToken {
    public String token;
}
