package garlelia.com.consultancymanageradmin.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Logs the student in or creates an account.
 */
public class LoginActivity extends AppCompatActivity {
}
