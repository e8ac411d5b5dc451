/*
 * Builds the process-wide objects once in onCreate: the key-value store, two Retrofit clients, and
 * an activity counter kept in that store. Other classes reach them through the static getters,
 * which return null until onCreate has run. Both Retrofit instances share one OkHttp client whose
 * interceptor reads the session token from the store on every request, so logging in or out
 * changes the header without rebuilding anything. The store's clear is overridden so the client id
 * and the counter survive a log out.
 */
package garlelia.com.consultancymanageradmin.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.R;

public class App extends Application {
    private static KeyValueStore keyValueStore;
    private static Retrofit consultancyRetrofit, newClientRetrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        // The client id comes from a build resource, not from the server.
        final int clientId = getResources().getInteger(R.integer.client_id);
        keyValueStore = new KeyValueStore(this) {
            @Override
            public void clear() {
                // Read before super.clear() wipes it, so that it can be written back.
                int started = getInt(Keys.FOREGROUND_COUNT);
                super.clear();
                // the consultancy is a setting of the build and the count belongs to the process, not to the
                // session: both outlive a log out
                putInt("CLIENT_ID", clientId);
                putInt(Keys.FOREGROUND_COUNT, started);
            }
        };
        // CLIENT_ID is written on every start so it exists before any log in; the counter is reset
        // because a value saved by an earlier process would be stale.
        keyValueStore.putInt("CLIENT_ID", clientId);
        // the activities started and not yet stopped: while there are any, the app is in the foreground
        keyValueStore.putInt(Keys.FOREGROUND_COUNT, 0);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: starting A and then B gives 1, then 2; when A stops the count drops to
                // 1, and it reaches 0 only after every started activity has stopped. PushService
                // reads it to record whether the app was in the foreground.
                db().putInt(Keys.FOREGROUND_COUNT, db().getInt(Keys.FOREGROUND_COUNT) + 1);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                db().putInt(Keys.FOREGROUND_COUNT, db().getInt(Keys.FOREGROUND_COUNT) - 1);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });

        // every request carries the logged-in user's token, read at the time of the request
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // A missing token reads as "", as it does before log in or after clear, and then no
            // Authorization header is added.
            String token = db().getString("USER_TOKEN");
            Request request = chain.request();
            if (!token.isEmpty())
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            return chain.proceed(request);
        }).build();
        // Base URLs come from string resources. LoginActivity uses newClientRetrofit for log in
        // and sign up, and the appointment screens use consultancyRetrofit.
        consultancyRetrofit = retrofit(getString(R.string.consultancy_base_url), client);
        newClientRetrofit = retrofit(getString(R.string.new_client_base_url), client);
    }

    private static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static KeyValueStore db() {
        return keyValueStore;
    }

    public static Retrofit consultancyRetrofit() {
        return consultancyRetrofit;
    }

    public static Retrofit newClientRetrofit() {
        return newClientRetrofit;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a fresh View is used so that view is never null below.
        if (view == null)
            view = new View(activity);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null; in that case nothing is done.
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
