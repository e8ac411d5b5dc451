/*
 * Returns lists of VideoItem, each wrapping only a video URL string, with a new list built on
 * every call.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates.Lists;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;

public class VideoList {
    public VideoList(){

    }

    /**
     * Holds a single entry. The URLs in this file use YouTube's embed form rather than watch-page
     * links.
     */
    public List<VideoItem> getVideo(){
        List<VideoItem> videoItems=new ArrayList<>();

        videoItems.add(new VideoItem("https://www.youtube.com/embed/33oaancGsaM"));

        return videoItems;
    }

    public List<VideoItem> getVideoForOption(){
        List<VideoItem> videoItems=new ArrayList<>();

        // The first three entries use the nocookie embed host and the last uses the standard host;
        // all four are embed URLs.
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/8UuVloWNpic"));
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/XDX5jBSODtw"));
        videoItems.add(new VideoItem("https://www.youtube-nocookie.com/embed/7aZTCm5H9fI"));
        videoItems.add(new VideoItem("https://www.youtube.com/embed/fY1urtXF2gY"));

        return videoItems;
    }
}
