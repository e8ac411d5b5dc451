/*
 * Pairs a Data record with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Login {
    public Data data;
    public String message;
    public Boolean success;
}
