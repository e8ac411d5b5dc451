/*
 * Shows the fixed gallery layout: the fragment only inflates fragment_right_path_gallery into the
 * container without attaching it, and keeps no fields or fetching of its own. The public
 * no-argument constructor lets the framework recreate it.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import garlelia.com.consultancymanageradmin.R;

public class RIghtPathGalleryFragment extends Fragment {


    public RIghtPathGalleryFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_right_path_gallery, container, false);
    }

}
