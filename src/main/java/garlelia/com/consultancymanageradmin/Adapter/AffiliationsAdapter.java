/*
 * Feeds a RecyclerView with images, one row per Gallery entry. Each row is inflated from
 * all_gallery_layout. At bind time Glide uses the stored context to load the entry's integer
 * imageId into the row's ImageView. The list is kept by reference, so the row count follows
 * whatever the caller's list holds when getItemCount runs.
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

import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.R;

public class AffiliationsAdapter extends RecyclerView.Adapter<AffiliationsAdapter.GalleryViewHolder>{

    private List<Gallery> galleryList;
    private Context context;

    public AffiliationsAdapter(List<Gallery> galleryList,Context context) {
        this.galleryList = galleryList;
        this.context = context;
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder{
        ImageView galleryImage;
        View mView;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            galleryImage = mView.findViewById(R.id.all_gallery_image);
        }
    }


    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_gallery_layout,parent,false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        // Glide treats an int passed to load as a resource id. A position past the end of the list
        // throws IndexOutOfBoundsException from get.
        int image = galleryList.get(position).imageId;

        Glide.with(context)
                .load(image)
                .into(holder.galleryImage);

    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }
}
