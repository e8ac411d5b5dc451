/*
 * Finds the test name, test date and result date texts of one test row and assigns them to a
 * TestDatesListAdapter.PaymentViewHolder. unbind nulls them again and can run only once, throwing
 * on a second call.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class TestDatesListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private TestDatesListAdapter.PaymentViewHolder target;

  @UiThread
  public TestDatesListAdapter$PaymentViewHolder_ViewBinding(
      TestDatesListAdapter.PaymentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view that is not a TextView, and the
    // message names the field.
    target.testName = Utils.findRequiredViewAsType(source, R.id.testName, "field 'testName'", TextView.class);
    target.testDate = Utils.findRequiredViewAsType(source, R.id.testDate, "field 'testDate'", TextView.class);
    target.resultOn = Utils.findRequiredViewAsType(source, R.id.resultOn, "field 'resultOn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestDatesListAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testName = null;
    target.testDate = null;
    target.resultOn = null;
  }
}
