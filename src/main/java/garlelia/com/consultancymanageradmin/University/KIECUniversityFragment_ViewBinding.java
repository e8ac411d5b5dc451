/*
 * Fills KIECUniversityFragment's WebView field from the inflated view by id and type, and nulls it
 * again in unbind. Clearing target before the field means a second unbind throws
 * IllegalStateException.
 */
package garlelia.com.consultancymanageradmin.University;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class KIECUniversityFragment_ViewBinding implements Unbinder {
  private KIECUniversityFragment target;

  public KIECUniversityFragment_ViewBinding(KIECUniversityFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.kiec_university, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    KIECUniversityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
