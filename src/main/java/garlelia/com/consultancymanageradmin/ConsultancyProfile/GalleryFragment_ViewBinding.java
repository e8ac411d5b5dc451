/*
 * Binds the gallery list, message text and progress views of a GalleryFragment, and releases them
 * on unbind. The fragment's fields are set directly, and unbind nulls all five of them to drop the
 * view references.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    target.galleryList = Utils.findRequiredViewAsType(source, R.id.gallery_list, "field 'galleryList'", RecyclerView.class);
    // message must be a TextView, or binding throws.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    // progressLayout is taken as a plain View, while the bar and its text below must match their
    // classes.
    target.progressLayout = Utils.findRequiredView(source, R.id.progressBarLayout, "field 'progressLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progressTV, "field 'progressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above and throw instead of nulling
    // the fields again.
    this.target = null;

    target.galleryList = null;
    target.message = null;
    target.progressLayout = null;
    target.progressBar = null;
    target.progressTextView = null;
  }
}
