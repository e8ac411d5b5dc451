/*
 * Shows video rows, each loading a VideoItem's link into a WebView over a background image loaded
 * with Glide. Only one row is shown unless fromViewMore is true, in which case every item gets a
 * row. Each bind checks connectivity with Utilities.isConnectionAvailable. When offline, it puts a
 * plain message into the WebView instead of the video.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.DelegateGrid.VideoItem;
import garlelia.com.consultancymanageradmin.R;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private List<VideoItem> videoItems;
    private Context context;
    /**
     * getItemCount unboxes this Boolean, so it must be non-null when rows are counted.
     */
    private Boolean fromViewMore = false;

    public VideoListAdapter(List<VideoItem> videoItems, Context context, Boolean fromViewMore){
        this.videoItems = videoItems;
        this.context = context;
        this.fromViewMore = fromViewMore;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_layout,viewGroup,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).load(R.drawable.kangaroo_background).into(holder.background);
        if(Utilities.isConnectionAvailable(context)){
            // JavaScript and plugins are turned on, and a WebChromeClient is set, only on the
            // online path.
            holder.video.getSettings().setJavaScriptEnabled(true);
            holder.video.getSettings().setPluginState(WebSettings.PluginState.ON);
            try {
                // For a link ending in /abc, the loaded address ends in /abc?autoplay=1&vq=small.
                // Any exception while building or loading it is caught, and the WebView keeps
                // whatever it showed before.
                holder.video.loadUrl(videoItems.get(position).link+"?autoplay=1&vq=small");
            } catch (Exception e){}
            holder.video.setWebChromeClient(new WebChromeClient());
        } else {
            holder.video.loadData("Check your internet connection and try again.", "text/html; charset=utf-8", "utf-8");
        }
    }

    @Override
    public int getItemCount() {
        if(fromViewMore){
            return videoItems.size();
        } else {
            // Gives one row even when videoItems is empty.
            return 1;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.background)
        ImageView background;
        @BindView(R.id.video_web)
        WebView video;

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
