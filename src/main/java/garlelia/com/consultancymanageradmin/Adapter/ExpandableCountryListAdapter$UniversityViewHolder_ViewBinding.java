/*
 * Attaches the one CardView of an ExpandableCountryListAdapter.UniversityViewHolder to
 * country_item_child, and detaches it on unbind. The holder's title TextView is found separately
 * with findViewById. A second unbind throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ExpandableCountryListAdapter$UniversityViewHolder_ViewBinding implements Unbinder {
  private ExpandableCountryListAdapter.UniversityViewHolder target;

  @UiThread
  public ExpandableCountryListAdapter$UniversityViewHolder_ViewBinding(
      ExpandableCountryListAdapter.UniversityViewHolder target, View source) {
    this.target = target;

    // The view with id subTopicCardLayout must be a CardView, because the typed lookup throws on
    // any other class.
    target.subTopicCardLayout = Utils.findRequiredViewAsType(source, R.id.subTopicCardLayout, "field 'subTopicCardLayout'", CardView.class);
  }

  @Override
  public void unbind() {
    ExpandableCountryListAdapter.UniversityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTopicCardLayout = null;
  }
}
