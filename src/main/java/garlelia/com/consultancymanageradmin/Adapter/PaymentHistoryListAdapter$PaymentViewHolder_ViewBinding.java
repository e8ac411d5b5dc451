/*
 * Fills a payment-history row holder's amount and date fields from views found by id, and nulls
 * them on unbind(). A missing id throws, with the quoted field name in the message.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class PaymentHistoryListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryListAdapter.PaymentViewHolder target;

  @UiThread
  public PaymentHistoryListAdapter$PaymentViewHolder_ViewBinding(PaymentHistoryListAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.paidAmount = Utils.findRequiredViewAsType(source, R.id.paidAmount, "field 'paidAmount'", TextView.class);
    target.paidDate = Utils.findRequiredViewAsType(source, R.id.paidDate, "field 'paidDate'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentHistoryListAdapter.PaymentViewHolder target = this.target;
    // The stored holder is nulled just below, so this check makes any second unbind() call fail
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paidAmount = null;
    target.paidDate = null;
  }
}
