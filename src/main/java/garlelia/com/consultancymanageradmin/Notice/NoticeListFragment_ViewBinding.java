/*
 * Binds NoticeListFragment's list, message text, pull-to-refresh layout and progress bar from its
 * layout by id, and clears them on unbind. Construction must come before unbind, and unbind is
 * valid only once.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class NoticeListFragment_ViewBinding implements Unbinder {
  private NoticeListFragment target;

  public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is missing or the view is not the requested
    // type, so all four views must exist in source.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notice_list, "field 'recyclerView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NoticeListFragment target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the fragment's layout is gone.
    target.recyclerView = null;
    target.message = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
