/*
 * Fills the three view fields that ApplicantListFragment declares from its inflated layout, and
 * clears them on unbind.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ApplicantListFragment_ViewBinding implements Unbinder {
  private ApplicantListFragment target;

  public ApplicantListFragment_ViewBinding(ApplicantListFragment target, View source) {
    this.target = target;

    // progressLayout is looked up as a plain View, so any view type under that id fits, while the
    // other two must match their types.
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ApplicantListFragment target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.message = null;
    target.recyclerView = null;
  }
}
