/*
 * Lists test dates, one row per test showing its name, test date and result date. Binding tries to
 * format each date through Utilities and falls back to the raw string when formatting throws, so
 * an unformattable value still shows as it was received.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.TestDate;
import garlelia.com.consultancymanageradmin.R;

public class TestDatesListAdapter extends RecyclerView.Adapter<TestDatesListAdapter.PaymentViewHolder> {

    private List<TestDate> tests;
    private Context context;

    public TestDatesListAdapter(List<TestDate> tests, Context context) {
        this.tests = tests;
        this.context = context;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_test_date_item, parent, false);
        return new PaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        TestDate testDate = tests.get(position);

        holder.testName.setText(testDate.test_name);
        Log.d("robin", "onBindViewHolder: testDates"+ testDate.result_date + "test" + testDate.test_date);
        // Each date has its own try, so a result date that fails to format does not affect the
        // test date shown beside it. Any Exception, not only a parse error, leads to the raw text.
        try {
            holder.testDate.setText(new Utilities().giveMeFormattedDateOrThrow(testDate.test_date));
        }catch (Exception e){
            holder.testDate.setText(testDate.test_date);
        }

        try {
            holder.resultOn.setText(new Utilities().giveMeFormattedDateOrThrow(testDate.result_date));
        }catch (Exception e){
            holder.resultOn.setText(testDate.result_date);
        }

    }


    @Override
    public int getItemCount() {
        // Counts the caller's list as it is now, with no filtering or cap.
        return tests.size();
    }

    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.testName)
        TextView testName;

        @BindView(R.id.testDate)
        TextView testDate;

        @BindView(R.id.resultOn)
        TextView resultOn;


        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

}
