package garlelia.com.consultancymanageradmin.KIECWebView;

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
import org.jsoup.select.Elements;

import garlelia.com.consultancymanageradmin.R;

/**
 * Shows one page fetched with Jsoup with the site's chrome stripped, and opens every followed link
 * in a new instance of itself.
 */
public class KiecWebViewActivity extends AppCompatActivity {
    WebView webview;
    ProgressBar progressBar;
    Toolbar mToolbar;

    private String weburl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // Without extras weburl stays empty; with extras but no WEB_URL key it becomes null.
        if (getIntent().getExtras() != null) {
            weburl = getIntent().getExtras().getString("WEB_URL");
        }
        setUpWebView();
    }


    private void setUpWebView() {

        // The bar stays visible until the fetch finishes in onPostExecute.
        progressBar.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setJavaScriptEnabled(true);

        //If a page is too wide for the screen, displays the page zoomed out so that its full width is visible
        webview.getSettings().setLoadWithOverviewMode(true);

        //sets the priority of render thread
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        //enables the HTML5 application cache
        webview.getSettings().setAppCacheEnabled(true);

        //enables HTML5 local storage for the web page
        webview.getSettings().setDomStorageEnabled(true);

        //keeps text columns no wider than the screen
        webview.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //In the default rendering, the wide viewport is automatically used if the meta viewport tag specifies a width,
        //or uses one of the special values such as "device-width" or "device-height".
        webview.getSettings().setUseWideViewPort(true);

        //by default cache mode is LOAD_DEFAULT
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Started only after the settings above, so the fetched page is rendered with them.
        new MyAsynTask().execute();
    }

    private class MyAsynTask extends AsyncTask<Void, Void, Document> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Document doc = null;
            try {
                // Runs off the main thread; if the fetch throws, the error is printed and doc is
                // returned as null.
                doc = Jsoup.connect(weburl).get();
                //strip the site's header, footer, banner, sidebar and chat widget
                Elements header = doc.getElementsByTag("header");
                header.remove();
                Elements footer = doc.getElementsByClass("copyright");
                footer.remove();
                Elements subHeader = doc.getElementsByClass("sub-banner");
                subHeader.remove();
                Elements sideBar = doc.getElementsByClass("side-section");
                sideBar.remove();
                Elements facebookLiveChat = doc.getElementsByClass("fb-livechat");
                facebookLiveChat.remove();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);
            progressBar.setVisibility(View.GONE);
            try {
                // Using weburl as the base URL lets relative links and resources in the trimmed
                // HTML resolve against the original page. A null doc throws here, and the catch
                // then skips both loading and the title and tells the user.
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");
                //by default cache mode is LOAD_DEFAULT
                webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                String title = doc.title();
                // Keeps the text before the first hyphen, e.g. "Courses - Home" gives "Courses ";
                // a title with no hyphen is used whole.
                String[] headerTitle = title.split("-");
                getSupportActionBar().setTitle(headerTitle[0]);
            } catch (Exception e) {
                MDToast.makeText(KiecWebViewActivity.this, "There was something wrong while loading the page. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);

                    //every link opens in a new instance of this activity
                    try {
                        // Each click pushes another activity onto the back stack, so back returns
                        // one page at a time.
                        Intent intent = new Intent(KiecWebViewActivity.this, KiecWebViewActivity.class);
                        intent.putExtra("WEB_URL", url);
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    // Returning true stops this WebView from navigating, so the current page stays
                    // and the new activity shows the link.
                    return true;
                }
            });

        }
    }
}
