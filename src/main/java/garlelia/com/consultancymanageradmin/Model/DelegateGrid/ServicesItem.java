package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * One service tile: an int image, title, description and link.
 */
public class ServicesItem {

    public int image;
    public String title;
    public String description;
    public String link;

    public ServicesItem(int image, String title, String description, String link) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.link = link;
    }
}
