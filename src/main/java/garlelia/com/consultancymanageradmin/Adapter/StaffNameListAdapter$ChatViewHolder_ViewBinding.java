/*
 * Connects the name text, the clickable layout and the online marker of one staff row to a
 * StaffNameListAdapter.ChatViewHolder, and clears them on unbind. Binding is marked for the UI
 * thread. unbind works once, and a second call throws because target was already cleared.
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

public class StaffNameListAdapter$ChatViewHolder_ViewBinding implements Unbinder {
  private StaffNameListAdapter.ChatViewHolder target;

  @UiThread
  public StaffNameListAdapter$ChatViewHolder_ViewBinding(StaffNameListAdapter.ChatViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'name'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relativeLayout'", RelativeLayout.class);
    // The online marker is fetched as a plain View without a cast, which matches the field's View
    // type.
    target.online_visibility = Utils.findRequiredView(source, R.id.online_visibility, "field 'online_visibility'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffNameListAdapter.ChatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.relativeLayout = null;
    target.online_visibility = null;
  }
}
