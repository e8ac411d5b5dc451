/*
 * Shows a list of Visa records as expandable cards. Each card shows country, course, university,
 * level, intake and status, and a tap on the main card toggles a sub view that holds a nested list
 * of the visa's statuses. On every bind the nested list gets a fresh LinearLayoutManager and, when
 * statuses exist, a new StatusListAdapter. That adapter is given the current status name and id.
 * The whole bind sits in one try block, so an exception partway through only logs and leaves the
 * row with whatever was already set.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.Visa;
import garlelia.com.consultancymanageradmin.R;

public class VisaListAdapter extends RecyclerView.Adapter<VisaListAdapter.VisaListViewHolder>{

    private List<Visa> visaList;
    private Context context;
    /**
     * Holds the StatusListAdapter built by the most recent bind that had statuses. Each row's
     * RecyclerView keeps its own adapter, so this field refers only to the last one built.
     */
    private StatusListAdapter adapter;

    public VisaListAdapter(List<Visa> visaList, Context context){
        this.visaList = visaList;
        this.context = context;
    }

    @Override
    public VisaListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.single_visa_layout, parent, false);
        return new VisaListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final VisaListViewHolder holder, int position) {
        try{
            Visa visa = visaList.get(position);
            holder.country.setText(visa.country_name);
            holder.course.setText(visa.course_name);
            // Level and intake are written only when course_data is present. Otherwise those views
            // are cleared, so a recycled row shows nothing of the visa it showed before.
            if(visa.course_data != null){
                holder.level.setText(visa.course_data.level);
                holder.intake_period.setText(visa.intake_period);
            } else {
                holder.level.setText("");
                holder.intake_period.setText("");
                Log.d("banana", "onBindViewHolder: intake null");
            }
            holder.university.setText(visa.university);
            // The title joins three fields with commas. For university U, country C and course K
            // it reads "U, C, K", and a null field appears as the text null.
            holder.universityTitle.setText(visa.university+", "+visa.country_name+", "+visa.course_name);
            holder.status.setText(visa.status_name);
            // A new layout manager is set on every bind, even when no adapter follows.
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            if(visa.statuses != null){
                // Without a current status (visa.status null) no status is highlighted.
                adapter = new StatusListAdapter(visa.statuses,context,visa.status_name,visa.status == null ? 0 : visa.status.id);
                holder.recyclerView.setAdapter(adapter);
            } else {
                // A recycled row shows no timeline of the visa it showed before.
                holder.recyclerView.setAdapter(null);
                Log.d("banana", "onBindViewHolder: here null");
            }

            // The listener captures this holder, so it always toggles the card it is attached to,
            // however often the holder is rebound.
            holder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isOpen is one flag per card, kept in its holder. Each tap flips it and sets
                    // the tapped card's arrow and sub view to match.
                    if(holder.isOpen){
                        holder.isOpen = false;
                        holder.arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down));
                        holder.subView.setVisibility(View.GONE);
                    } else {
                        holder.isOpen = true;
                        holder.arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_up_arrow));
                        holder.subView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }  catch (Exception e){
            Log.d("hello", "onBindViewHolder: exception"+e);
        }
    }


    @Override
    public int getItemCount() {
        // visaList must not be null, since its size is read directly.
        return visaList.size();
    }

    public class VisaListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.main_view)
        CardView mainView;
        @BindView(R.id.sub_view)
        CardView subView;
        @BindView(R.id.university_title)
        TextView universityTitle;
        @BindView(R.id.university)
        TextView university;
        @BindView(R.id.course)
        TextView course;
        @BindView(R.id.country)
        TextView country;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.intake_period)
        TextView intake_period;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.arrow_down)
        ImageView arrow;
        @BindView(R.id.statusList)
        RecyclerView recyclerView;
        /**
         * Starts false, so the first tap on a new holder takes the opening branch.
         */
        private Boolean isOpen = false;

        public VisaListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
