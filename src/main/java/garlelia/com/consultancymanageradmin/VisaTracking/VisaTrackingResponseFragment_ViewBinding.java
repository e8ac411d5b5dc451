/*
 * Fills the five view fields of a VisaTrackingResponseFragment from its inflated layout and clears
 * them on unbind.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class VisaTrackingResponseFragment_ViewBinding implements Unbinder {
  private VisaTrackingResponseFragment target;

  public VisaTrackingResponseFragment_ViewBinding(VisaTrackingResponseFragment target, View source) {
    this.target = target;

    // Required lookups throw at bind time if the id is missing from the layout, and the error
    // names the field that failed.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VisaTrackingResponseFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of a layout that is being torn
    // down.
    target.progressLayout = null;
    target.message = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.progressTextView = null;
  }
}
