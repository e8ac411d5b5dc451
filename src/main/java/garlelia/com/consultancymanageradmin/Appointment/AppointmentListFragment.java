package garlelia.com.consultancymanageradmin.Appointment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * The student's appointments of one type, given to newInstance ("Accepted" or "Pending").
 */
public class AppointmentListFragment extends Fragment {

    public static AppointmentListFragment newInstance(String type) {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("APPOINTMENT_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
