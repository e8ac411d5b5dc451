package garlelia.com.consultancymanageradmin.FileTransfer;

import android.support.v4.app.Fragment;

/**
 * Sends a file to the consultancy.
 */
public class FileTransferFragment extends Fragment {
}
