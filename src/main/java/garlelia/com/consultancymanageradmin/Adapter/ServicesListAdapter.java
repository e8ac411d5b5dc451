/*
 * Shows service items as cards with an image, a title and a description, and the row count can be
 * capped. Rows inflate the services_design layout, and ButterKnife fills the holder's views.
 * onBindViewHolder copies the item at the row's position into those views. Tapping a card opens
 * that item's link in a web view titled "Our Services" through HomeUtils.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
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

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.ServicesItem;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.HomeUtils;

public class ServicesListAdapter extends RecyclerView.Adapter<ServicesListAdapter.ViewHolder> {

    private List<ServicesItem> servicesGrids;
    /**
     * Must not be null by the time getItemCount runs, because the if there unboxes it. The
     * constructor overwrites this default with whatever value is passed.
     */
    private Boolean fromViewMore = false;
    private Context context;
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    View view;

    /**
     * Creates the services adapter; unless fromViewMore is set, at most three items are shown.
     *
     * @param servicesGrids
     * @param context
     * @param fromViewMore
     */
    public ServicesListAdapter(List<ServicesItem> servicesGrids, Context context, Boolean fromViewMore) {
        this.servicesGrids = servicesGrids;
        this.context = context;
        this.fromViewMore = fromViewMore;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_design, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Glide loads this position's image into the row's ImageView using the adapter's context
        // rather than the parent's.
        Glide.with(context).load(servicesGrids.get(position).image).into(holder.imageView);
        holder.servicesTitle.setText(servicesGrids.get(position).title);
        holder.servicesDescription.setText(servicesGrids.get(position).description);

        // A new listener is set on every bind, so a recycled card opens the link of the item it
        // now shows, not the link of its earlier item.
        holder.servicesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                HomeUtils.openWebView(context, servicesGrids.get(position).link, "Our Services");
            }
        });

    }

    @Override
    public int getItemCount() {
        // Without fromViewMore at most three items are shown, fewer when the list holds fewer.
        if (fromViewMore) {
            return servicesGrids.size();
        }
        return Math.min(3, servicesGrids.size());

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.servicesLayout)
        CardView servicesLayout;
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.services_title)
        TextView servicesTitle;
        @BindView(R.id.services_description)
        TextView servicesDescription;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
