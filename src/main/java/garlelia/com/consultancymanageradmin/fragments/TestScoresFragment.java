package garlelia.com.consultancymanageradmin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.TestScoreAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * The student's test scores: the scores of the applicant from the server, or of the stored
 * APPLICANT_INFO when offline.
 */
public class TestScoresFragment extends Fragment {

    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_scores, container, false);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Test Scores");
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        if (Utilities.isConnectionAvailable(context)) {
            callAPI();
        } else {
            showTestScores(App.db().getObject("APPLICANT_INFO", Applicant.class));
        }
        return view;
    }

    private void callAPI() {
        progressLayout.setVisibility(View.VISIBLE);
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    showTestScores(response.body().data);
                } else {
                    MDToast.makeText(context, "There was some error. Please try again later!", 1, 2).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                MDToast.makeText(context, "There was some error. Please try again later!", 0, 2).show();
            }
        });
    }

    private void showTestScores(Applicant applicant) {
        if (applicant == null || applicant.scores == null || applicant.scores.isEmpty()) {
            message.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(new TestScoreAdapter(applicant.scores, context));
        }
    }
}
