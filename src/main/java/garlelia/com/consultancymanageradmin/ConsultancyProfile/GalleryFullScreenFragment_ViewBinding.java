/*
 * Binds the single ViewPager of a GalleryFullScreenFragment to its mSlidePager field and nulls it
 * on unbind. A layout without galleryViewPager, or with a non-ViewPager there, makes construction
 * throw.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class GalleryFullScreenFragment_ViewBinding implements Unbinder {
  private GalleryFullScreenFragment target;

  public GalleryFullScreenFragment_ViewBinding(GalleryFullScreenFragment target, View source) {
    this.target = target;

    target.mSlidePager = Utils.findRequiredViewAsType(source, R.id.galleryViewPager, "field 'mSlidePager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GalleryFullScreenFragment target = this.target;
    // A repeated unbind throws here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidePager = null;
  }
}
