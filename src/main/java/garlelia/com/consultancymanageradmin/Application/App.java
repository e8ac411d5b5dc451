package garlelia.com.consultancymanageradmin.Application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garlelia.com.consultancymanageradmin.R;

public class App extends Application {
    private static KeyValueStore keyValueStore;
    private static Retrofit consultancyRetrofit, newClientRetrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        final int clientId = getResources().getInteger(R.integer.client_id);
        keyValueStore = new KeyValueStore(this) {
            @Override
            public void clear() {
                super.clear();
                // the consultancy is a setting of the build, not of the session: it outlives a log out
                putInt("CLIENT_ID", clientId);
            }
        };
        keyValueStore.putInt("CLIENT_ID", clientId);

        // every request carries the logged-in user's token, read at the time of the request
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String token = db().getString("USER_TOKEN");
            Request request = chain.request();
            if (!token.isEmpty())
                request = request.newBuilder().header("Authorization", "Bearer " + token).build();
            return chain.proceed(request);
        }).build();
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
        if (view == null)
            view = new View(activity);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
