/*
 * Connects DocumentListFragment's recyclerView field to the inflated view and clears it again. The
 * constructor looks the view up in source and writes it into the fragment. unbind nulls the field
 * and drops the fragment reference, so a second unbind throws.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DocumentListFragment_ViewBinding implements Unbinder {
  private DocumentListFragment target;

  public DocumentListFragment_ViewBinding(DocumentListFragment target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id, or when that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DocumentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
