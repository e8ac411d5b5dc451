/*
 * Fragment form of the in-app web page: the same Jsoup fetch-and-strip runs in MyAsynTask, but the
 * URL comes from the WEB_URL argument, the layout's own toolbar is hidden, and the title goes to
 * the host MainActivity's action bar. onCreateView binds the views, reads the argument and calls
 * setUpWebView, which configures the WebView and starts the task. onPostExecute renders the
 * stripped HTML and installs a client. For every tapped link, that client swaps a new fragment
 * into main_container and adds the change to the back stack. Titles and link navigation work only
 * when the host is a MainActivity with a main_container view.
 */
package garlelia.com.consultancymanageradmin.RightPathWebView;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;

public class WebViewFragment extends Fragment {

    WebView webview;

    ProgressBar progressBar;

    Toolbar mToolbar;

    private String weburl = "";

    /**
     * Set in onAttach and again from getActivity in onCreateView; the toast and the link handler
     * both use it, the latter casting it to MainActivity.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the activity's web-view layout; its toolbar is hidden because the host activity's
        // action bar already shows the title.
        View view = inflater.inflate(R.layout.activity_web_view, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setVisibility(View.GONE);
        context = getActivity();

        if (getArguments() != null) {
            weburl = getArguments().getString("WEB_URL");
        }

        setUpWebView();
        return view;
    }

    private void setUpWebView() {
        progressBar.setVisibility(View.VISIBLE);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // The task keeps its own reference to the progress bar bound at this point.
        MyAsynTask myAsynTask = new MyAsynTask(progressBar);
        myAsynTask.execute();

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private class MyAsynTask extends AsyncTask<Void, Void, Document> {
        private ProgressBar progress_bar;

        public MyAsynTask(ProgressBar progress_bar) {
            this.progress_bar = progress_bar;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress_bar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... voids) {
            progress_bar.setVisibility(View.VISIBLE);
            Document doc = null;
            try {
                // Blocking fetch and parse; if it throws, doc stays null and onPostExecute falls
                // into its catch and shows the warning toast.
                doc = Jsoup.connect(weburl).get();
                doc.getElementsByTag("header").remove();
                doc.getElementsByTag("footer").remove();
                doc.getElementsByClass("copyright").remove();
                doc.getElementsByClass("sub-banner").remove();
                doc.getElementsByClass("side-section").remove();
                doc.getElementsByClass("fb-livechat").remove();
                // getElementById returns null when no element has that id, so this line throws on
                // such pages; the catch swallows it, and the document, already stripped by the
                // lines above, is still returned and shown.
                doc.getElementById("free-booking").remove();
            } catch (Exception e) {
                Log.d("nancy", "doInBackground:exception " + e);
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);
            Log.d("banana", "onPostExecute: webivew" + doc);


            try {
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");
                // Title rule: a URL containing "destination" anywhere, such as one ending in
                // /destinations/uk, shows "Destinations"; otherwise the page title up to its first
                // hyphen is used, so "Study in Canada - Home" gives "Study in Canada ". The cast
                // below throws if the host is not a MainActivity, and the catch then shows the
                // warning toast.
                String[] titleParts = doc.title().split("-");
                String title;
                if (weburl.contains("destination")) {
                    title = "Destinations";
                } else {
                    title = titleParts[0];
                }
                ((MainActivity) getActivity()).getSupportActionBar().setTitle(title);
            } catch (Exception e) {
                MDToast.makeText(context, "There was something wrong while loading the page. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }

            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Each tapped link becomes a new WebViewFragment with the link as its WEB_URL
                    // argument. It replaces the contents of main_container and is added to the
                    // back stack, so back returns to this page. Returning true keeps the WebView
                    // from loading the link itself, and failures are swallowed.
                    Bundle bundle = new Bundle();
                    bundle.putString("WEB_URL", url);
                    try {

                        WebViewFragment webViewFragment = new WebViewFragment();
                        webViewFragment.setArguments(bundle);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, webViewFragment)
                                .addToBackStack(null)
                                .commit();

                    } catch (Exception e) {
                    }
                    return true;
                }
            });
            // Hidden last, after the client is set, so the bar disappears on failure as well as on
            // success.
            progress_bar.setVisibility(View.GONE);

        }
    }
}
