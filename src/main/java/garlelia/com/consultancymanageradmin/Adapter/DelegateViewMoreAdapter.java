/*
 * Shows each InstitutionImageItem as an image row in a RecyclerView, inflating the shared
 * all_gallery_layout item. The holder finds the ImageView once per row, and each bind has Glide
 * load the item's image into it. The list size is written to the debug log at construction and on
 * every count request.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageItem;
import garlelia.com.consultancymanageradmin.R;

public class DelegateViewMoreAdapter extends RecyclerView.Adapter<DelegateViewMoreAdapter.GalleryViewHolder> {
    private List<InstitutionImageItem> galleryList;
    private Context context;

    public DelegateViewMoreAdapter(List<InstitutionImageItem> galleryList, Context context) {
        this.galleryList = galleryList;
        this.context = context;
        // Reading size here means a null list throws at construction rather than at the first
        // count.
        Log.d("hello", "DelegateViewMoreAdapter: "+galleryList.size());
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_gallery_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Glide loads against the constructor's context rather than the row view's, and replaces
        // any earlier request on a reused view.
        Glide.with(context).load(galleryList.get(position).image).into(holder.galleryImage);
    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for the count many times, not just once, so this line logs repeatedly
        // under the "hello" tag.
        Log.d("hello", "getItemCount: "+galleryList.size());
        return galleryList.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView galleryImage;

        public GalleryViewHolder(View mView) {
            super(mView);
            this.mView = mView;

            galleryImage = this.mView.findViewById(R.id.all_gallery_image);
        }
    }
}
