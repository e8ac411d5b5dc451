/*
 * Looks up the six views of one appointment row inside the row's root view, stores them in the
 * AppointmentListViewHolder, and clears them on unbind. All lookups run in the constructor, so the
 * holder's fields are filled before the holder reads them right after binding. Each lookup throws
 * if its id is absent or the view is of another type. unbind may only be called once per instance.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class AppointmentListAdapter$AppointmentListViewHolder_ViewBinding implements Unbinder {
  private AppointmentListAdapter.AppointmentListViewHolder target;

  @UiThread
  public AppointmentListAdapter$AppointmentListViewHolder_ViewBinding(AppointmentListAdapter.AppointmentListViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.appointment_date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'time'", TextView.class);
    target.seeNote = Utils.findRequiredViewAsType(source, R.id.viewNote, "field 'seeNote'", IconTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.appointment_with, "field 'name'", TextView.class);
    // The field named dateLayout is bound to the view whose id is linear.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'dateLayout'", LinearLayout.class);
    target.txtAppointment = Utils.findRequiredViewAsType(source, R.id.txtAppointment, "field 'txtAppointment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentListAdapter.AppointmentListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.time = null;
    target.seeNote = null;
    target.name = null;
    target.dateLayout = null;
    target.txtAppointment = null;
  }
}
