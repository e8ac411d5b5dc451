/*
 * Fills the partner-row holder's single image field from the view with id image, and nulls it on
 * unbind(). The lookup throws, naming the field, if the view is missing. A second unbind() throws
 * because the stored holder is already cleared.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class PartnerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerListAdapter.ViewHolder target;

  @UiThread
  public PartnerListAdapter$ViewHolder_ViewBinding(PartnerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    PartnerListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
