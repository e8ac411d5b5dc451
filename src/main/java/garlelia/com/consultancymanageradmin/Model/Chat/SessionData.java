/*
 * Holds only a session id as a string.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class SessionData{
	public String id;
}
