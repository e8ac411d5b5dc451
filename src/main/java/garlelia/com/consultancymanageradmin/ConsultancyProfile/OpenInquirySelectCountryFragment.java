package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v4.app.Fragment;
import android.widget.AutoCompleteTextView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Inquiry country screen of another flavor (dead in this build).
 */
public class OpenInquirySelectCountryFragment extends Fragment {
    AutoCompleteTextView countryName;
    AutoCompleteTextView courseName;
    FancyButton btnNext;
}
