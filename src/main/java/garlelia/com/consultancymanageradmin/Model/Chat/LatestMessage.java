/*
 * Holds a session's latest message: content, attachment flag, timestamps and session id.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class LatestMessage{
	public String updated_at;
	public String created_at;
	public int is_attachment;
	public String content;
	public String student_user_session_id;
	public int id;
}
