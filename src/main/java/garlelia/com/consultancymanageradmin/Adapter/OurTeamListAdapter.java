/*
 * Shows team members as RecyclerView rows with a photo, name and designation. onCreateViewHolder
 * inflates the row layout, and the holder binds its three views through ButterKnife.
 * onBindViewHolder reads the item at the position and fills them, loading the photo through Glide.
 * The list is kept as passed, and its size is the row count.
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

import garlelia.com.consultancymanageradmin.Model.DelegateGrid.OurTeamItem;
import garlelia.com.consultancymanageradmin.R;

public class OurTeamListAdapter extends RecyclerView.Adapter<OurTeamListAdapter.ViewHolder> {

    private List<OurTeamItem> ourTeamItems;

    /**
     * Glide requests made in onBindViewHolder are tied to this context's lifecycle.
     */
    private Context context;

    public OurTeamListAdapter(List<OurTeamItem> ourTeamItems, Context context) {
        this.ourTeamItems = ourTeamItems;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.our_team_design, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the image asynchronously into the recycled ImageView. Loading into the same
        // view again replaces the earlier request, so a reused row does not keep a previous
        // member's photo.
        Glide.with(context).load(ourTeamItems.get(position).image).into(holder.imageView);
        holder.userName.setText(ourTeamItems.get(position).name);
        holder.userDesignation.setText(ourTeamItems.get(position).designation);
    }

    @Override
    public int getItemCount() {
        return ourTeamItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) ImageView imageView;
        @BindView(R.id.user_name) TextView userName;
        @BindView(R.id.user_designation) TextView userDesignation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
