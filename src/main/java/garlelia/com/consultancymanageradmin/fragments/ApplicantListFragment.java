/*
 * A subclass passes an action-bar title and a string resource for its empty message, and supplies
 * adapterFor to turn an applicant into a list adapter. onCreateView binds the views and sets the
 * title and the empty text. When a connection exists, callAPI requests the record and keeps the
 * progress layout up until an answer arrives. When offline, the saved APPLICANT_INFO is read
 * instead. Both paths end in showRecords, which either attaches the adapter or reveals the
 * message. Unlike the profile screen, a fetched record is not saved here.
 */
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
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * A list of the student's own records (classes, test dates, test scores): they come with the applicant
 * from the server, or with the stored APPLICANT_INFO when offline.
 */
public abstract class ApplicantListFragment extends Fragment {

    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set in onCreateView before any request or adapterFor call, so the callbacks and subclasses
     * can use it.
     */
    protected Context context;
    private final String title;
    private final int emptyMessage;

    /**
     * emptyMessage is a string resource id, not text; it is resolved by setText in onCreateView.
     */
    protected ApplicantListFragment(String title, int emptyMessage) {
        this.title = title;
        this.emptyMessage = emptyMessage;
    }

    /** The adapter of this screen's records of the applicant, or null when he has none. */
    protected abstract RecyclerView.Adapter adapterFor(Applicant applicant);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_applicant_list, container, false);
        // context must be set first, because the title line and every later callback depend on it.
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle(title);
        ButterKnife.bind(this, view);
        // The message gets its text up front but becomes visible only when showRecords finds
        // nothing to list.
        message.setText(emptyMessage);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        if (Utilities.isConnectionAvailable(context)) {
            callAPI();
        } else {
            // There may be no saved copy at all; showRecords then receives null and shows the
            // empty message.
            showRecords(App.db().getObject("APPLICANT_INFO", Applicant.class));
        }
        return view;
    }

    private void callAPI() {
        // The progress layout is hidden again in both callbacks, whatever the outcome.
        progressLayout.setVisibility(View.VISIBLE);
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                progressLayout.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    // A successful answer with no data passes null, which shows the empty message
                    // rather than an error.
                    showRecords(response.body().data);
                } else {
                    MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    private void showRecords(Applicant applicant) {
        // No applicant, or an applicant that adapterFor turns into null, leads to the message. For
        // example, in ClassesInfoFragment a record with empty tuition_details gives null here.
        RecyclerView.Adapter adapter = applicant == null ? null : adapterFor(applicant);
        if (adapter == null) {
            message.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(adapter);
        }
    }
}
