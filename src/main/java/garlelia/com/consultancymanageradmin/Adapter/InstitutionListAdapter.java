/*
 * Shows institution images in a RecyclerView, one institution_design card per
 * InstitutionImageItem, with Glide loading each item's image field into the card's ImageView.
 * ViewHolder depends on ButterKnife.bind to fill imageView through the matching binding class, so
 * that field is set before onBindViewHolder runs.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.InstitutionImageItem;
import garlelia.com.consultancymanageradmin.R;

public class InstitutionListAdapter extends RecyclerView.Adapter<InstitutionListAdapter.ViewHolder> {

    private Context context;

    /**
     * Held by reference, and its size is the item count, so changes to it only show after the
     * adapter is notified.
     */
    private List<InstitutionImageItem> galleries;



    public InstitutionListAdapter(List<InstitutionImageItem> galleries, Context context ) {

        this.galleries = galleries;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.institution_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // Glide is tied to the adapter's context rather than the holder view. A recycled holder
        // has the new position's image requested into the same ImageView.
        Glide
                .with(context)
                .load(galleries.get(position).image)
                .into(holder.imageView);


    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }


}
