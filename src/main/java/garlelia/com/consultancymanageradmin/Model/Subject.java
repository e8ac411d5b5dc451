/*
 * Holds a single subject name.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Subject {
    public String name;
}
