/*
 * Wraps a list of VideoItem entries as a HomeItems value, keeping the caller's list itself.
 */
package garlelia.com.consultancymanageradmin.Model.DelegateGrid;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.HomeItems;

public class VideoGrid implements HomeItems{

    public List<VideoItem> videoItems;

    public VideoGrid(List<VideoItem> videoItems) {
        this.videoItems = videoItems;
    }

}
