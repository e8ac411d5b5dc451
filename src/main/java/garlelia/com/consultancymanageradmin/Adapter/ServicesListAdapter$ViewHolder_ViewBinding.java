/*
 * Wires the four views of one services card into a ServicesListAdapter.ViewHolder and releases
 * them later. The constructor looks up each id inside the row view and stores the cast view in the
 * matching holder field. unbind may run only once, after which the holder no longer points at
 * those views.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ServicesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServicesListAdapter.ViewHolder target;

  @UiThread
  public ServicesListAdapter$ViewHolder_ViewBinding(ServicesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view found is of another class,
    // and the quoted field name appears in that error.
    target.servicesLayout = Utils.findRequiredViewAsType(source, R.id.servicesLayout, "field 'servicesLayout'", CardView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.servicesTitle = Utils.findRequiredViewAsType(source, R.id.services_title, "field 'servicesTitle'", TextView.class);
    target.servicesDescription = Utils.findRequiredViewAsType(source, R.id.services_description, "field 'servicesDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesLayout = null;
    target.imageView = null;
    target.servicesTitle = null;
    target.servicesDescription = null;
  }
}
