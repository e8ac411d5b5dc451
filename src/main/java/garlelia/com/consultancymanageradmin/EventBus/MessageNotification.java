package garlelia.com.consultancymanageradmin.EventBus;

/**
 * Posted when a chat message arrives, so that conversation lists and unread counts reload.
 */
public class MessageNotification {
}
