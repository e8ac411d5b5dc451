/*
 * Reads a QR code with the back camera and treats its trimmed text as a student code. After each
 * read, decoding stops until the outcome is known. A logged-in user's code goes to
 * UserVerificationFragment.verifyAndMerge: success shows the verified dialog, failure turns
 * decoding back on. A logged-out user's code is looked up on the server. A match stores the
 * record's id as USER_ID and hands the code and e-mail to RegisterWithQRCodeActivity. No match
 * shows an error toast and re-enables scanning. The camera runs only between onResume and onPause.
 * A missing permission is requested, and the screen is recreated once it is granted.
 */
package garlelia.com.consultancymanageradmin.QRScanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.valdesekamdem.library.mdtoast.MDToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import garlelia.com.consultancymanageradmin.API.ApplicantAPI;
import garlelia.com.consultancymanageradmin.Activity.RegisterWithQRCodeActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.Generic.AfterVerificationInfoDialog;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;

/**
 * Reads the student's QR code (the student code) with the camera. A logged-in student's account is
 * linked to the consultancy's record of the code; a logged-out student registers an account for
 * that record.
 */
public class VerifyUserDecoderActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {

    /**
     * The request code that onRequestPermissionsResult checks, so results from other requests are
     * ignored.
     */
    private static final int CAMERA_PERMISSION = 1;

    private QRCodeReaderView qrCodeReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_user_decoder);
        qrCodeReaderView = findViewById(R.id.qrdecoderview);
        qrCodeReaderView.setOnQRCodeReadListener(this);
        qrCodeReaderView.setBackCamera();
        // Permission is asked for only when it is not granted yet; on a later start with the grant
        // in place, the camera simply opens in onResume.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION)
            return;
        // the camera opens with the view's surface, so the screen starts again to open it
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        } else {
            MDToast.makeText(this, "The camera is needed to read the QR code", MDToast.LENGTH_SHORT, MDToast.TYPE_WARNING).show();
            // Without the camera the screen has no use, so it closes after the warning.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera follows the visible lifecycle: it is started here and stopped in onPause, so
        // it is free while another screen is in front.
        qrCodeReaderView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // one code at a time: the camera keeps reading it while the server answers
        qrCodeReaderView.setQRDecodingEnabled(false);
        // Surrounding whitespace and line breaks in the scanned text are dropped; for example, "
        // ABC123\n" becomes "ABC123".
        String code = text.trim();
        if (Utilities.isUserLoggedin()) {
            // The first callback runs on success and shows the verified dialog. The second runs on
            // failure and re-enables decoding so another code can be scanned.
            UserVerificationFragment.verifyAndMerge(this, code,
                    () -> new AfterVerificationInfoDialog().showInfoAfterUserVerified(this, false),
                    () -> qrCodeReaderView.setQRDecodingEnabled(true));
            // A logged-in user never reaches the registration lookup below.
            return;
        }
        // The server resolves the code to an existing record; only a reply with data counts as a
        // match.
        App.newClientRetrofit().create(ApplicantAPI.class).getApplicantInfoFromQR(code).enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                if (response.isSuccessful() && response.body() != null && response.body().data != null) {
                    // the account registered next is this record's
                    App.db().putInt("USER_ID", response.body().data.id);
                    Intent intent = new Intent(VerifyUserDecoderActivity.this, RegisterWithQRCodeActivity.class);
                    intent.putExtra("STUDENT_CODE", code);
                    intent.putExtra("EMAIL", response.body().data.email);
                    startActivity(intent);
                    // The scanner is finished so that Back from registration does not return to
                    // it.
                    finish();
                } else {
                    // Uses the server's own error text when errorMessage finds one, and otherwise
                    // the fixed "Invalid student code".
                    String message = UserVerificationFragment.errorMessage(response);
                    refuse(message != null ? message : "Invalid student code");
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // Network or parsing failures get a generic retry message, and scanning resumes.
                refuse("There was some error. Please try again later!");
            }
        });
    }

    /**
     * Every failed lookup goes through here, so each one shows a toast and re-enables decoding.
     */
    private void refuse(String message) {
        MDToast.makeText(this, message, MDToast.LENGTH_SHORT, MDToast.TYPE_ERROR).show();
        qrCodeReaderView.setQRDecodingEnabled(true);
    }
}
