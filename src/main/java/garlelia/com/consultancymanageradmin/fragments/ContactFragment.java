package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * Contact screen of another flavor (dead in this build).
 */
public class ContactFragment extends Fragment {
}
