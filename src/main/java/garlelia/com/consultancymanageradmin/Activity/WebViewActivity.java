/*
 * Shows a web page inside a WebView, with a text message on screen while the page loads. onCreate
 * sets the layout and binds the two views, then configures the WebView. It hands the WebView, the
 * URL field and the message view to WebDocuments.MyAsynTask, which runs asynchronously. Binding
 * must come before setUpFlavor, because setUpWebView reads both bound fields.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

public class WebViewActivity extends AppCompatActivity {


    @BindView(R.id.webView)
    WebView webview;
    @BindView(R.id.loadingMsg)
    TextView loadingMsg;

    private String weburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view2);
        ButterKnife.bind(this);

        setUpFlavor();
        init();

    }


    private void setUpFlavor() {
        // Only the default case exists, so every flavor reaches setUpWebView.
        switch (BuildConfig.FLAVOR) {


            default:
                setUpWebView();
        }
    }

    private void setUpWebView() {

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Wide viewport together with overview mode makes the page lay out at its declared
        // viewport width and open zoomed out to fit the screen.
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        // JavaScript is turned on before the task starts loading, so scripts on the loaded page
        // can run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);


        // MyAsynTask is an inner class of WebDocuments, so it needs an enclosing instance.
        new WebDocuments().new MyAsynTask(WebViewActivity.this, webview, weburl, loadingMsg).execute();

    }

    private void init() {
    }


}
