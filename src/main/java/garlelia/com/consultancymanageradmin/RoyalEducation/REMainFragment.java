/*
 * Hosts a bottom-navigation screen whose tabs swap fragments into the re_home_frame container.
 * onCreateView inflates and binds the layout. init then hides the layout's own toolbar, sets the
 * host MainActivity's title and shows REHomeFragment, and initNavigation wires the tab listener to
 * loadFragment. onBackPressed first returns to the about tab and only then pops the back stack or
 * finishes the activity. The host must be a MainActivity, since context is cast to it throughout.
 */
package garlelia.com.consultancymanageradmin.RoyalEducation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.AbroadStudyFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFragment;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;

public class REMainFragment extends Fragment implements OnBackPressed {

    Toolbar toolbar;

    BottomNavigationView bottomNavigationView;

    private Context context;

    private String branchName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_rehome, container, false);
        ButterKnife.bind(this, view);
        // Overwrites the value set in onAttach with the same host; init and loadFragment rely on
        // it being a MainActivity.
        context = getActivity();
        init();
        initNavigation();
        return view;
    }

    private void init() {

        // The layout's own toolbar is hidden so that only the host activity's action bar is
        // visible.
        toolbar.setVisibility(View.GONE);

        ((MainActivity) context).getSupportActionBar().setTitle(R.string.app_name);

        FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
        // Uses replace, so a view made again (after rotation or on return from the back stack)
        // holds one home tab, not another on top of the one still added. It goes through the
        // activity's fragment manager, not this fragment's child manager.
        fragmentManager.beginTransaction().replace(R.id.re_home_frame, new REHomeFragment()).commit();
    }

    private void initNavigation() {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each tap builds a fresh fragment, so a tab keeps no state between visits; ids
                // not listed fall through and load nothing.
                switch (item.getItemId()) {
                    case R.id.about:
                        REHomeFragment reHomeFragment = new REHomeFragment();
                        loadFragment(reHomeFragment);
                        break;
                    case R.id.abroad_study:
                        AbroadStudyFragment abroadStudyFragment = new AbroadStudyFragment();
                        loadFragment(abroadStudyFragment);
                        break;
                    case R.id.services:
                        NoticeTabFragment servicesFragment = new NoticeTabFragment();
                        loadFragment(servicesFragment);
                        break;
                    case R.id.gallery:
                        GalleryFragment galleryFragment = new GalleryFragment();
                        loadFragment(galleryFragment);
                        break;
                }
                // Returning true for every id marks the tapped item as selected even when no case
                // matched.
                return true;
            }
        });
    }

    /**
     * No back-stack entry is added, so back does not undo a tab switch; onBackPressed handles tabs
     * instead.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((MainActivity) context).getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.re_home_frame, fragment).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onBackPressed() {

        // setSelectedItemId fires the listener as a tap would, so this loads a new REHomeFragment
        // through loadFragment.
        if (bottomNavigationView.getSelectedItemId() != R.id.about) {
            bottomNavigationView.setSelectedItemId(R.id.about);
        } else {
            // On the about tab, back pops an entry from the manager this fragment was added to, if
            // it has one; with an empty stack the host activity is finished.
            if (getFragmentManager().getBackStackEntryCount() > 0) {
                getFragmentManager().popBackStack();
            } else {
                ((MainActivity) context).finish();
            }
        }
    }
}
