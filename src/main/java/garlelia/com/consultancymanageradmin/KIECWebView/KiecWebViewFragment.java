package garlelia.com.consultancymanageradmin.KIECWebView;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.Utils.WebDocuments;

/**
 * Shows a web page inside MainActivity with the layout's own toolbar hidden; the host's action bar
 * carries the title instead.
 */
public class KiecWebViewFragment extends Fragment {
    WebView webview;
    ProgressBar progressBar;
    Toolbar mToolbar;
    TextView loadingMsg;

    private String weburl = "";
    private String app_bar_title = "";
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_web_view, container, false);

        ButterKnife.bind(this, rootView);

        // Overwrites the context stored in onAttach with the host activity.
        context = getActivity();
        mToolbar.setVisibility(View.GONE);
        loadingMsg.setVisibility(View.VISIBLE);

        if (getArguments() != null) {
            // A missing key leaves the field null, and a missing argument bundle leaves both
            // fields empty.
            weburl = getArguments().getString("WEB_URL");
            app_bar_title = getArguments().getString("TITLE");
        }
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(app_bar_title);

        // Runs after binding and after the arguments are read, since the task it starts needs
        // webview, weburl and loadingMsg.
        setUpWebView();

        return rootView;
    }

    private void setUpWebView() {

        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.getSettings().setJavaScriptEnabled(true);

        //If a page is too wide for the screen, displays the page zoomed out so that its full width is visible
        webview.getSettings().setLoadWithOverviewMode(true);

        //sets the priority of render thread
        //(default:NORMAL)
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        //enables the HTML5 application cache
        webview.getSettings().setAppCacheEnabled(true);

        //enables HTML5 local storage for the web page
        webview.getSettings().setDomStorageEnabled(true);

        //set the layout algorithm applied to CSS, default value: WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //keeps text columns no wider than the screen
        webview.getSettings().setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //In the default rendering, the wide viewport is automatically used if the meta viewport tag
        // specifies a width,
        // or uses one of the special values such as "device-width" or "device-height".
        webview.getSettings().setUseWideViewPort(true);

        //by default cache mode is LOAD_DEFAULT
        //LOAD_DEFAULT: use cached data while it has not expired, otherwise load from the network
        //LOAD_CACHE_ELSE_NETWORK: use cached data even if expired, otherwise load from the network
        //LOAD_NO_CACHE: do not use the cache, load from the network
        //LOAD_CACHE_ONLY: do not use the network, load only from the cache
        webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        WebDocuments documents = new WebDocuments();
        // MyAsynTask is an inner class of WebDocuments, so it needs an enclosing instance; it
        // receives the webview, url and loading message it fills in.
        documents.new MyAsynTask(getContext(), webview, weburl, loadingMsg).execute();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
