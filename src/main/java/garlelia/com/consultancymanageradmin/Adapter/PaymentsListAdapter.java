/*
 * Shows a list of payment entries, each with a title, a total and a remaining amount. Each row
 * also has a history icon that opens a dialog listing the entry's sub-payments. onCreateViewHolder
 * inflates the row, the holder binds its views through ButterKnife, and onBindViewHolder fills
 * them from the Payment at the position. The history dialog nests a PaymentHistoryListAdapter over
 * the entry's childs list inside a MaterialDialog with a vertical LinearLayoutManager.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.joanzapata.iconify.widget.IconTextView;

import java.util.List;

import garlelia.com.consultancymanageradmin.Model.Payment.Payment;
import garlelia.com.consultancymanageradmin.R;

public class PaymentsListAdapter extends RecyclerView.Adapter<PaymentsListAdapter.PaymentViewHolder> {

    private List<Payment> paymentList;

    /**
     * Used to build the dialog and its nested adapter. It must therefore be a context that can
     * host a dialog, such as an activity.
     */
    private Context context;

    public PaymentsListAdapter(List<Payment> paymentList, Context context) {
        this.paymentList = paymentList;
        this.context = context;
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()
        ).inflate(R.layout.layout_payment_item, parent, false);
        return new PaymentViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        final Payment payment = paymentList.get(position);
        if (payment != null) {
            holder.paymentTitle.setText(payment.description);
        }
        // Amounts are rounded to whole numbers and joined to an empty string to make text, so 99.6
        // shows as "100".
        holder.totalAmount.setText("" + Math.round(payment.total_amount));
        holder.remainingAmount.setText("" + Math.round(payment.remaining_amount));
        // Visibility is set in both branches because rows are recycled. The icon appears only when
        // the entry has at least one sub-payment.
        if (payment.childs.isEmpty()) {
            holder.paymentHistories.setVisibility(View.GONE);
        } else {
            holder.paymentHistories.setVisibility(View.VISIBLE);
        }
        // The listener captures the final payment, so a tap shows the history of the entry bound
        // to this row at that time.
        holder.paymentHistories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MaterialDialog.Builder(context)
                        .title("Payment History")
                        .adapter(new PaymentHistoryListAdapter(payment.childs, context), new LinearLayoutManager(context))
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }


    public class PaymentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.paymentTitle) TextView paymentTitle;
        @BindView(R.id.totalAmount) TextView totalAmount;
        @BindView(R.id.remainingAmount) TextView remainingAmount;
        @BindView(R.id.issuedDate) TextView issuedDate;
        @BindView(R.id.paymentHistories) IconTextView paymentHistories;
        @BindView(R.id.issuedDateLayout) LinearLayout issuedDateLayout;

        public PaymentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
