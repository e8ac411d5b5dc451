package garlelia.com.consultancymanageradmin.fragments;

import android.support.v4.app.Fragment;

/**
 * The student's documents, grouped in folders.
 */
public class DocumentFolderFragment extends Fragment {
}
