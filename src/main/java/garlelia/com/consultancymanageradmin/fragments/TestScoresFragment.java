/*
 * Lists the applicant's test scores on the shared ApplicantListFragment screen. It supplies the
 * title, the empty-list string and an adapter for the applicant.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;

import garlelia.com.consultancymanageradmin.Adapter.TestScoreAdapter;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.R;

/**
 * The student's test scores.
 */
public class TestScoresFragment extends ApplicantListFragment {

    public TestScoresFragment() {
        super("Test Scores", R.string.no_test_scores);
    }

    @Override
    protected RecyclerView.Adapter adapterFor(Applicant applicant) {
        // Null or empty scores give a null adapter, so ApplicantListFragment handles the empty
        // case.
        return applicant.scores == null || applicant.scores.isEmpty() ? null : new TestScoreAdapter(applicant.scores, context);
    }
}
