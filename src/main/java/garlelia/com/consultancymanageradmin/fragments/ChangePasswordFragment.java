package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * Changes the student's password.
 */
public class ChangePasswordFragment extends Fragment {
}
