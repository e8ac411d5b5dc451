/*
 * Shows the appointments screen, with two tabs of AppointmentListFragment lists (Accepted and
 * Pending) above a button that books a new appointment. A tap on the button checks connectivity
 * and asks for confirmation in a MaterialDialog. It then shows a progress spinner and sends the
 * stored USER_ID and CLIENT_ID through Retrofit. On success the fragment in the main container is
 * detached and reattached so its tabs reload. The context and dialog fields carry state between
 * these steps, and the toolbar, refresh and back handling all cast context to MainActivity, so the
 * host must be one.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.valdesekamdem.library.mdtoast.MDToast;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import garlelia.com.consultancymanageradmin.API.AppointmentAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Adapter.ConsultancyProfileViewPagerAdapter;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.OnBackPressed;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.VerifyResponse;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

public class AppoointmentTabFragment extends Fragment implements OnBackPressed {

    /**
     * Set in onAttach and again from getActivity() in onCreateView; every MainActivity cast below
     * depends on it.
     */
    private Context context;
    /**
     * Created by the confirm handler and dismissed by both Retrofit callbacks.
     */
    private ProgressDialog dialog;

    /**
     * Injected by ButterKnife.bind in onCreateView, so these views are only usable after that
     * call.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.get_appointment)
    FancyButton getAppointment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointment_tab, container, false);
        ButterKnife.bind(this,view);

        // Must run before the setup calls, since setUpToolBar and init both read context.
        context=getActivity();
        setUpToolBar();
        setUpTab();
        init();
        return view;
    }

    private void init() {
        getAppointment.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        getAppointment.setText(context.getResources().getString(R.string.book_appointment));
        getAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connectivity check only gates the dialog; the request can still fail later
                // and reach onFailure.
                if (Utilities.isConnectionAvailable(context)){
                    getConfirmationMessage();
                }else {
                    Toast.makeText(context, ""+context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getConfirmationMessage() {
        // The dialog is shown at once and its buttons are wired afterwards through
        // getActionButton. Because setOnClickListener replaces any earlier listener, each handler
        // dismisses the dialog itself.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(context)
                .title("Confirm")
                .content("Are you sure you want to request an Appointment")
                .positiveText("Yes")
                .negativeText("No")
                .positiveColor(getResources().getColor(R.color.green))
                .negativeColor(getResources().getColor(R.color.red))
                .show();

        materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();

                // The spinner must exist before requestAppointment() runs, because both Retrofit
                // callbacks call dialog.dismiss().
                dialog = new ProgressDialog(getActivity());
                // Cancelable, so the user can close the spinner with back while the call keeps
                // running; the callbacks still call dismiss on it.
                dialog.setCancelable(true);
                dialog.setMessage("We are sending your request. Please wait...");
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.show();
                requestAppointment();

            }
        });

        materialDialog.getActionButton(DialogAction.NEGATIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });


    }

    private void requestAppointment() {

        // A new API proxy is built from the app-wide Retrofit instance on every request.
        Retrofit retrofit = App.consultancyRetrofit();
        AppointmentAPI appoint = retrofit.create(AppointmentAPI.class);

        // Both IDs are read from App.db() at send time; enqueue runs the call in the background
        // and Retrofit delivers the callbacks on the main thread on Android.
        appoint.requestAppointment(App.db().getInt("USER_ID"),App.db().getInt("CLIENT_ID")).enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {

                dialog.dismiss();

                // Only a 2xx status with a non-null body counts as success; a 2xx with an empty
                // body falls to the warning branch.
                if (response.isSuccessful() && response.body() != null) {
                    MDToast.makeText(context, "Appointment requested successfully", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                    // Rebuilds the screen so the lists can pick up the new request.
                    refreshFragment();


                }else {

                    try {
                        MDToast.makeText(context, "There was something wrong while requesting appointment. Please try again!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();

                    }catch (Exception e){

                    }

                }


            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {

                // Reached on transport or parsing errors, not on HTTP error statuses, which go to
                // onResponse.
                Log.d("ContentValues", "onFailure: "+t.getMessage());
                dialog.dismiss();
                MDToast.makeText(context, "There is no internet connection. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });

    }

    private void refreshFragment() {
        // Detaching and reattaching the fragment in main_container destroys and recreates its
        // view, so onCreateView runs again and rebuilds the tabs.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.main_container);
        ((MainActivity) context).getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
    }

    private void setUpTab() {
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Each string serves as both the tab title and the newInstance argument; the addFragment order
     * sets the tab order, with Accepted first.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the tab fragments to this fragment, so a detach and
        // attach refresh recreates them as well.
        ConsultancyProfileViewPagerAdapter adapter = new ConsultancyProfileViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(AppointmentListFragment.newInstance("Accepted"),"Accepted");
        adapter.addFragment(AppointmentListFragment.newInstance("Pending"),"Pending");
        viewPager.setAdapter(adapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context=context;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resets the action bar title to Appointments each time this fragment resumes.
        setUpToolBar();
    }
    private void setUpToolBar() {
        //noinspection ConstantConditions
        ((MainActivity)context).getSupportActionBar().setTitle("Appointments");
    }

    /**
     * Replaces the main container with HomeDesign2Fragment, without adding to a back stack,
     * instead of leaving the app.
     */
    @Override
    public void onBackPressed() {
        ((MainActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container,new HomeDesign2Fragment()).commit();
    }
}
