package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

/**
 * The classes the student is enrolled in.
 */
public class ClassesInfoFragment extends Fragment implements OnBackPressed {

    @Override
    public void onBackPressed() {
        getFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
    }
}
