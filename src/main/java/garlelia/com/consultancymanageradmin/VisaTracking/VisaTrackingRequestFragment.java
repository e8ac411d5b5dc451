/*
 * Takes a student code and a date of birth split into year, month and day fields, checks that none
 * is empty, and asks the visa-tracking API for the matching record. If the response succeeds with
 * success set, it saves the code, the date and the whole response in App.db() and opens
 * VisaTrackingResponseFragment. That fragment then reads the saved VISA_DETAIL because it is told
 * this is not a direct track. On an error response the fields are cleared and a warning toast is
 * shown. The screen reuses the user-verification layout and shows its date-of-birth row.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.VisaTrackingAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.VisaResponse;
import garlelia.com.consultancymanageradmin.R;

public class VisaTrackingRequestFragment extends Fragment {

    @BindView(R.id.student_code)
    EditText studentCode;
    @BindView(R.id.year)
    EditText year;
    @BindView(R.id.month)
    EditText month;
    @BindView(R.id.day)
    EditText day;
    @BindView(R.id.btn_verify_student)
    FancyButton verify;
    @BindView(R.id.dobLayout)
    LinearLayout dobLayout;

    private Context context;
    private boolean updateDate = false;

    public VisaTrackingRequestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_verification, container, false);
        // Binding runs before init, because init sets a listener on the bound button and reads the
        // bound fields.
        ButterKnife.bind(this, view);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("VISA Tracking");
        init();
        return view;
    }

    private void init() {
        dobLayout.setVisibility(View.VISIBLE);

        verify.setOnClickListener(view -> {
            String code = studentCode.getText().toString();
            String studentYear = year.getText().toString();
            String studentMonth = month.getText().toString();
            String studentDay = day.getText().toString();

            // Checks run in field order and stop at the first empty field, which gets the error
            // and the focus. Only the presence of text is checked, so non-numeric or out-of-range
            // parts pass.
            if (TextUtils.isEmpty(code)) {
                studentCode.setError("Enter Student Code");
                studentCode.requestFocus();
            } else if (TextUtils.isEmpty(studentYear)) {
                year.setError("Enter year");
                year.requestFocus();
            } else if (TextUtils.isEmpty(studentMonth)) {
                month.setError("Enter month");
                month.requestFocus();
            } else if (TextUtils.isEmpty(studentDay)) {
                day.setError("Enter day");
                day.requestFocus();
            } else {
                // Joins the parts exactly as typed, with no zero padding. For example, year 1998,
                // month 3 and day 7 give "1998-3-7".
                String dateofbirth = studentYear + "-" + studentMonth + "-" + studentDay;
                getVisaDetails(code, dateofbirth);
            }
        });
    }

    private void getVisaDetails(String code, String dateofbirth) {
        VisaTrackingAPI client = App.consultancyRetrofit().create(VisaTrackingAPI.class);
        // The call takes the date of birth first and the student code second.
        Call<VisaResponse> visaResponseCall = client.getVisaDetail(dateofbirth, code);

        visaResponseCall.enqueue(new Callback<VisaResponse>() {
            @Override
            public void onResponse(Call<VisaResponse> call, Response<VisaResponse> response) {
                if (response.isSuccessful() & (response.body() != null)) {
                    // A successful response whose success flag is false does nothing: no toast,
                    // and the fields keep their text.
                    if (response.body().success) {
                        // The keyboard is hidden only while the fragment is attached, because the
                        // callback can arrive after the fragment has left the screen.
                        if (VisaTrackingRequestFragment.this.isAdded())
                            App.hideKeyboard((MainActivity) context);

                        App.db().putString("STUDENT_CODE", code);
                        App.db().putString("DOB", dateofbirth);

                        // VISA_TRACKED is set only when USER_LOGGED_IN is already true. Otherwise
                        // only the code, the date and the detail are saved.
                        if (App.db().getBoolean("USER_LOGGED_IN")) {
                            App.db().putBoolean("VISA_TRACKED", true);
                        }

                        // The response fragment opened with false reads this VISA_DETAIL entry, so
                        // it has to be stored before the switch.
                        App.db().putObject("VISA_DETAIL", response.body());
                        callVisaTrackingFragment(false);
                    }
                } else {
                    try {
                        // This branch is also reached on a successful response with no body. Then
                        // errorBody() is null and the log line throws after the toast, and the
                        // empty catch swallows that.
                        studentCode.setText("");
                        year.setText("");
                        month.setText("");
                        day.setText("");
                        MDToast.makeText(context, "Student code or DOB incorrect, Please enter again", MDToast.LENGTH_LONG, MDToast.TYPE_WARNING).show();
                        Log.d("mango", "onResponse: error" + response.errorBody().string());
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<VisaResponse> call, Throwable t) {
                Log.d("mango", "onFailure: throwable" + t);
                // On a network failure the typed fields are kept, so the user can retry without
                // retyping.
                MDToast.makeText(context, "There was some error. Please try again later!", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }

    /**
     * Uses commitAllowingStateLoss because it runs from a network callback that may fire after the
     * activity has saved its state. In that case the transaction can be lost when the state is
     * restored.
     */
    private void callVisaTrackingFragment(boolean isDirectVisaTrack) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("DIRECT_VISA_TRACK", isDirectVisaTrack);

        Fragment fragment = new VisaTrackingResponseFragment();
        fragment.setArguments(arguments);

        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        // Sets the title again each time the fragment resumes, because the action bar is shared
        // with other screens.
        super.onResume();
        ((MainActivity) context).getSupportActionBar().setTitle("VISA Tracking");
    }
}
