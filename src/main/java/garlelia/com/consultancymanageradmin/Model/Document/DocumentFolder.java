/*
 * Groups DocumentItem entries under a title; the constructor keeps the caller's list itself, not a
 * copy.
 */
package garlelia.com.consultancymanageradmin.Model.Document;

import java.util.List;

public class DocumentFolder {

    public String title;
    public List<DocumentItem> children;

    public DocumentFolder(String title, List<DocumentItem> children) {
        this.title = title;
        this.children = children;
    }

}
