/*
 * Binds the three views of AppoointmentTabFragment by id from the inflated layout and clears them
 * again on unbind. The constructor assigns the fragment's fields directly, which requires those
 * fields to be non-private.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class AppoointmentTabFragment_ViewBinding implements Unbinder {
  private AppoointmentTabFragment target;

  @UiThread
  public AppoointmentTabFragment_ViewBinding(AppoointmentTabFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.getAppointment = Utils.findRequiredViewAsType(source, R.id.get_appointment, "field 'getAppointment'", FancyButton.class);
  }

  @Override
  public void unbind() {
    AppoointmentTabFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.getAppointment = null;
  }
}
