/*
 * Holds one video as just its link string.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

public class VideoItem {

    public String link;

    public VideoItem(String link) {
        this.link = link;
    }

}
