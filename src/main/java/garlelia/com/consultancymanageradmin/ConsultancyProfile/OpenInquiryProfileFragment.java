/*
 * A Fragment subclass with no layout code of its own; its package-private fields hold seven text
 * views and three FancyButton buttons.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Inquiry profile screen of another flavor (dead in this build).
 */
public class OpenInquiryProfileFragment extends Fragment {
    /**
     * Declared without initializers, so each field starts null.
     */
    TextView qualificationTv;
    TextView completeYearTv;
    TextView addressTv;
    TextView contactTv;
    TextView nameTv;
    TextView emailIdTv;
    TextView dobTv;
    FancyButton btnEdit;
    FancyButton btnBack;
    FancyButton btnSend;
}
