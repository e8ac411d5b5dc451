/*
 * Holds a single service name as a string.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Services {
    public String name;
}
