/*
 * Plain holder for one destination entry: an int image, a description and a link, all public and
 * mutable.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

public class DestinationItem {

    public int image;
    public String description, link;

    public DestinationItem(int image, String description, String link) {
        this.image = image;
        this.description = description;
        this.link = link;
    }
}
