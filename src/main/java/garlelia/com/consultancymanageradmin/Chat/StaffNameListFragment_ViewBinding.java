/*
 * Butter Knife binding that fills StaffNameListFragment's recycler view, search box and progress
 * bar from the given root view and clears them again on unbind; a second unbind throws.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class StaffNameListFragment_ViewBinding implements Unbinder {
  private StaffNameListFragment target;

  public StaffNameListFragment_ViewBinding(StaffNameListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field when the layout lacks the id or
    // holds a different view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview_staffName, "field 'recyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchView'", SearchView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StaffNameListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchView = null;
    target.progressBar = null;
  }
}
