/*
 * Fetches the logged-in student's payments and lists them. onCreateView sets the title and binds
 * the views. It calls callAPI only when a connection is available; offline it shows the
 * no-internet text instead. callAPI shows the progress layout and asks PaymentsAPI for the
 * payments of the USER_ID stored in App.db(). A successful reply with a body goes to showPayments;
 * an error code, an empty body or a failed call hides the progress and shows a warning toast. Back
 * replaces the screen with HomeDesign2Fragment.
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

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.PaymentsAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.PaymentsListAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Payment.Payment;
import garlelia.com.consultancymanageradmin.Model.Payment.PaymentResponse;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

/**
 * The student's payments from the server, each with its history of installments.
 */
public class PaymentsFragment extends Fragment implements OnBackPressed {

    @BindView(R.id.progress_layout)
    View progressLayout;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set to the host activity in onCreateView and read later by the network callbacks and by the
     * adapter.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payments, container, false);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Payments");
        // Must run before any use of progressLayout, message or recyclerView, which are null until
        // it binds them.
        ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        if (Utilities.isConnectionAvailable(context)) {
            callAPI();
        } else {
            message.setText(context.getResources().getString(R.string.no_internet));
            message.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void callAPI() {
        progressLayout.setVisibility(View.VISIBLE);
        // A missing USER_ID reads as 0, as AppDbTest checks, and the request is still sent with
        // that id.
        App.newClientRetrofit().create(PaymentsAPI.class).getPaymentsList(App.db().getInt("USER_ID")).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Hidden in both callbacks, so the spinner goes away whatever the outcome.
                progressLayout.setVisibility(View.GONE);
                // A successful code with a null body still takes the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    showPayments(response.body().data);
                } else {
                    // The two error paths differ only in toast length: long here, short in
                    // onFailure.
                    MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                progressLayout.setVisibility(View.GONE);
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    private void showPayments(List<Payment> payments) {
        // A null or empty list shows the message view but leaves its text as the layout has it.
        // Only the offline branch sets that text.
        if (payments == null || payments.isEmpty()) {
            message.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setAdapter(new PaymentsListAdapter(payments, context));
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces main_container through this fragment's own manager without adding to the back
        // stack.
        getFragmentManager().beginTransaction().replace(R.id.main_container, new HomeDesign2Fragment()).commit();
    }
}
