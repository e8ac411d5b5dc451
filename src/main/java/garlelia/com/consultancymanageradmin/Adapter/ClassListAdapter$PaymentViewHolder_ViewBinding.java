/*
 * Connects a class row's six views to ClassListAdapter's PaymentViewHolder, and releases them. The
 * constructor looks each view up by id in the row view. It throws an exception naming the field if
 * an id is missing or the view has another type. unbind nulls every field and the target, and a
 * second unbind throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.R;

public class ClassListAdapter$PaymentViewHolder_ViewBinding implements Unbinder {
  private ClassListAdapter.PaymentViewHolder target;

  public ClassListAdapter$PaymentViewHolder_ViewBinding(ClassListAdapter.PaymentViewHolder target,
      View source) {
    this.target = target;
    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    // btnStatus is looked up as a FancyButton from the fancybuttons library; the adapter sets its
    // label and background color.
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", FancyButton.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacherName, "field 'teacherName'", TextView.class);
    target.classStartTime = Utils.findRequiredViewAsType(source, R.id.classStartTime, "field 'classStartTime'", TextView.class);
    target.classEndTime = Utils.findRequiredViewAsType(source, R.id.classEndTime, "field 'classEndTime'", TextView.class);
    target.enrolledDate = Utils.findRequiredViewAsType(source, R.id.enrolledDate, "field 'enrolledDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassListAdapter.PaymentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.className = null;
    target.btnStatus = null;
    target.teacherName = null;
    target.classStartTime = null;
    target.classEndTime = null;
    target.enrolledDate = null;
  }
}
