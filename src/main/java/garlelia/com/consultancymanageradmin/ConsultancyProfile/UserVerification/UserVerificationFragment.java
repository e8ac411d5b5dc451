package garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification;

import android.support.v4.app.Fragment;

/**
 * Verifies the account with a student code.
 */
public class UserVerificationFragment extends Fragment {
}
