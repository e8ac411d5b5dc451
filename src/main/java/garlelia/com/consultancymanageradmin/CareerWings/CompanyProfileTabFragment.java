package garlelia.com.consultancymanageradmin.CareerWings;

import android.support.v4.app.Fragment;

/**
 * The consultancy's company profile.
 */
public class CompanyProfileTabFragment extends Fragment {
}
