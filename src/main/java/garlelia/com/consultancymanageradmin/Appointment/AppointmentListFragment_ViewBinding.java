/*
 * Binds AppointmentListFragment's three view fields by id and releases them. The constructor looks
 * up each id in the inflated view and fails at once if a view is missing or has another type.
 * unbind nulls the fields and may run only once, because a second call finds no target and throws.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class AppointmentListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check in unbind depends on this.
   */
  private AppointmentListFragment target;

  public AppointmentListFragment_ViewBinding(AppointmentListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AppointmentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.message = null;
    target.progressBar = null;
  }
}
