/*
 * Response holder: a success flag, a message and a list of DocumentItem.
 */
package garlelia.com.consultancymanageradmin.Model.Document;

import java.util.List;

public class DocumentResponse {
    public boolean success;
    public String message;
    public List<DocumentItem> data;
}
