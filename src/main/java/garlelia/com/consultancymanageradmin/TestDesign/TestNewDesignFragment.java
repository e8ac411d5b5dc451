/*
 * Shows a fragment that only inflates the fragment_test_new_design layout, without binding fields
 * or loading any data.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garlelia.com.consultancymanageradmin.R;

public class TestNewDesignFragment extends Fragment {


    public TestNewDesignFragment() {
        // Required empty public constructor
    }

    /**
     * Passing false means the inflated view is not added to container here, because the fragment
     * manager attaches it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_test_new_design, container, false);
    }

}
