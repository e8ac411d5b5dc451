/*
 * Links a TimelineAdapter.StatusListViewHolder to the card, title text and timeline marker in its
 * row by id, and clears those links on unbind. The holder's constructor calls ButterKnife.bind
 * before it uses mTimelineView, so that field is set by the time initLine runs.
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

public class TimelineAdapter$StatusListViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.StatusListViewHolder target;

  @UiThread
  public TimelineAdapter$StatusListViewHolder_ViewBinding(TimelineAdapter.StatusListViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.text_timeline_title, "field 'mMessage'", TextView.class);
    // The view at time_marker must be a TimelineView. A missing id or a different class throws
    // here.
    target.mTimelineView = Utils.findRequiredViewAsType(source, R.id.time_marker, "field 'mTimelineView'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled first, so a repeated unbind throws.
    TimelineAdapter.StatusListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.mMessage = null;
    target.mTimelineView = null;
  }
}
