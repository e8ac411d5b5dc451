/*
 * Binds the single branch name view of a call row to the holder's branchName field and clears it
 * on unbind. The lookup throws if the id is missing or the view is not a TextView, and a second
 * unbind throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class CallBranchListAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private CallBranchListAdapter.BranchViewHolder target;

  @UiThread
  public CallBranchListAdapter$BranchViewHolder_ViewBinding(CallBranchListAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallBranchListAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is reset before the field is cleared, so the check above catches any repeated call.
    this.target = null;

    target.branchName = null;
  }
}
