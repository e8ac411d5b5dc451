/*
 * Holds one chat entry that pairs a Client and a Student with message text and a string-keyed
 * timestamp map. The empty constructor leaves all four fields null.
 */
package garlelia.com.consultancymanageradmin.Chat;

import java.util.Map;

public class Message {
    public Client client;
    public String message;
    public Student student;
    public Map<String, String> timestamp;

    public Message() {
    }

    public Message(Client client, String message, Student student, Map<String, String> timestamp) {
        this.client = client;
        this.message = message;
        this.student = student;
        this.timestamp = timestamp;
    }
}
