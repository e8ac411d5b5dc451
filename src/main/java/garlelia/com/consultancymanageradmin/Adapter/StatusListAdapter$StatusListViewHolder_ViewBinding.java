/*
 * Binds the card, the title text and the timeline marker of one visa status row to a
 * StatusListAdapter.StatusListViewHolder, and releases them on unbind. The holder's constructor
 * relies on this binding having set mTimelineView before it calls initLine. unbind may be called
 * only once.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;

import garlelia.com.consultancymanageradmin.R;

public class StatusListAdapter$StatusListViewHolder_ViewBinding implements Unbinder {
  private StatusListAdapter.StatusListViewHolder target;

  @UiThread
  public StatusListAdapter$StatusListViewHolder_ViewBinding(
      StatusListAdapter.StatusListViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.text_timeline_title, "field 'mMessage'", TextView.class);
    // The marker is cast to TimelineView, so a view of another class under time_marker makes this
    // lookup throw.
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'mTimelineView'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusListAdapter.StatusListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.mMessage = null;
    target.mTimelineView = null;
  }
}
