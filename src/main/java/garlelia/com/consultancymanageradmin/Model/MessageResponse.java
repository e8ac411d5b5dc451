/*
 * Holds one message's text, date and long timestamp, together with the Chat package's Client and
 * Student.
 */
package garlelia.com.consultancymanageradmin.Model;

import garlelia.com.consultancymanageradmin.Chat.Student;

public class MessageResponse {
    public garlelia.com.consultancymanageradmin.Chat.Client client;
    public String date;
    public String message;
    public Student student;
    public long timestamp;
}
