/*
 * Hosts the consultancy profile screens behind a bottom navigation bar. Each tab replaces the
 * content of MainActivity's frame_container with a new fragment and sets the action bar title. The
 * services tab instead gets a WebViewFragment whose URL comes from the build flavor, chosen in
 * initFlavors. initFlavors must run after view binding, since the "aip" flavor edits the bound
 * menu. Back presses return to the About tab first and finish the activity only from there.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.BuildConfig;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.RightPathWebView.WebViewFragment;

public class RightPathProfileFragment extends Fragment implements OnBackPressed {
    private Context context;

    BottomNavigationView bottomNavigation;
    private ActionBar toolbar;

    public RightPathProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Stays empty unless the flavor matches one of the three cases in initFlavors.
     */
    private String services_url = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_right_path_profile, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initFlavors();
        init();
        return view;
    }

    private void initFlavors() {
        switch (BuildConfig.FLAVOR) {
            case "rightpath":
                services_url = "https://consultancy.example/best-ielts-exam-preparation-classes-in-kathmandu/";
                break;
            case "educare":
                services_url = "https://second-consultancy.example/services/";
                break;
            case "aip":
                // Removes the services tab from the bar for this flavor, though a URL is still
                // assigned below.
                bottomNavigation.getMenu().removeItem(R.id.services);
                services_url = "http://third-consultancy.example/our_service/student-counseling/";
                break;
        }
    }

    private void init() {

        //init Calls
        loadFragment(new RightPathAboutFragment());
        // Kept for the listener, which sets a title on each selection; the cast needs a
        // MainActivity host.
        toolbar = ((MainActivity) context).getSupportActionBar();
        bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    }

    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            Fragment selectedFragment = null;
            // Each tap builds a fresh fragment, so a tab's state is not kept between switches.
            switch (item.getItemId()) {
                case R.id.about:
                    toolbar.setTitle("About");
                    selectedFragment = new RightPathAboutFragment();
                    loadFragment(selectedFragment);
                    return true;
                case R.id.gallery:
                    toolbar.setTitle("Gallery");
                    selectedFragment = new GalleryFragment();
                    loadFragment(selectedFragment);
                    return true;
                case R.id.services:
                    toolbar.setTitle("Services");
                    selectedFragment = new WebViewFragment();
                    openWebView(selectedFragment, services_url);
                    return true;
                case R.id.abroad_study:
                    toolbar.setTitle("Abroad Study");
                    selectedFragment = new AbroadStudyFragment();
                    loadFragment(selectedFragment);
                    return true;
            }
            // Unknown ids still return true, so the item shows as selected with no change of
            // content.
            return true;
        }
    };

    /**
     * Passes the URL as the "WEB_URL" argument, then replaces the content the same way
     * loadFragment does.
     */
    private void openWebView(Fragment fragment, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", url);
        fragment.setArguments(bundle);
        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction().replace(R.id.frame_container, fragment)
                .commit();
    }

    /**
     * Uses the activity's fragment manager rather than this fragment's child manager, so the
     * container belongs to the activity layout.
     */
    private void loadFragment(Fragment fragment) {
// load fragment
        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction().replace(R.id.frame_container, fragment)
                .commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onBackPressed() {
        // setSelectedItemId triggers the selection listener as a tap would, so returning to About
        // also reloads it and sets its title.
        int id = bottomNavigation.getSelectedItemId();
        if (id != R.id.about) {
            bottomNavigation.setSelectedItemId(R.id.about);
        } else {
            ((MainActivity) context).finish();
        }
    }
}
