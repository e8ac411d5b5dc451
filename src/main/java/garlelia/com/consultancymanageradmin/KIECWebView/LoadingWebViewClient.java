/*
 * Hides a KiecWebViewFragment's loading message as soon as a WebView starts loading a page.
 */
package garlelia.com.consultancymanageradmin.KIECWebView;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoadingWebViewClient extends WebViewClient {

    /**
     * Read only when a page starts, for its loadingMsg field as filled in by the view binding.
     */
    private final KiecWebViewFragment kiecWebViewFragment;

    LoadingWebViewClient(KiecWebViewFragment kiecWebViewFragment) {
        this.kiecWebViewFragment = kiecWebViewFragment;
    }

    //hides the loading message once the page starts loading
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

        kiecWebViewFragment.loadingMsg.setVisibility(View.GONE);
    }

}
