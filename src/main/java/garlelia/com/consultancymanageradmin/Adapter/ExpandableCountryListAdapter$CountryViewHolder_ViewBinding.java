/*
 * Attaches the count label and expand arrow of an ExpandableCountryListAdapter.CountryViewHolder
 * to the views in country_item_parent, and detaches them again. The holder's other two views, the
 * title and the layout, are found by findViewById in its own constructor, not here. A second
 * unbind throws.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ExpandableCountryListAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private ExpandableCountryListAdapter.CountryViewHolder target;

  @UiThread
  public ExpandableCountryListAdapter$CountryViewHolder_ViewBinding(
      ExpandableCountryListAdapter.CountryViewHolder target, View source) {
    this.target = target;

    target.university_count = Utils.findRequiredViewAsType(source, R.id.university_count, "field 'university_count'", TextView.class);
    // The field name arrow differs from its id list_children_country_arrow; the view with that id
    // must be an ImageView or the lookup throws.
    target.arrow = Utils.findRequiredViewAsType(source, R.id.list_children_country_arrow, "field 'arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExpandableCountryListAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.university_count = null;
    target.arrow = null;
  }
}
