package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * The student's test dates.
 */
public class TestDatesFragment extends Fragment {
}
