/*
 * Connects a news row's inner list, title and its two toggle buttons to the holder, and nulls them
 * again on unbind. The toggles are looked up as Button to match the holder's field types; a view
 * of another type under those ids makes the lookup throw.
 */
package garlelia.com.consultancymanageradmin.AdapterDelegates;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class NewsDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NewsDelegate.ViewHolder target;

  public NewsDelegate$ViewHolder_ViewBinding(NewsDelegate.ViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewMoreTv = Utils.findRequiredViewAsType(source, R.id.viewMoreTV, "field 'viewMoreTv'", Button.class);
    target.viewLessTV = Utils.findRequiredViewAsType(source, R.id.viewLessTV, "field 'viewLessTV'", Button.class);
  }

  @Override
  public void unbind() {
    NewsDelegate.ViewHolder target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.viewMoreTv = null;
    target.viewLessTV = null;
  }
}
