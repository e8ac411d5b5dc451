/*
 * Links a TestScoreAdapter.PaymentViewHolder to the seven TextViews of a score row by id and
 * clears all of them in unbind. The holder calls this through ButterKnife.bind, so every field is
 * set before onBindViewHolder writes into it.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class TestScoreAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private TestScoreAdapter.PaymentViewHolder target;

  @UiThread
  public TestScoreAdapter$PaymentViewHolder_ViewBinding(TestScoreAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist in the row under that id and to be a TextView. Otherwise
    // it throws, naming the quoted field in the message.
    target.testName = Utils.findRequiredViewAsType(source, R.id.testName, "field 'testName'", TextView.class);
    target.listening = Utils.findRequiredViewAsType(source, R.id.listening, "field 'listening'", TextView.class);
    target.speaking = Utils.findRequiredViewAsType(source, R.id.speaking, "field 'speaking'", TextView.class);
    target.reading = Utils.findRequiredViewAsType(source, R.id.reading, "field 'reading'", TextView.class);
    target.writing = Utils.findRequiredViewAsType(source, R.id.writing, "field 'writing'", TextView.class);
    target.attendedDate = Utils.findRequiredViewAsType(source, R.id.attendedDate, "field 'attendedDate'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestScoreAdapter.PaymentViewHolder target = this.target;
    // Clearing twice is an error: target was nulled by the first call, so the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testName = null;
    target.listening = null;
    target.speaking = null;
    target.reading = null;
    target.writing = null;
    target.attendedDate = null;
    target.total = null;
  }
}
