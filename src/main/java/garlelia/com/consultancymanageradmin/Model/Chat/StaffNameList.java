/*
 * Holds a staff member's name and id with their chat Session.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class StaffNameList{
	public String name;
	public int id;
	public Session session;
}
