package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * University list of another flavor (dead in this build).
 */
public class UniversityFragment extends Fragment {
    RecyclerView recyclerView;
    View progressLayout;
    ProgressBar progressBar;
    TextView progressTextView;
}
