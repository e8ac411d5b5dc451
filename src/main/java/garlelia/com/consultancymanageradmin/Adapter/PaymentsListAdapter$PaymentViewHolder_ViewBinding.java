/*
 * Fills the six view fields of a payment row holder from views found by id: title, total,
 * remaining, issued date, history icon and issued-date layout. unbind() nulls each of them again.
 * The typed lookups cast each view to the given class and throw, naming the field, if the id is
 * missing. unbind() works once per binding: it clears the stored holder first, so a later call
 * throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class PaymentsListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private PaymentsListAdapter.PaymentViewHolder target;

  @UiThread
  public PaymentsListAdapter$PaymentViewHolder_ViewBinding(PaymentsListAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    target.paymentTitle = Utils.findRequiredViewAsType(source, R.id.paymentTitle, "field 'paymentTitle'", TextView.class);
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
    target.remainingAmount = Utils.findRequiredViewAsType(source, R.id.remainingAmount, "field 'remainingAmount'", TextView.class);
    target.issuedDate = Utils.findRequiredViewAsType(source, R.id.issuedDate, "field 'issuedDate'", TextView.class);
    // This view is an IconTextView from the Iconify library. The layout must declare that type at
    // this id for the cast to succeed.
    target.paymentHistories = Utils.findRequiredViewAsType(source, R.id.paymentHistories, "field 'paymentHistories'", IconTextView.class);
    target.issuedDateLayout = Utils.findRequiredViewAsType(source, R.id.issuedDateLayout, "field 'issuedDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PaymentsListAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTitle = null;
    target.totalAmount = null;
    target.remainingAmount = null;
    target.issuedDate = null;
    target.paymentHistories = null;
    target.issuedDateLayout = null;
  }
}
