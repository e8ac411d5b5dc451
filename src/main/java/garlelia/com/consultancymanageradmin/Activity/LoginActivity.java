/*
 * Runs a screen that switches between log in and sign up, checks the visible fields, and sends one
 * Retrofit call through App.newClientRetrofit(). The registering flag decides which fields are
 * shown, which are required and which endpoint is called, and only setRegistering changes it.
 * startSession stores a reply that carries user data in App.db() before MainActivity starts; any
 * other reply, or a network failure, ends in an error toast. The progress dialog is shown before
 * the call is enqueued, and each callback dismisses it first.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valdesekamdem.library.mdtoast.MDToast;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.LoginAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Data;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;

/**
 * Logs the student in with e-mail and password, or creates an account with name, e-mail, phone and
 * password; a student with a code from the consultancy signs up by scanning it. The session then
 * starts on a fresh MainActivity, which reads USER_LOGGED_IN only when it is created.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText name, email, phone, password;
    private TextView title, switchMode;
    private FancyButton submit;
    private ProgressDialog progressDialog;
    /**
     * Starts false, so the screen opens in log-in mode; each tap on switchMode flips it through
     * setRegistering, and text already typed stays in the fields.
     */
    private boolean registering = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        title = findViewById(R.id.title);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        phone = findViewById(R.id.phone);
        password = findViewById(R.id.password);
        submit = findViewById(R.id.btnLogin);
        switchMode = findViewById(R.id.switchMode);
        progressDialog = new ProgressDialog(this);

        switchMode.setOnClickListener(v -> setRegistering(!registering));
        findViewById(R.id.registerWithQR).setOnClickListener(v ->
                startActivity(new Intent(this, VerifyUserDecoderActivity.class)));
        submit.setOnClickListener(v -> submit());
    }

    private void setRegistering(boolean registering) {
        this.registering = registering;
        // Log-in mode hides name and phone with GONE, so they take no space, and submit neither
        // checks nor sends them.
        name.setVisibility(registering ? View.VISIBLE : View.GONE);
        phone.setVisibility(registering ? View.VISIBLE : View.GONE);
        title.setText(registering ? "Create an account" : "Log in");
        submit.setText(registering ? "Create account" : "Log in");
        switchMode.setText(registering ? "Have an account? Log in" : "New here? Create an account");
    }

    private void submit() {
        // Fields are checked in screen order, and the first empty one stops the submit. For
        // example, registering with a name but no email puts "Enter your " plus the email field's
        // hint, in lower case, on the email field, focuses it and sends nothing. Values are
        // trimmed first, so a field holding only spaces counts as empty.
        EditText[] fields = registering ? new EditText[]{name, email, phone, password} : new EditText[]{email, password};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(text(field))) {
                field.setError("Enter your " + field.getHint().toString().toLowerCase());
                field.requestFocus();
                return;
            }
        }
        LoginAPI loginAPI = App.newClientRetrofit().create(LoginAPI.class);
        // The consultancy id that App.onCreate stores and that App's clear() keeps; both the
        // register and the log-in call send it.
        int clientId = App.db().getInt("CLIENT_ID");
        Call<Login> call = registering
                ? loginAPI.register(text(name), text(email), text(phone), text(password), 1, clientId)
                : loginAPI.login(text(email), text(password), clientId);
        progressDialog.setMessage("Please wait...");
        // Touches outside the dialog do not close it, so it stays up until a callback dismisses
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                progressDialog.dismiss();
                Login login = response.body();
                // All three checks are needed. A 2xx reply with a body but null data falls through
                // to the error path, which shows that body's own message if it has one.
                if (response.isSuccessful() && login != null && login.data != null) {
                    startSession(login.data);
                    return;
                }
                // a refusal carries the server's message, in the body or in the error body
                try {
                    // Only a missing body is read from the error body. Any exception while reading
                    // it, such as a null error body or malformed JSON, leaves login null, so the
                    // generic message is shown.
                    if (login == null)
                        login = new Gson().fromJson(response.errorBody().charStream(), Login.class);
                } catch (Exception e) {
                }
                showError(login != null && login.message != null ? login.message
                        : "There was something wrong. Please try again!");
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // Reached when no reply could be read at all, so there is no server message to
                // show.
                progressDialog.dismiss();
                showError("There was some error. Please try again later!");
            }
        });
    }

    /**
     * These keys are the session that other screens read: App's interceptor adds USER_TOKEN to
     * every request, and USER_ID selects the student's data, such as appointments.
     */
    private void startSession(Data data) {
        App.db().putBoolean("USER_LOGGED_IN", true);
        App.db().putInt("USER_ID", data.id);
        App.db().putString("USER_TOKEN", data.token);
        App.db().putString("USER_NAME", data.name);
        App.db().putInt("IS_VERIFIED", data.is_app_verified);
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task removes this screen and any earlier MainActivity. A new MainActivity
        // is therefore created and sees USER_LOGGED_IN as true, and Back cannot return to the
        // login form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showError(String message) {
        MDToast.makeText(this, message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
    }

    /**
     * The trimmed text is what both the checks and the request use.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
