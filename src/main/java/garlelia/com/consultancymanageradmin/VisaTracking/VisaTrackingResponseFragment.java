/*
 * Shows visa records in a RecyclerView, taken from one of two sources chosen by the
 * DIRECT_VISA_TRACK argument. When the argument is true, it calls the visa-tracking API with the
 * date of birth and code of the applicant stored under APPLICANT_INFO. Otherwise it reads the
 * VisaResponse that the request screen saved under VISA_DETAIL. Both paths end in getVisaDetails,
 * which shows the message view for an empty list or attaches a VisaListAdapter. Back press puts a
 * new HomeDesign2Fragment in the container.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.VisaTrackingAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.VisaListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Visa;
import garlelia.com.consultancymanageradmin.Model.VisaResponse;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

public class VisaTrackingResponseFragment extends Fragment implements OnBackPressed {

    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progress_text_view)
    TextView progressTextView;

    private Context context;
    List<Visa> visaList;
    private VisaListAdapter adapter;
    private boolean seeDirectVisaTracking;

    public VisaTrackingResponseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visa_tracking, container, false);
        context = getActivity();

        ((MainActivity) context).getSupportActionBar().setTitle("VISA Tracking");

        ButterKnife.bind(this, view);
        init();

        return view;
    }

    private void init() {
        // With no arguments nothing is loaded, and only the layout manager is set.
        if (getArguments() != null) {
            seeDirectVisaTracking = getArguments().getBoolean("DIRECT_VISA_TRACK");

            if (seeDirectVisaTracking) {
                // When offline, the screen shows only the no_internet text and makes no later
                // retry.
                if (Utilities.isConnectionAvailable(context)) {
                    callAPI();
                } else {
                    message.setText(context.getResources().getString(R.string.no_internet));
                    message.setVisibility(View.VISIBLE);
                }
            } else {
                // A null result here makes visaDetail.data throw inside getVisaDetails, where the
                // exception is caught and logged.
                VisaResponse visaDetail = App.db().getObject("VISA_DETAIL", VisaResponse.class);
                getVisaDetails(visaDetail);
            }
        }

        // This runs after the data paths. The stored path has already set the adapter, which
        // RecyclerView accepts before a layout manager; the API path sets its adapter later, in
        // the callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void callAPI() {
        // applicant.dob and applicant.code are read with no null check, so a missing
        // APPLICANT_INFO throws before any request is sent.
        Applicant applicant = App.db().getObject("APPLICANT_INFO", Applicant.class);

        VisaTrackingAPI client = App.consultancyRetrofit().create(VisaTrackingAPI.class);
        Call<VisaResponse> visaResponseCall = client.getVisaDetail(applicant.dob, applicant.code);

        visaResponseCall.enqueue(new Callback<VisaResponse>() {
            @Override
            public void onResponse(Call<VisaResponse> call, Response<VisaResponse> response) {
                if (response.isSuccessful() & (response.body() != null)) {
                    // A response with success false leaves the list empty and shows no message.
                    if (response.body().success) {
                        if (VisaTrackingResponseFragment.this.isAdded())
                            App.hideKeyboard(getActivity());

                        // Unlike on the request screen, this result is only shown and is not saved
                        // to App.db().
                        getVisaDetails(response.body());
                    }
                } else {
                    try {
                        MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                        Log.d("mango", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<VisaResponse> call, Throwable t) {
                Log.d("mango", "onFailure: throwable" + t);
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    private void getVisaDetails(VisaResponse visaDetail) {
        try {
            // A null visaDetail or null data throws NullPointerException. The catch below logs it
            // and leaves the list and the message as they were.
            visaList = visaDetail.data;
            if (visaList.size() == 0) {
                // The message view is shown unchanged for an empty list; only the offline path in
                // init sets its text.
                message.setVisibility(View.VISIBLE);
            } else {
                message.setVisibility(View.GONE);
                adapter = new VisaListAdapter(visaList, context);
                recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            Log.d("mango", "getVisaDetails: " + e);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) context).getSupportActionBar().setTitle("VISA Tracking");
    }

    /**
     * The swap is not added to the back stack, so popping the stack cannot undo it.
     */
    @Override
    public void onBackPressed() {
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
    }
}
