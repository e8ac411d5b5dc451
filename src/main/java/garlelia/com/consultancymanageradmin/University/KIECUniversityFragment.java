/*
 * Shows one fixed web page in a WebView inside the main activity's container. onCreateView
 * inflates the layout, sets the action bar title, binds the WebView with ButterKnife and then
 * calls init to load the URL. Binding has to come before init, because the webview field stays
 * null until then.
 */
package garlelia.com.consultancymanageradmin.University;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;

public class KIECUniversityFragment extends Fragment {

    @BindView(R.id.kiec_university)
    WebView webview;
    private Context context;
    public KIECUniversityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kiecuniversity, container, false);
        // The cast below fails with ClassCastException if any activity other than MainActivity
        // hosts this fragment.
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("University");
        ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {
        String weburl="https://www.consultancy.example/university/";
        webview.loadUrl(weburl);
    }

    /**
     * Sets context earlier in the lifecycle than onCreateView, which later overwrites it with
     * getActivity().
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
