/*
 * Attaches the web view, progress bar and toolbar of a KiecWebViewActivity to its fields, and
 * detaches them on unbind.
 */
package garlelia.com.consultancymanageradmin.KIECWebView;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class KiecWebViewActivity_ViewBinding implements Unbinder {
  private KiecWebViewActivity target;

  /**
   * Looks the views up in the activity window's decor view, so it works only after setContentView
   * has installed the layout, as onCreate does before ButterKnife.bind.
   */
  public KiecWebViewActivity_ViewBinding(KiecWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KiecWebViewActivity_ViewBinding(KiecWebViewActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The toolbar field is filled from R.id.main_app_bar, not an id matching its name.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_app_bar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    KiecWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
    target.mToolbar = null;
  }
}
