/*
 * Loads each gallery image URL into a grid cell with Glide. On a tap it swaps a full-screen
 * gallery fragment into MainActivity's main container. The tap passes every image URL and the
 * tapped position, so the full-screen view can page through all images starting at the tapped one.
 * The context given to the constructor must be a MainActivity, because the tap casts it to reach
 * its fragment manager.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.Gallery;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.R;

/**
 * The client's gallery images as grid cells; a tap opens the full-screen pager on that image.
 */
public class GalleryListAdapter extends RecyclerView.Adapter<GalleryListAdapter.GalleryViewHolder> {

    private List<Gallery> galleryList;
    private Context context;

    public GalleryListAdapter(List<Gallery> galleryList, Context context) {
        this.galleryList = galleryList;
        this.context = context;
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_gallery_layout, parent, false);
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, final int position) {
        Glide.with(context).load(galleryList.get(position).image).into(holder.galleryImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL list is rebuilt from galleryList on each tap, in adapter order, so
                // position points to the same image in it as in the grid: tapping the third cell
                // sends position 2 and imageList.get(2).
                ArrayList<String> imageList = new ArrayList<>();
                for (Gallery gallery : galleryList)
                    imageList.add(gallery.image);
                Bundle bundle = new Bundle();
                bundle.putString("image", imageList.get(position));
                bundle.putStringArrayList("imageList", imageList);
                bundle.putInt("position", position);
                bundle.putString("from", "gallery");
                GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
                // The replace is added to the back stack, so Back returns from the full-screen
                // view to this grid.
                galleryFullScreenFragment.setArguments(bundle);
                ((MainActivity) context).getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_container, galleryFullScreenFragment)
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView galleryImage;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            galleryImage = itemView.findViewById(R.id.all_gallery_image);
        }
    }
}
