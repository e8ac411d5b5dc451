/*
 * Fills the six view fields VisaTrackingRequestFragment uses from the inflated layout, each looked
 * up by id and expected type, and nulls them again in unbind. The constructor must run before the
 * fragment touches any of these fields. findRequiredViewAsType throws if an id is missing or a
 * view has another type.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class VisaTrackingRequestFragment_ViewBinding implements Unbinder {
  private VisaTrackingRequestFragment target;

  public VisaTrackingRequestFragment_ViewBinding(VisaTrackingRequestFragment target,
      View source) {
    this.target = target;

    target.studentCode = Utils.findRequiredViewAsType(source, R.id.student_code, "field 'studentCode'", EditText.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", EditText.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", EditText.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", EditText.class);
    target.verify = Utils.findRequiredViewAsType(source, R.id.btn_verify_student, "field 'verify'", FancyButton.class);
    // dobLayout is required, so any layout bound to this fragment must contain that row.
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisaTrackingRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws IllegalStateException.
    this.target = null;

    target.studentCode = null;
    target.year = null;
    target.month = null;
    target.day = null;
    target.verify = null;
    target.dobLayout = null;
  }
}
