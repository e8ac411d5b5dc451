/*
 * Fills the four view fields of a KiecWebViewFragment from its inflated root and clears them on
 * unbind; the fragment uses them right after ButterKnife.bind in onCreateView.
 */
package garlelia.com.consultancymanageradmin.KIECWebView;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garlelia.com.consultancymanageradmin.R;

public class KiecWebViewFragment_ViewBinding implements Unbinder {
  private KiecWebViewFragment target;

  /**
   * There is no one-argument form here, so source must be the inflated root view, and it must also
   * contain a loadingMsg TextView.
   */
  public KiecWebViewFragment_ViewBinding(KiecWebViewFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_app_bar, "field 'mToolbar'", Toolbar.class);
    target.loadingMsg = Utils.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    KiecWebViewFragment target = this.target;
    // A second call throws because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.progressBar = null;
    target.mToolbar = null;
    target.loadingMsg = null;
  }
}
