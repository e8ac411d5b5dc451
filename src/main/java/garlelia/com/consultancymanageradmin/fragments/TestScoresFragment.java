package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * The student's test scores.
 */
public class TestScoresFragment extends Fragment {
}
