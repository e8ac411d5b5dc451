/*
 * Fills the single image field of the professional-list row holder from the view with id image,
 * and clears it in unbind(). A missing view throws, with the field named in the message. unbind()
 * can run only once, because a second call finds the stored holder already null.
 */
package garlelia.com.consultancymanageradmin.Adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ProfessionalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfessionalListAdapter.ViewHolder target;

  @UiThread
  public ProfessionalListAdapter$ViewHolder_ViewBinding(ProfessionalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfessionalListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
