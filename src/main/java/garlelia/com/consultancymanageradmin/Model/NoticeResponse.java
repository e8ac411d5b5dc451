/*
 * Wraps a list of Notice items with a message and success flag.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class NoticeResponse {
    public List<Notice> data;
    public String message;
    public Boolean success;
}
