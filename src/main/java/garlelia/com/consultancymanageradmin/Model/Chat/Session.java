/*
 * Holds a chat session's id, unread count, latest message and nested SessionData.
 */
package garlelia.com.consultancymanageradmin.Model.Chat;

public class Session{
	public LatestMessage latest_message;
	public String id;
	public int unreadCount;
	public SessionData data;
}
