/*
 * Binds the single branchName TextView of a seeMapBranchListAdapter.BranchViewHolder row by id,
 * and clears it in unbind. A second unbind throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class seeMapBranchListAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private seeMapBranchListAdapter.BranchViewHolder target;

  @UiThread
  public seeMapBranchListAdapter$BranchViewHolder_ViewBinding(seeMapBranchListAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no branchName view or that view is not a TextView.
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    seeMapBranchListAdapter.BranchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.branchName = null;
  }
}
