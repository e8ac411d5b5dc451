/*
 * Lists the individual payments behind one payment entry, one row per payment with its paid amount
 * and issue date. onCreateViewHolder inflates the row, and the holder binds two text views through
 * ButterKnife. onBindViewHolder fills them from the Payment at the position. PaymentsListAdapter
 * creates this adapter over a payment's childs list for its history dialog.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.Payment.Payment;
import garlelia.com.consultancymanageradmin.R;

public class PaymentHistoryListAdapter extends RecyclerView.Adapter<PaymentHistoryListAdapter.PaymentViewHolder> {

    private List<Payment> paymentList;

    private Context context;

    public PaymentHistoryListAdapter(List<Payment> paymentList, Context context) {
        this.paymentList = paymentList;
        this.context = context;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.payment_history_item, parent, false);
        return new PaymentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        final Payment payment = paymentList.get(position);
        // The amount is rounded to a whole number and given a "Rs. " prefix, so 1250.5 shows as
        // "Rs. 1251".
        holder.paidAmount.setText("Rs. " + Math.round(payment.paid_amount));
        // issue_date is shown as stored, without reformatting.
        holder.paidDate.setText(payment.issue_date);
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }


    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paidAmount) TextView paidAmount;
        @BindView(R.id.paidDate) TextView paidDate;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
