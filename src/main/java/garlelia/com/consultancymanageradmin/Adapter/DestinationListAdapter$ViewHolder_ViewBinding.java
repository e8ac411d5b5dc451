/*
 * Binds and releases the two views of a DestinationListAdapter.ViewHolder. The constructor looks
 * up image and country_tv in the row view and stores them on the holder, and unbind clears those
 * fields.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class DestinationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DestinationListAdapter.ViewHolder target;

  public DestinationListAdapter$ViewHolder_ViewBinding(DestinationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field in its message, if the id is missing from the row or the view has a
    // different type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.countryTV = Utils.findRequiredViewAsType(source, R.id.country_tv, "field 'countryTV'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.countryTV = null;
  }
}
