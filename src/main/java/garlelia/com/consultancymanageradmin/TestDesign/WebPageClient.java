package garlelia.com.consultancymanageradmin.TestDesign;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hides the loading message as soon as a page starts loading, not when it finishes; relies on
 * loadingMsg being package-visible.
 */
class WebPageClient extends WebViewClient {

    final HomeDesign2Fragment homeFragment;

    WebPageClient(HomeDesign2Fragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        homeFragment.loadingMsg.setVisibility(View.GONE);
    }

}
