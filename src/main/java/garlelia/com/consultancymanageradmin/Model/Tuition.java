/*
 * Wraps one Subject.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Tuition {
    public Subject subject;
}
