/*
 * Wires InstitutionListAdapter.ViewHolder to its layout. The constructor finds the view with id
 * image in source and stores it in imageView, failing if that view is missing or is not an
 * ImageView. unbind clears the field and drops the holder, and a second call throws
 * IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class InstitutionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InstitutionListAdapter.ViewHolder target;

  @UiThread
  public InstitutionListAdapter$ViewHolder_ViewBinding(InstitutionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstitutionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
