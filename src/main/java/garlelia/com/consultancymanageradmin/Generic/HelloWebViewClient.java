/*
 * A WebViewClient that sends every link the page follows to a new WebViewActivity instead of
 * loading it in place, and hides a progress bar once a page finishes.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import garlelia.com.consultancymanageradmin.RightPathWebView.WebViewActivity;

public class HelloWebViewClient extends WebViewClient {
    private ProgressBar progressBar;
    private Context context;

    public HelloWebViewClient(ProgressBar progressBar, Context context) {
        this.progressBar = progressBar;
        this.context = context;
        // The bar is shown here and hidden in onPageFinished; nothing shows it again for later
        // pages.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        try {
            // The URL travels in the Keys.WEB_URL extra. Returning true stops this WebView from
            // loading the link; if startActivity throws, the exception is swallowed and the link
            // goes nowhere.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(Keys.WEB_URL,url);
            context.startActivity(intent);
        }catch (Exception e){}

        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }


}
