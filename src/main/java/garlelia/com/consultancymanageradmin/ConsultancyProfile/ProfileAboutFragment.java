/*
 * Shows the consultancy's about page, with a layout and a site address chosen per build flavor.
 * onCreateView picks both, inflates the layout, binds views, sets the action bar title and runs
 * init, which hides the read-more link and points it at that address. setUpWebView starts a
 * background task that downloads the page with Jsoup, strips page chrome and loads the rest into
 * the web view. Links tapped there open a separate in-app web view activity. The shared website
 * field ties these steps together, so it must be set before the link or the task reads it.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewActivity;
import garlelia.com.consultancymanageradmin.R;

public class ProfileAboutFragment extends Fragment {
    WebView webview;

    TextView readMore;
    private Context context;
    /**
     * Site address for the current flavor, set in onCreateView and read by the read-more link and
     * the background download. It stays empty for flavors that don't assign it.
     */
    String website="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Mates, Grace and Cambridge share the Mates layout
        int layout = R.layout.mates_layout_profile;
        // Each case may set the layout, the address, or both. Flavors not listed get the generic
        // about layout and no address.
        switch (BuildConfig.FLAVOR){
            case "Achievers":
                layout=R.layout.achievers_layout_profile;
                break;
            case "rightpath":
                layout=R.layout.rightpath_layout_profile;
                website="https://www.consultancy-a.example/";

                break;
            case "Rational":
                layout=R.layout.rational_layout_profile;
                website="https://www.consultancy-b.example/";
                break;
            case Constants.KIEC:
                layout=R.layout.kiec_layout_profile;
                website="https://www.consultancy-a.example/";
                break;
            case "Mates":
                break;
            case "Grace International Group":
                website="https://www.consultancy-c.example/";
                break;
            case "Cambridge Education Consultancy":
                website="https://www.consultancy-d.example/";
                break;
            default:
                layout=R.layout.fragment_profie_about;
                break;
        }
        View view = inflater.inflate(layout, container, false);


        // This replaces the context stored in onAttach. The cast below needs the host to be
        // MainActivity, or it throws ClassCastException.
        context=getActivity();
        ButterKnife.bind(this,view);
        ((MainActivity) context).getSupportActionBar().setTitle("Home");


        init();
        return view;
    }

    private void init() {
        switch (BuildConfig.FLAVOR){
                // Every flavor takes this branch, so the link is always hidden. Its listener would
                // open the flavor's site in an outside app through ACTION_VIEW.
                default:
                    readMore.setVisibility(View.GONE);
                    readMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse(website));
                            startActivity(i);
                        }
                    });

            }
        }


    private void setUpWebView() {

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setUseWideViewPort(true);
        webview.canGoBack();
        webview.canGoForward();
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        MyAsynTask asynTask = new MyAsynTask();
        asynTask.execute();

    }

    private class MyAsynTask extends AsyncTask<Void, Void,Document> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Document doInBackground(Void... voids) {
            Document jsoupDoc = null;

            try {
                // Any failure, such as a network error or a bad address, is printed and leaves
                // jsoupDoc null, and that null is what onPostExecute receives.
                jsoupDoc = Jsoup.connect(website).get();

                jsoupDoc.getElementsByTag("header").remove();
                jsoupDoc.getElementsByClass("copyright").remove();
                jsoupDoc.getElementsByClass("sub-banner").remove();
                jsoupDoc.getElementsByClass("side-section").remove();
                jsoupDoc.getElementsByClass("fb-livechat").remove();
                jsoupDoc.getElementsByClass("welcome").remove();



            }
            catch (Exception exp){
                exp.printStackTrace();
            }

            return jsoupDoc;
        }

        @Override
        protected void onPostExecute(Document jsoupDoc) {
            super.onPostExecute(jsoupDoc);
            // With the site as base URL, relative links and assets in the stripped HTML resolve. A
            // null document makes toString throw, the empty catch swallows it, and the view stays
            // blank.
            try {
                // Load the data into the web view.
                webview.loadDataWithBaseURL(website, jsoupDoc.toString(), "text/html", "utf-8", "");

            }
            catch (Exception exp){
            }

            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // use the cache, fall back to the network



            // open links in the in-app web view activity
            webview.setWebViewClient(new WebViewClient() {
                // Every link tap goes to KiecWebViewActivity under the WEB_URL extra. Returning
                // true stops this web view from loading the link itself.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Log.d("My Webview", url);

                    Intent intent=new Intent(context, KiecWebViewActivity.class);
                    intent.putExtra("WEB_URL",url);
                    startActivity(intent);

                    return true;
                }
            });
        }
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the host context for the link handler. onCreateView later reassigns it from
        // getActivity.
        this.context = context;
    }

}
