/*
 * Shows one list of the logged-in student's appointments, fetched when the view is created. The
 * type argument decides both the endpoint and what the adapter is told, and the USER_ID saved at
 * log in selects the student. The Retrofit callback hides the progress bar, then either sets an
 * adapter or shows text in the message view. That text covers three cases: no appointments, a
 * failed reply and no connection.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.AppointmentAPI;
import garlelia.com.consultancymanageradmin.Adapter.AppointmentListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.AppointmentResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * The student's appointments of one type, given to newInstance ("Accepted" or "Pending").
 */
public class AppointmentListFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView and null until then.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Context context;
    /**
     * Stays "" when no arguments were set, and the call below then loads the pending list.
     */
    private String type = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_list, container, false);
        ButterKnife.bind(this, view);
        // onAttach has already set context; here it is taken again from the hosting activity.
        context = getActivity();

        if (getArguments() != null) {
            // Bundle.getString returns null for a missing key, and null also loads the pending
            // list, because the check below is "Accepted".equals(type).
            type = getArguments().getString("APPOINTMENT_TYPE");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        callAPI();
        return view;
    }

    private void callAPI() {
        AppointmentAPI appointmentAPI = App.consultancyRetrofit().create(AppointmentAPI.class);
        int userId = App.db().getInt("USER_ID");
        // Only the exact text "Accepted" loads accepted appointments; "Pending", "" and null all
        // call getPendingAppointments.
        Call<AppointmentResponse> call = "Accepted".equals(type) ? appointmentAPI.getAppointment(userId)
                : appointmentAPI.getPendingAppointments(userId);
        call.enqueue(new Callback<AppointmentResponse>() {
            @Override
            public void onResponse(Call<AppointmentResponse> call, Response<AppointmentResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A null body or null data is treated the same as a failed reply.
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // An empty list still gets an adapter, so the message shows above an empty
                    // list; a non-empty list hides any earlier message.
                    if (response.body().data.isEmpty()) {
                        showMessage(context.getResources().getString(R.string.no_appointments));
                    } else {
                        message.setVisibility(View.GONE);
                    }
                    recyclerView.setAdapter(new AppointmentListAdapter(response.body().data, context,
                            context.getResources().getString(R.string.app_name), type));
                } else {
                    showMessage(context.getResources().getString(R.string.error_msg));
                }
            }

            @Override
            public void onFailure(Call<AppointmentResponse> call, Throwable t) {
                Log.d("appointment", "onFailure: " + t);
                progressBar.setVisibility(View.GONE);
                // Every failure to reach the server is reported as no internet.
                showMessage(context.getResources().getString(R.string.no_internet));
            }
        });
    }

    private void showMessage(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Pass "Accepted" or "Pending". The type is kept in the arguments bundle, so it is still there
     * when the fragment is recreated.
     */
    public static AppointmentListFragment newInstance(String type) {
        AppointmentListFragment fragment = new AppointmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("APPOINTMENT_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
