/*
 * Holds a notice's title, description, category, attached file and its name, creation time and id.
 */
package garlelia.com.consultancymanageradmin.Model;

public class Notice {
    public String created_at;
    public String description;
    public String file;
    public String file_name;
    public int id;
    public String notice_category;
    public String title;
}
