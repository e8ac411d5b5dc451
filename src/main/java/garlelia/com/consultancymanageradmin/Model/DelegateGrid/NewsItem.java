package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

/**
 * One news tile: an int image, title, description, date text and link.
 */
public class NewsItem {

    public int image;
    public String title;
    public String description;
    public String date;
    public String link;

    public NewsItem(int image, String title, String description, String date, String link) {
        this.image = image;
        this.title = title;
        this.description = description;
        this.date = date;
        this.link = link;
    }
}
