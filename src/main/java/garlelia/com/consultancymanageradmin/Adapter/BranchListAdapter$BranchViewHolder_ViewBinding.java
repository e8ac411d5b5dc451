/*
 * Resolves the four views of a branch row into the BranchViewHolder fields, and sets them back to
 * null on unbind. The constructor runs every lookup against the given row view and throws if an id
 * is missing or a view type differs. That means all four fields are set before the holder is used.
 * A binding instance may be unbound once; a second call throws IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import garlelia.com.consultancymanageradmin.R;

public class BranchListAdapter$BranchViewHolder_ViewBinding implements Unbinder {
  private BranchListAdapter.BranchViewHolder target;

  @UiThread
  public BranchListAdapter$BranchViewHolder_ViewBinding(BranchListAdapter.BranchViewHolder target,
      View source) {
    this.target = target;

    target.seeMap = Utils.findRequiredViewAsType(source, R.id.seeMap, "field 'seeMap'", IconTextView.class);
    target.seeDetails = Utils.findRequiredViewAsType(source, R.id.seeDetails, "field 'seeDetails'", IconTextView.class);
    target.branchName = Utils.findRequiredViewAsType(source, R.id.branchName, "field 'branchName'", TextView.class);
    target.consultancyLogo = Utils.findRequiredViewAsType(source, R.id.consultancyLogo, "field 'consultancyLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BranchListAdapter.BranchViewHolder target = this.target;
    // The local copy lets the fields still be cleared after this.target has been reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMap = null;
    target.seeDetails = null;
    target.branchName = null;
    target.consultancyLogo = null;
  }
}
