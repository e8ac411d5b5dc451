/*
 * Sets BranchesFragment's recyclerView field from the view with id array_list, and clears it on
 * unbind. A missing or wrongly typed view fails the lookup at once, and a second unbind throws
 * because the target is already null.
 */
package garlelia.com.consultancymanageradmin.Branches;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class BranchesFragment_ViewBinding implements Unbinder {
  private BranchesFragment target;

  public BranchesFragment_ViewBinding(BranchesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.array_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BranchesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
