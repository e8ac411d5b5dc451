/*
 * Shows a list of ScoresItem entries, one row per test. Each row is inflated from
 * layout_score_item and shows the test name, the listening, speaking, reading and writing fields,
 * the attended date and the total from that item. The holder type PaymentViewHolder has its views
 * bound by ButterKnife before onBindViewHolder fills them. The list is held by reference, so its
 * size at each getItemCount call sets the number of rows.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.ScoresItem;
import garlelia.com.consultancymanageradmin.R;

public class TestScoreAdapter extends RecyclerView.Adapter<TestScoreAdapter.PaymentViewHolder> {

    private List<ScoresItem> scores;
    private Context context;

    public TestScoreAdapter(List<ScoresItem> scores, Context context){
        this.scores = scores;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_score_item,parent,false);
        return new PaymentViewHolder(view);
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.testName)
        TextView testName;
        @BindView(R.id.listening)
        TextView listening;
        @BindView(R.id.speaking)
        TextView speaking;
        @BindView(R.id.reading)
        TextView reading;
        @BindView(R.id.writing)
        TextView writing;
        @BindView(R.id.attendedDate)
        TextView attendedDate;
        @BindView(R.id.total)
        TextView total;

        public PaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentViewHolder holder, int position) {
        // Every view is written on each bind, so a recycled holder keeps nothing from the row it
        // showed before.
        ScoresItem scoresItem = scores.get(position);
        holder.testName.setText(scoresItem.test_name);
        holder.listening.setText(scoresItem.listening);
        holder.speaking.setText(scoresItem.speaking);
        holder.reading.setText(scoresItem.reading);
        holder.writing.setText(scoresItem.writing);
        // If giveMeFormattedDateOrThrow throws for any reason, the row falls back to the attended_date
        // text as received, so an odd date still shows something.
        try{
            holder.attendedDate.setText(new Utilities().giveMeFormattedDateOrThrow(scoresItem.attended_date));
        }catch (Exception e){
            holder.attendedDate.setText(scoresItem.attended_date);
        }
        // The total comes from test_score. It is not a sum of the four section fields.
        holder.total.setText(scoresItem.test_score);
    }

    @Override
    public int getItemCount() {
        // scores must not be null here, since size is called on it directly.
        return scores.size();
    }
}
