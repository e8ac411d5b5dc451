/*
 * Runs two asynchronous Retrofit calls, both keyed by the USER_ID stored in App.db(), which must
 * be set before either call. Each writes into App.db() only when the reply passes its checks, and
 * each ignores failures, so the stored values stay as they were. fetchApplicantInfo also posts a
 * UserMergeEvent on the default EventBus so subscribers get the new name and e-mail.
 * getNewTokenAPI replaces USER_TOKEN with the token the server returns.
 */
package garlelia.com.consultancymanageradmin.Generic;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.API.LoginAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.EventBus.UserMergeEvent;
import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;
import garlelia.com.consultancymanageradmin.Model.Applicant.ApplicantResponse;
import garlelia.com.consultancymanageradmin.Model.TokenResponse;

public class GetNewToken {

    /**
     * Refreshes the cached profile (APPLICANT_INFO) and IS_VERIFIED, then tells the drawer the
     * user's name and e-mail.
     */
    public static void fetchApplicantInfo() {
        App.newClientRetrofit().create(ApplicantAPI.class).
                getApplicantInfo(App.db().getInt("USER_ID")).enqueue(new Callback<ApplicantResponse>() {
            @Override
            public void onResponse(Call<ApplicantResponse> call, Response<ApplicantResponse> response) {
                // A 200 reply can still carry success false or no data; in either case nothing is
                // stored or posted.
                if (response.isSuccessful() && response.body() != null && response.body().success
                        && response.body().data != null) {
                    Applicant applicant = response.body().data;
                    App.db().putObject("APPLICANT_INFO", applicant);
                    // Stored as 1 or 0, because Utilities.isAppVerified compares the stored int
                    // with 1.
                    App.db().putInt("IS_VERIFIED", applicant.is_app_verified ? 1 : 0);
                    // Posted only after both values are stored, so a subscriber that reads
                    // App.db() sees the new profile.
                    EventBus.getDefault().post(new UserMergeEvent(applicant.name, applicant.email));
                }
            }

            // A network failure leaves the cached profile and flag unchanged.
            @Override
            public void onFailure(Call<ApplicantResponse> call, Throwable t) {

            }
        });
    }

    public static void getNewTokenAPI() {
        App.newClientRetrofit().create(LoginAPI.class).
                requestNewToken(App.db().getInt("USER_ID")).enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Unlike the profile call, this checks only the HTTP status and non-null data;
                // there is no success flag.
                if (response.isSuccessful() && response.body() != null && response.body().data != null)
                    App.db().putString("USER_TOKEN", response.body().data);
            }

            // On failure the old USER_TOKEN stays in place.
            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {

            }
        });
    }
}
