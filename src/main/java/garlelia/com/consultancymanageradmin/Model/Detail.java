/*
 * Holds a client's extra detail: courses as strings, cover photo, description, founding date,
 * location, phone and its client_id.
 */
package garlelia.com.consultancymanageradmin.Model;

import java.util.List;

public class Detail {
    public String achievements;
    public int client_id;
    public List<String> courses;
    public String cover_photo;
    public String description;
    public String established;
    public int id;
    public String location;
    public String phone;
}
