package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * The documents of one folder (argument DOCUMENTS, the folder as JSON).
 */
public class DocumentListFragment extends Fragment {
}
