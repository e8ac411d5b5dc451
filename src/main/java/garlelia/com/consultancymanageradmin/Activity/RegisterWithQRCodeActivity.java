/*
 * Lets a student create an account for a code passed in the launching intent, pre-filling the
 * email when one is given. The sign-up button checks the fields in a fixed order and sends
 * registerByCode through Retrofit only when the fields are valid and a connection is available. A
 * response that carries a token stores the login state and shows a dialog. Each password field has
 * a show/hide toggle that is visible only while the field has text.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdesekamdem.library.mdtoast.MDToast;

import mehdi.sakout.fancybuttons.FancyButton;

import retrofit2.Call;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Generic.AfterVerificationInfoDialog;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.TokenResponse;
import garlelia.com.consultancymanageradmin.R;

public class RegisterWithQRCodeActivity extends AppCompatActivity {


    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.rePassword)
    EditText rePassword;
    @BindView(R.id.btnSignUp)
    FancyButton signUp;

    @BindView(R.id.passwordToggleButton)
    ToggleButton passwordToggleButton;
    @BindView(R.id.rePasswordToggleButton)
    ToggleButton rePasswordToggleButton;

    private ProgressDialog progressDialog;

    /**
     * Empty by default; when extras exist, it is overwritten by getString, which returns null if
     * the key is absent.
     */
    private String studentCode="";
    /**
     * May become null the same way, which is why init checks for null before pre-filling the email
     * field.
     */
    private String studentEmail="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_register_with_qrcode);
        ButterKnife.bind(this);
        // With no extras both values stay empty strings, and the code sent to the server is "".
        if (getIntent().getExtras()!=null){
            studentCode=getIntent().getExtras().getString("STUDENT_CODE");
            studentEmail=getIntent().getExtras().getString("EMAIL");
            Log.d("regqr", "onCreate: "+studentEmail);

        }
        init();
    }

    private void init() {

        if(studentEmail!=null){
            email.setText(studentEmail);
        }
        // One dialog is created here and reused: the sign-up click shows it, and both Retrofit
        // callbacks dismiss it.
        progressDialog = new ProgressDialog(this);
        rePassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Checks the field's length on every change, so the toggle hides again when the
                // field is cleared back to empty.
                if (rePassword.getText().length() > 0) {
                    rePasswordToggleButton.setVisibility(View.VISIBLE);
                } else {
                    rePasswordToggleButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (password.getText().length() > 0) {
                    passwordToggleButton.setVisibility(View.VISIBLE);
                } else {
                    passwordToggleButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        passwordToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps the caret position, because changing the input type can move it. The
                // position is restored once the new type is set.
                int pos = password.getSelectionStart();
                if (b) {
                    // show password
                    password.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    // hide password
                    password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Puts the caret back where the user left it before the type change.
                password.setSelection(pos);
            }
        });

        rePasswordToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Same caret save and restore as for the first password field.
                int pos = rePassword.getSelectionStart();
                if (b) {
                    // show password
                    rePassword.setInputType(InputType.TYPE_CLASS_TEXT);
                } else {
                    // hide password
                    rePassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                rePassword.setSelection(pos);
            }
        });

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All three values are trimmed, so spaces at either end are ignored when fields
                // are compared and are not sent. For example, " abc " and "abc" count as matching.
                final String emailText = email.getText().toString().trim();
                final String passwordText = password.getText().toString().trim();
                final String rePasswordText = rePassword.getText().toString().trim();

                // Only the first failing check in this chain sets an error and takes focus, so the
                // user sees one problem at a time in the order email, email format, password,
                // confirmation, match.
                if (TextUtils.isEmpty(emailText)) {
                    email.setError("Enter your email");
                    email.requestFocus();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
                    email.setError("Enter valid email");
                    email.requestFocus();
                } else if (TextUtils.isEmpty(passwordText)) {
                    password.setError("Enter your password");
                    password.requestFocus();
                } else if (TextUtils.isEmpty(rePasswordText)) {
                    rePassword.setError("Enter your confirm password");
                    rePassword.requestFocus();
                } else if (!passwordText.equals(rePasswordText)) {
                    rePassword.setError("Enter password doesn't match");
                    rePassword.requestFocus();
                } else if (Utilities.isConnectionAvailable(RegisterWithQRCodeActivity.this)) {
                    progressDialog.setTitle("Please wait...");
                    progressDialog.setMessage("Please wait, while we are creating your account");
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    registerWithNewAPI(emailText,passwordText);
                } else {
                    Toast.makeText(RegisterWithQRCodeActivity.this, "There is some problem with your internet connection. Please try again later!", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Sends the code kept from the intent together with the trimmed email and password. enqueue
     * runs the call in the background and returns at once. Retrofit on Android delivers onResponse
     * or onFailure on the main thread, so both callbacks can touch the dialog and show toasts.
     */
    private void registerWithNewAPI(String email, String password) {

        App.newClientRetrofit().create(ApplicantAPI.class).registerByCode(studentCode, email, password).enqueue(new retrofit2.Callback<TokenResponse>() {
            @Override
            public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                // Dismissed first, so the dialog closes on every response path, including errors.
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {

                    // Set for any successful response with a body, even one whose data is null and
                    // that therefore logs nobody in.
                    App.db().putBoolean("USER_LOGIN_ATTEMPT", true);
                    // A non-null data field is treated as the user token. Only then are the token,
                    // the logged-in flag and the student code stored and the verification dialog
                    // shown.
                    if(response.body().data!=null) {
                        App.db().putString("USER_TOKEN", response.body().data);
                        App.db().putBoolean("USER_LOGGED_IN", true);
                        App.db().putString("STUDENT_CODE", studentCode);
                        new AfterVerificationInfoDialog().showInfoAfterUserVerified(RegisterWithQRCodeActivity.this, true);
                    }else {
                        // Any exception thrown while showing the warning is caught and ignored.
                        try {
                            MDToast.makeText(RegisterWithQRCodeActivity.this, "There was something wrong with your registration. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
                        } catch (Exception e) {
                        }
                    }
                } else {
                    // errorBody() may be null, and reading it can fail. Either case lands in the
                    // catch, which shows the message without the server's text.
                    try {
                        // the error body can only be read once
                        String errorText = response.errorBody().string();
                        Log.d("loginError", errorText);
                        // Appends the server's error text directly to the fixed message, with no
                        // separator.
                        MDToast.makeText(RegisterWithQRCodeActivity.this, "There was something wrong with your registration. Please try again!"+ errorText, Toast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    } catch (Exception e) {
                        MDToast.makeText(RegisterWithQRCodeActivity.this, "There was something wrong with your registration. Please try again!", Toast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<TokenResponse> call, Throwable t) {
                // Reached when no HTTP response arrives, for example on a network error or when
                // the response cannot be converted. The dialog is dismissed and a general warning
                // is shown.
                Log.d("loginError", "onFailure: " + t.getMessage());
                progressDialog.dismiss();
                MDToast.makeText(RegisterWithQRCodeActivity.this, "There was something wrong with your registration. Please try again later!", Toast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            }
        });
    }




}
