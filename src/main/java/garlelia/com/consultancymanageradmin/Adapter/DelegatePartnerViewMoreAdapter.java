/*
 * Shows each OurPartnerImageItem as an image row in a RecyclerView, using the shared
 * all_gallery_layout item. onCreateViewHolder inflates a row, GalleryViewHolder finds its
 * ImageView once, and onBindViewHolder has Glide load that position's image into it. The list and
 * context from the constructor are used by all later calls.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurPartnerImageItem;
import garlelia.com.consultancymanageradmin.R;

public class DelegatePartnerViewMoreAdapter extends RecyclerView.Adapter<DelegatePartnerViewMoreAdapter.GalleryViewHolder> {
    /**
     * Kept as passed, not copied. Its size is the row count, so a null list fails the first time
     * RecyclerView asks for the count.
     */
    private List<OurPartnerImageItem> galleryList;
    private Context context;

    public DelegatePartnerViewMoreAdapter(List<OurPartnerImageItem> galleryList, Context context) {
        this.galleryList = galleryList;
        this.context = context;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_gallery_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Glide replaces any earlier request on a recycled ImageView, so a reused row doesn't keep
        // showing the previous item's picture once the new load finishes.
        Glide.with(context).load(galleryList.get(position).image).into(holder.galleryImage);
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView galleryImage;

        public GalleryViewHolder(View mView) {
            super(mView);
            this.mView = mView;

            // The lookup runs once per holder, not on every bind, so a recycled row reuses the
            // same ImageView reference.
            galleryImage = this.mView.findViewById(R.id.all_gallery_image);
        }
    }
}
