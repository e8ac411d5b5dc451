package garlelia.com.consultancymanageradmin.Grace;

import android.support.v4.app.Fragment;

/**
 * Books home tuition (hidden in this flavor).
 */
public class BookHomeTuitionFragment extends Fragment {
}
