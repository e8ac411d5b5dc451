/*
 * Wraps a list of StaffNameList entries with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

import java.util.List;

public class StaffNameListResponse{
	public List<StaffNameList> data;
	public String message;
	public boolean success;
}
