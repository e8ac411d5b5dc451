package garlelia.com.consultancymanageradmin.RightPathWebView;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import garlelia.com.consultancymanageradmin.R;

public class WebViewActivity extends AppCompatActivity {

    /**
     * These view fields are package-private because WebViewActivity_ViewBinding assigns them
     * directly; they stay null until ButterKnife.bind runs in onCreate.
     */
    WebView webview;

    ProgressBar progressBar;

    Toolbar mToolbar;

    /**
     * Holds the address to fetch and also the base URL for rendering; it stays empty when the
     * activity starts with no extras, and any fetch failure for such a value takes the
     * null-document path.
     */
    private String weburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must come after setContentView and before setUpWebView: bind looks the views up in the
        // content view, and setUpWebView dereferences all three fields.
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {
            weburl = getIntent().getExtras().getString("WEB_URL");
        }

        setUpWebView();
    }


    private void setUpWebView() {
        progressBar.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // JavaScript and DOM storage let scripts in the fetched HTML run; wide viewport together
        // with overview mode scales the page to the screen width.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setUseWideViewPort(true);
        // LOAD_CACHE_ELSE_NETWORK uses a cached copy when present, even if it is stale.
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Making the toolbar the action bar is what lets onPostExecute set the page title through
        // getSupportActionBar.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow behaves like back, finishing this instance and showing the previous
                // page when tapped links have stacked several instances.
                onBackPressed();
            }
        });
        // An AsyncTask can run only once, so a new instance is made for each load.
        MyAsynTask myAsynTask = new MyAsynTask();
        myAsynTask.execute();

    }

    /**
     * An inner, non-static task so it can read weburl and the bound views; onPreExecute and
     * onPostExecute run on the main thread, doInBackground on a worker thread.
     */
    private class MyAsynTask extends AsyncTask<Void, Void, Document> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            // Stays null if the fetch throws. onPostExecute then hits the catch, leaving the page
            // blank and the title unchanged, and tells the user.
            Document doc = null;
            try {
                // Jsoup.connect().get() performs a blocking HTTP GET and parses the body, which is
                // why it lives in doInBackground rather than on the main thread.
                doc = Jsoup.connect(weburl).get();
                doc = Jsoup.connect(weburl).get();
                // Each remove deletes every matching element from the parsed tree; a tag or class
                // with no match gives an empty list and removing it does nothing, so pages lacking
                // a section still load.
                doc.getElementsByTag("header").remove();
                doc.getElementsByClass("copyright").remove();
                doc.getElementsByClass("sub-banner").remove();
                doc.getElementsByClass("side-section").remove();
                doc.getElementsByClass("fb-livechat").remove();
            } catch (Exception e) {
                Log.d("banana", "doInBackground: " + e);
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);

            progressBar.setVisibility(View.GONE);
            try {
                // Passing weburl as the base URL makes relative links and images in the page
                // resolve against the page address. A null doc throws here and skips to the catch.
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");

                webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                // The title is cut at the first hyphen: "Study in Canada - Home" splits into
                // "Study in Canada " and " Home", and the first part, trailing space included,
                // becomes the title. A title with no hyphen is used whole.
                String[] titleParts = doc.title().split("-");
                getSupportActionBar().setTitle(titleParts[0]);
            } catch (Exception e) {
                MDToast.makeText(WebViewActivity.this, "There was something wrong while loading the page. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }

            // The client is installed on both the success and the failure path, but only once the
            // task has finished.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);
                    try {
                        Intent intent = new Intent(WebViewActivity.this, WebViewActivity.class);
                        intent.putExtra("WEB_URL", url);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    // Returning true stops the WebView from loading the link itself; the new
                    // activity fetches and strips that page, and back returns to this one. If
                    // starting it fails, the exception is ignored and the tap does nothing.
                    return true;
                }
            });
        }
    }
}
