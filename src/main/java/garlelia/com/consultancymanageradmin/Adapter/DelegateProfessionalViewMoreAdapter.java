/*
 * Shows each ProfessionalImageItem as an image row in a RecyclerView, inflating the same
 * all_gallery_layout item as the other gallery adapters. Each new row gets a GalleryViewHolder
 * that finds its ImageView once. Binding then has Glide load the item at that position into it,
 * using the context passed to the constructor.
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

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.R;

public class DelegateProfessionalViewMoreAdapter extends RecyclerView.Adapter<DelegateProfessionalViewMoreAdapter.GalleryViewHolder> {
    /**
     * Stored by reference, so its current size is what getItemCount reports. A null list throws as
     * soon as RecyclerView asks for the count.
     */
    private List<ProfessionalImageItem> galleryList;
    private Context context;

    public DelegateProfessionalViewMoreAdapter(List<ProfessionalImageItem> galleryList, Context context) {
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
        // Only the image field is read; the text area of the shared layout is left as the layout
        // defines it.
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

            // all_gallery_image must exist in all_gallery_layout; otherwise findViewById returns
            // null and the first bind throws.
            galleryImage = this.mView.findViewById(R.id.all_gallery_image);
        }
    }
}
