/*
 * Shows each OurTeamItem as a row with its photo, name and designation, reusing the
 * all_gallery_layout item that the image-only gallery adapters also inflate. The holder finds the
 * image, the name container and the two text views once per row. Each bind makes the container
 * visible, has Glide load the photo with the stored context, and fills both text fields from the
 * item at that position.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurTeamItem;
import garlelia.com.consultancymanageradmin.R;

public class DelegateTeamViewMoreAdapter extends RecyclerView.Adapter<DelegateTeamViewMoreAdapter.GalleryViewHolder> {
    private List<OurTeamItem> list;
    private Context context;

    public DelegateTeamViewMoreAdapter(List<OurTeamItem> list, Context context) {
        this.list = list;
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
        // The image-only adapters never touch namelayout; this one sets it visible on every bind
        // so the name and designation text appear in this list.
        holder.linearLayout.setVisibility(View.VISIBLE);
        Glide.with(context).load(list.get(position).image).into(holder.galleryImage);
        holder.name.setText(list.get(position).name);
        // Text is set on every bind, so a recycled row always shows the current item's name and
        // designation rather than an earlier one's.
        holder.designation.setText(list.get(position).designation);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        View mView;
        ImageView galleryImage;
        LinearLayout linearLayout;
        TextView name,designation;
        public GalleryViewHolder(View mView) {
            super(mView);
            this.mView = mView;

            galleryImage = this.mView.findViewById(R.id.all_gallery_image);
            // namelayout, user_name and user_designation must be present in all_gallery_layout, or
            // these lookups return null and the first bind throws.
            linearLayout = this.mView.findViewById(R.id.namelayout);
            name = this.mView.findViewById(R.id.user_name);
            designation = this.mView.findViewById(R.id.user_designation);
        }
    }
}
