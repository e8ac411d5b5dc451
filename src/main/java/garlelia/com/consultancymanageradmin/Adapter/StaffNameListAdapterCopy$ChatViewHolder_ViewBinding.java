/*
 * Finds the name, the clickable layout and the online marker of one staff row and stores them in a
 * StaffNameListAdapterCopy.ChatViewHolder. unbind nulls those fields and the stored holder, so it
 * works only once, and calling it again throws an IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class StaffNameListAdapterCopy$ChatViewHolder_ViewBinding implements Unbinder {
  private StaffNameListAdapterCopy.ChatViewHolder target;

  @UiThread
  public StaffNameListAdapterCopy$ChatViewHolder_ViewBinding(
      StaffNameListAdapterCopy.ChatViewHolder target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing from source or the view is not of the
    // requested class, and the error names the field.
    target.name = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'name'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
    target.online_visibility = Utils.findRequiredView(source, R.id.online_visibility, "field 'online_visibility'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffNameListAdapterCopy.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.relativeLayout = null;
    target.online_visibility = null;
  }
}
