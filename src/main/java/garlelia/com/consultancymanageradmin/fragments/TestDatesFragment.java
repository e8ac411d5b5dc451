/*
 * Lists the applicant's test dates on the shared ApplicantListFragment screen. It supplies the
 * title, the empty-list string and an adapter for the applicant.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;

import garlelia.com.consultancymanageradmin.Adapter.TestDatesListAdapter;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.R;

/**
 * The student's test dates.
 */
public class TestDatesFragment extends ApplicantListFragment {

    public TestDatesFragment() {
        super("Test Dates", R.string.no_test_dates);
    }

    @Override
    protected RecyclerView.Adapter adapterFor(Applicant applicant) {
        // A null or empty test_dates gives null rather than an empty adapter, leaving the empty
        // case to ApplicantListFragment.
        return applicant.test_dates == null || applicant.test_dates.isEmpty() ? null : new TestDatesListAdapter(applicant.test_dates, context);
    }
}
