package garlelia.com.consultancymanageradmin.CareerWings;

import android.support.v4.app.Fragment;

/**
 * Institutions or partners of another flavor (argument DELEGATE; dead in this build).
 */
public class AffiliationsFragment extends Fragment {
}
