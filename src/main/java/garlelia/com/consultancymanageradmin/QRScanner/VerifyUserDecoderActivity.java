package garlelia.com.consultancymanageradmin.QRScanner;

import android.support.v7.app.AppCompatActivity;

/**
 * Verifies the account by scanning the student's QR code.
 */
public class VerifyUserDecoderActivity extends AppCompatActivity {
}
