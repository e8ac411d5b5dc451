/*
 * Finds the about fragment's read-more text and web view in its layout and nulls them on unbind.
 * Both ids must exist in every flavor's layout, since a missing required view makes binding throw.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class ProfileAboutFragment_ViewBinding implements Unbinder {
  private ProfileAboutFragment target;

  @UiThread
  public ProfileAboutFragment_ViewBinding(ProfileAboutFragment target, View source) {
    this.target = target;

    target.readMore = Utils.findRequiredViewAsType(source, R.id.read_more, "field 'readMore'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileAboutFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readMore = null;
    target.webview = null;
  }
}
