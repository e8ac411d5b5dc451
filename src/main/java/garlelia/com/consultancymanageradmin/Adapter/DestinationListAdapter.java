/*
 * Lists destinations in a RecyclerView: each row shows an item's image and its description.
 * Tapping the image calls HomeUtils.openWebView with that item's link and description. Row views
 * come from the destination_design layout, and ButterKnife fills the holder's fields when the
 * holder is built.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.DestinationItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class DestinationListAdapter extends RecyclerView.Adapter<DestinationListAdapter.ViewHolder> {

    private List<DestinationItem> destinationItems;
    private Context context;

    public DestinationListAdapter(List<DestinationItem> destinationItems, Context context) {
        this.destinationItems = destinationItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.destination_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(destinationItems.get(position).image).into(holder.imageView);
        holder.countryTV.setText(destinationItems.get(position).description);
        // A fresh listener is set on each bind, replacing the previous one, so a reused image view
        // opens the destination it was last bound to.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Both values are read from the list at tap time, using the position captured at
               // bind.
               HomeUtils.openWebView(context,destinationItems.get(position).link,
                       destinationItems.get(position).description );
            }
        });
    }

    @Override
    public int getItemCount() {
        return destinationItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.country_tv)
        TextView countryTV;

        public ViewHolder(View view) {
            super(view);
            // Fills imageView and countryTV from the row's ids; the fields are package-visible so
            // the binder can assign them.
            ButterKnife.bind(this, view);
        }
    }
}
