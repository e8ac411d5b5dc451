/*
 * Shows a list of status strings as a vertical timeline, one item_timeline row per string, each
 * with a card, a title and a marker. getItemViewType asks TimelineView for a type derived from the
 * row's position and the item count. onCreateViewHolder passes that type to the holder, and its
 * constructor hands the type to initLine. The line shape is therefore fixed when a holder is
 * created, and the holder is reused only for rows of the same type. Binding gives every row the
 * same grey card, black text and inactive marker, then writes the status text.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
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

import garlelia.com.consultancymanageradmin.R;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.StatusListViewHolder> {

    private List<String> statusList;
    private Context context;

    public TimelineAdapter(List<String> statusList, Context context){
        this.statusList = statusList;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on getItemCount, so the type for a given position can change when the
        // list grows or shrinks.
        return TimelineView.getTimeLineViewType(position,getItemCount());
    }

    @NonNull
    @Override
    public StatusListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_timeline, parent, false);
        return new StatusListViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusListViewHolder holder, int position) {
        String status = statusList.get(position);
        holder.cardView.setCardBackgroundColor(Color.rgb(242,242,242));
        holder.mMessage.setTextColor(Color.BLACK);
        holder.mTimelineView.setMarker(context.getResources().getDrawable(R.drawable.ic_marker_inactive),context.getResources().getColor(R.color.secondary_text));
        holder.mMessage.setText(status);
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    public class StatusListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.card)
        CardView cardView;
        @BindView(R.id.text_timeline_title)
        TextView mMessage;
        @BindView(R.id.time_marker)
        TimelineView mTimelineView;

        public StatusListViewHolder(@NonNull View view, int viewType) {
            super(view);
            ButterKnife.bind(this,view);
            // initLine runs once per holder, with the view type chosen for the position that
            // caused it to be created.
            mTimelineView.initLine(viewType);
        }
    }
}
