/*
 * Shows professional images as RecyclerView rows, one Glide-loaded picture per item.
 * onCreateViewHolder inflates the same institution row layout the partner list uses, and the
 * holder binds its image view through ButterKnife. onBindViewHolder then loads the item's image
 * into it. The list is kept as passed, and its size is the row count.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ProfessionalImageItem;
import garlelia.com.consultancymanageradmin.R;

public class ProfessionalListAdapter extends RecyclerView.Adapter<ProfessionalListAdapter.ViewHolder> {

    private List<ProfessionalImageItem> galleries;

    private Context context;

    public ProfessionalListAdapter(List<ProfessionalImageItem> galleries, Context context) {
        this.galleries = galleries;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.institution_design, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide fetches the image off the main thread and sets it on the view when ready. A new
        // load replaces any pending load on that recycled view.
        Glide.with(context).load(galleries.get(position).image).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView imageView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
