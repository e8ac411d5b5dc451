package garlelia.com.consultancymanageradmin.Utils;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.R;

public class WebDocuments {

    public class MyAsynTask extends AsyncTask <Void, Void, Document> {
        private String weburl = "";
        private WebView webview;
        private TextView loadingMsg;
        private Context context;

        /**
         * loadingMsg and webview are used without null checks. On a link tap, context is cast to
         * MainActivity; any other type makes the cast throw, which is caught and logged, so the
         * tap does nothing.
         */
        public MyAsynTask(Context mContext, WebView webView, String url, TextView loadingMsg) {
            context = mContext;
            webview = webView;
            weburl = url;
            this.loadingMsg = loadingMsg;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loadingMsg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... params) {
            // doc stays null when the fetch or the parse throws. The exception is only printed,
            // and null goes on to onPostExecute.
            Document doc = null;
            Log.d("hello", "doInBackground: " + weburl);
            try {
                doc = Jsoup.connect(weburl).get();
                // Each removal drops every matching element, and a selector with no match leaves
                // the page unchanged.
                doc.getElementsByTag("header").remove();
                doc.getElementsByClass("copyright").remove();
                doc.getElementsByClass("sub-banner").remove();
                doc.getElementsByClass("side-section").remove();
                doc.getElementsByClass("fb-livechat").remove();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);
            try {
                Log.d("hello", "onPostExecute: " + weburl);
                // If doc is null, doc.toString() throws and the catch logs it. The WebView keeps
                // its previous content, while the steps below still run and hide the message.
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");
            } catch (Exception e) {
                Log.d("hello", "onPostExecute: " + e.toString());
            }

            // LOAD_CACHE_ELSE_NETWORK makes later loads use cached resources even when they are
            // stale, and goes to the network only on a cache miss.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            // Every link tap opens a new KiecWebViewFragment for that URL instead of navigating
            // inside this view, on the back stack. Returning true stops this WebView from loading it.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("WEB_URL", url);
                        KiecWebViewFragment fragment = new KiecWebViewFragment();
                        fragment.setArguments(bundle);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
                    } catch (Exception e) {
                        Log.d("hello", "shouldOverrideUrlLoading: " + e.toString());
                    }
                    return true;
                }
            });
            loadingMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Works like MyAsynTask.
     */
    public class MyAsynTask1 extends AsyncTask<Void, Void, Document> {
        private String weburl = "";
        private WebView webview;
        private TextView loadingMsg;
        private ProgressBar progress;
        private Context context;

        public MyAsynTask1(Context mContext, WebView webView, String url, TextView loadingMsg, ProgressBar progress) {
            context = mContext;
            webview = webView;
            weburl = url;
            this.loadingMsg = loadingMsg;
            this.progress = progress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.loadingMsg.setVisibility(View.VISIBLE);
        }

        @Override
        protected Document doInBackground(Void... params) {
            loadingMsg.setVisibility(View.VISIBLE);
            Document doc = null;
            try {
                doc = Jsoup.connect(weburl).get();
                doc.getElementsByTag("header").remove();
                doc.getElementsByClass("copyright").remove();
                doc.getElementsByClass("sub-banner").remove();
                doc.getElementsByClass("side-section").remove();
                doc.getElementsByClass("fb-livechat").remove();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return doc;
        }

        @Override
        protected void onPostExecute(Document doc) {
            super.onPostExecute(doc);
            try {
                // Unlike MyAsynTask, the cache mode is set inside the try here, so a null doc
                // skips it, and the failure is not logged.
                webview.loadDataWithBaseURL(weburl, doc.toString(), "text/html", "utf-8", "");
                webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } catch (Exception e) {

            }

            // Link taps work as in MyAsynTask, but a failed fragment swap is ignored without
            // logging.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("WEB_URL", url);
                        KiecWebViewFragment fragment = new KiecWebViewFragment();
                        fragment.setArguments(bundle);
                        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).addToBackStack(null).commit();
                    } catch (Exception e) {

                    }
                    return true;
                }
            });
            loadingMsg.setVisibility(View.GONE);
        }
    }
}
