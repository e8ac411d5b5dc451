/*
 * Draws a vertical timeline of visa statuses, one card per entry, and highlights the status whose
 * id equals statusId. Each row's view type comes from its place in the list and is passed to the
 * holder, which sets up the marker's lines once when it is created. Binding then colours the card,
 * the text and the marker, and sets the status text.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.vipulasri.timelineview.TimelineView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.VisaStatus;
import garlelia.com.consultancymanageradmin.R;

public class StatusListAdapter extends RecyclerView.Adapter<StatusListAdapter.StatusListViewHolder> {

    private List<VisaStatus> statusList;
    private Context context;
    private int statusId;

    /**
     * Creates the visa status timeline adapter; the status with statusId is highlighted.
     *
     * @param statusList
     * @param context
     * @param type
     * @param statusId
     */
    public StatusListAdapter(List<VisaStatus> statusList, Context context, String type, int statusId) {
        this.statusList = statusList;
        this.context = context;
        this.statusId = statusId;
    }


    @Override
    public int getItemViewType(int position) {
        // The type depends on position and item count. With three statuses, rows 0, 1 and 2 get
        // the first, middle and last types, so RecyclerView only recycles holders of the same
        // shape into each other.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public StatusListViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timeline, parent, false);
        return new StatusListViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(StatusListViewHolder holder, final int position) {
        VisaStatus visaStatus = statusList.get(position);
        // Both branches set the background, the text colour and the marker, because a recycled
        // holder would otherwise keep the highlight from an earlier row. If no status has this id,
        // no row is highlighted.
        if (statusId == visaStatus.id) {
            holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.timelineActive));
            holder.mMessage.setTextColor(context.getResources().getColor(R.color.white));
            holder.mTimelineView.setMarker(context.getResources().getDrawable(R.drawable.ic_marker_inactive), context.getResources().getColor(R.color.timelineActive));
        } else {
            holder.cardView.setCardBackgroundColor(Color.rgb(242,242,242));
            holder.mMessage.setTextColor(Color.BLACK);
            holder.mTimelineView.setMarker(context.getResources().getDrawable(R.drawable.ic_marker_inactive), context.getResources().getColor(R.color.secondary_text));
        }


        holder.mMessage.setText(statusList.get(position).status);

    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    public class StatusListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.card)
        CardView cardView;

        @BindView(R.id.text_timeline_title)
        TextView mMessage;

        @BindView(R.id.time_marker)
        TimelineView mTimelineView;


        public StatusListViewHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Runs after bind so that mTimelineView exists. The line shape fixed here stays right
            // because the holder is only reused for rows of the same view type.
            mTimelineView.initLine(viewType);
        }


    }

}
