/*
 * Lists the applicant's tuition_details with ClassListAdapter under the title "Classes".
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;

import garlelia.com.consultancymanageradmin.Adapter.ClassListAdapter;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

/**
 * The classes the student is enrolled in.
 */
public class ClassesInfoFragment extends ApplicantListFragment implements OnBackPressed {

    public ClassesInfoFragment() {
        super("Classes", R.string.no_classes);
    }

    @Override
    protected RecyclerView.Adapter adapterFor(Applicant applicant) {
        // A null or empty list gives null, which makes the base class show R.string.no_classes.
        return applicant.tuition_details == null || applicant.tuition_details.isEmpty() ? null : new ClassListAdapter(applicant.tuition_details, context);
    }

    @Override
    public void onBackPressed() {
        // Back replaces this screen with HomeDesign2Fragment without a back-stack entry, so
        // pressing Back on the home screen does not return here.
        getFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
    }
}
