/*
 * A tap on the button hides the keyboard and calls changePassword. changePassword disables the
 * button, sends the new password, the old password and the stored USER_ID, and waits for an
 * answer. The answer's JSON, from the body on success or the error body otherwise, is read for a
 * message field that becomes the toast text. Both callbacks enable the button again. Only success
 * clears the two fields.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.valdesekamdem.library.mdtoast.MDToast;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.LoginAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Error.ErrorResponse;
import garlelia.com.consultancymanageradmin.R;

/**
 * Changes the student's password: the server checks the old one and answers with a message.
 */
public class ChangePasswordFragment extends Fragment {

    @BindView(R.id.old_password)
    EditText oldPassword;
    @BindView(R.id.new_password)
    EditText newPassword;
    @BindView(R.id.change_password)
    Button changePassword;

    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        context = getActivity();
        ((MainActivity) context).getSupportActionBar().setTitle("Change Password");
        ButterKnife.bind(this, view);
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.hideKeyboard(getActivity());
                changePassword();
            }
        });
        return view;
    }

    private void changePassword() {
        // The button stays disabled until one of the callbacks runs, so repeated taps cannot send
        // overlapping requests.
        changePassword.setEnabled(false);
        // Arguments go new password first, then old, then the user id; this order must match
        // LoginAPI.changePassword's parameters.
        App.newClientRetrofit().create(LoginAPI.class).changePassword(newPassword.getText().toString(), oldPassword.getText().toString(),
                App.db().getInt("USER_ID")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                changePassword.setEnabled(true);
                // This default text stays if the body is missing or cannot be read as JSON,
                // because the exception is swallowed.
                String message = "There was some error. Please try again later!";
                try {
                    // Success and failure answers are both parsed as ErrorResponse, so both are
                    // expected to carry a message field; string() reads the body, and it can be
                    // read only once.
                    ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
                    message = new Gson().fromJson(body.string(), ErrorResponse.class).message;
                } catch (Exception ignored) {
                }
                // The fields are cleared only on success, so after a rejected attempt the user can
                // correct the input and retry.
                if (response.isSuccessful()) {
                    oldPassword.setText("");
                    newPassword.setText("");
                }
                MDToast.makeText(context, message, MDToast.LENGTH_SHORT, response.isSuccessful() ? MDToast.TYPE_SUCCESS : MDToast.TYPE_ERROR).show();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                changePassword.setEnabled(true);
                // Any transport failure is reported as no internet, whatever the Throwable was.
                MDToast.makeText(context, context.getResources().getString(R.string.no_internet), MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
            }
        });
    }
}
