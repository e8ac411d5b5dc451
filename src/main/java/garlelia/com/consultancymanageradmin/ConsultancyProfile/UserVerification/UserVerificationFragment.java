/*
 * Links the logged-in account to a consultancy record by student code. The button handler requires
 * a non-empty code, hides the keyboard, disables itself and calls verifyAndMerge. verifyAndMerge
 * chains two requests: the code check must report success before the merge request is sent.
 * Success updates the stored session and runs onVerified, and every refusal or failure goes
 * through refuse, which shows a toast and runs onRefused so that the button works again.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.valdesekamdem.library.mdtoast.MDToast;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.EventBus.UserVerifiedEvent;
import garlelia.com.consultancymanageradmin.Generic.GetNewToken;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.Model.VerifyResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * Verifies the account with a student code: the logged-in account is linked to the consultancy's
 * record of the code. Reuses the user-verification layout without its date-of-birth row.
 */
public class UserVerificationFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_verification, container, false);
        EditText studentCode = view.findViewById(R.id.student_code);
        View verify = view.findViewById(R.id.btn_verify_student);
        verify.setOnClickListener(v -> {
            // The code is trimmed, so a code of only spaces counts as empty and is rejected
            // locally without a request.
            String code = studentCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                studentCode.setError("Enter Student Code");
                studentCode.requestFocus();
                return;
            }
            App.hideKeyboard(getActivity());
            // Stays disabled while the requests run, so repeated taps start no parallel
            // verifications; onRefused re-enables it, while success leaves the screen instead.
            verify.setEnabled(false);
            verifyAndMerge(getContext(), code, () -> {
                // back to the screen underneath (the home), so that its card hears the event too
                if (isResumed())
                    getFragmentManager().popBackStackImmediate();
                // Posted after the pop, and also when the fragment is not resumed and the pop was
                // skipped.
                EventBus.getDefault().post(new UserVerifiedEvent());
            }, () -> verify.setEnabled(true));
        });
        return view;
    }

    /**
     * Checks the student code, then links the logged-in account (USER_ID) to the consultancy's
     * record of it: the linked record's id and token become the session's. A refused code or a
     * failed call shows a message and runs onRefused.
     */
    public static void verifyAndMerge(Context context, String code, Runnable onVerified, Runnable onRefused) {
        ApplicantAPI applicantAPI = App.newClientRetrofit().create(ApplicantAPI.class);
        applicantAPI.verifyApplicantByCode(code).enqueue(new Callback<VerifyResponse>() {
            @Override
            public void onResponse(Call<VerifyResponse> call, Response<VerifyResponse> response) {
                if (!response.isSuccessful() || response.body() == null || !response.body().success) {
                    // A non-2xx status leaves body() null, so the server's message is read from
                    // the error body instead; a 2xx reply whose success flag is false shows its
                    // own message.
                    refuse(context, response.body() != null ? response.body().message : errorMessage(response), onRefused);
                    return;
                }
                // Sent only after the code check has passed, with USER_ID converted to a string
                // and the same code.
                applicantAPI.verifyAndMergeApplicantFromQR(String.valueOf(App.db().getInt("USER_ID")), code)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                Login login = null;
                                try {
                                    // The body is parsed by hand with Gson, and any read or parse
                                    // error is swallowed and leaves login null, which the next
                                    // check treats as a refusal.
                                    if (response.isSuccessful())
                                        login = new Gson().fromJson(response.body().charStream(), Login.class);
                                } catch (Exception e) {
                                }
                                // A reply without data counts as refused even with a 2xx status,
                                // and its message is shown if it has one.
                                if (login == null || login.data == null) {
                                    refuse(context, login != null ? login.message : errorMessage(response), onRefused);
                                    return;
                                }
                                App.db().putInt("USER_ID", login.data.id);
                                App.db().putString("USER_TOKEN", login.data.token);
                                App.db().putInt("IS_VERIFIED", 1);
                                // Both refresh calls start only after the new id, token and
                                // IS_VERIFIED flag are stored.
                                GetNewToken.getNewTokenAPI();
                                GetNewToken.fetchApplicantInfo();
                                onVerified.run();
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                refuse(context, null, onRefused);
                            }
                        });
            }

            @Override
            public void onFailure(Call<VerifyResponse> call, Throwable t) {
                refuse(context, null, onRefused);
            }
        });
    }

    /** The server's message in an error reply, or null. */
    public static String errorMessage(Response<?> response) {
        // errorBody() is null on a successful reply, so a 2xx merge reply without data ends in an
        // exception here, and like any parse error it yields null.
        try {
            return new Gson().fromJson(response.errorBody().charStream(), VerifyResponse.class).message;
        } catch (Exception e) {
            return null;
        }
    }

    private static void refuse(Context context, String message, Runnable onRefused) {
        MDToast.makeText(context, message != null ? message : "There was some error. Please try again later!",
                MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        // Runs after the toast is shown; the button handler passes a callback that re-enables the
        // verify button.
        onRefused.run();
    }
}
