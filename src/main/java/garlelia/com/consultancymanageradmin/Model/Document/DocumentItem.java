/*
 * Document record with no constructor, so its fields start as 0 and null until set.
 */
package garlelia.com.consultancymanageradmin.Model.Document;

public class DocumentItem {

    public int id;
    public String document_name;
    public String document;
    public String group;

}
