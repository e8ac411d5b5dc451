/*
 * Covers verifying a student's account with a student code in three ways: typed on the drawer's
 * verify_user screen, read from a QR code by VerifyUserDecoderActivity, or used to register from
 * LoginActivity. Every path ends with App.db() holding the linked USER_ID and IS_VERIFIED set, and
 * the drawer hiding verify_user. The decoder and registration paths finish through
 * afterInfoDialog(), which presses the dialog's positive button and builds a fresh MainActivity
 * from the intent this starts. aDeviceWithACamera() runs before every test, so the scanner screens
 * find a camera feature.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Activity.RegisterWithQRCodeActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserVerificationTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Before
    public void aDeviceWithACamera() {
        // Declares the camera feature on the shadow package manager before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    private static Menu menu(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
    }

    /** Student 104 (not verified) enters a code on the drawer's verify_user screen. */
    private MainActivity verifyByCode(String code) {
        // Logs in as student 104 before the activity is built, so it starts logged in and
        // unverified.
        standIn.logIn(104);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(menu(main).findItem(R.id.verify_user));
        ShadowLooper.idleMainLooper();
        ((EditText) main.findViewById(R.id.student_code)).setText(code);
        main.findViewById(R.id.btn_verify_student).performClick();
        // The wait ends on either outcome, the flag set on success or a toast on refusal, so one
        // helper serves both tests.
        StandInRule.await(() -> App.db().getInt("IS_VERIFIED") == 1 || ShadowToast.getLatestToast() != null);
        return main;
    }

    /** The info dialog's OK: the app starts afresh on MainActivity. */
    private static MainActivity afterInfoDialog(android.app.Activity activity) {
        // The dialog shows only after the server replies, so it is polled for.
        StandInRule.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The extra marks the restart as coming from a successful verification; the new
        // MainActivity is built from that same intent.
        assertTrue(intent.getBooleanExtra("FROM_VERIFICATION_SUCCESS", false));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void aKnownCodeVerifiesTheStudent() {
        // RP-1003 belongs to student 103, so USER_ID changes from the logged-in 104 to 103.
        MainActivity main = verifyByCode("RP-1003");

        assertEquals(1, App.db().getInt("IS_VERIFIED"));
        assertEquals(103, App.db().getInt("USER_ID"));
        assertFalse(menu(main).findItem(R.id.verify_user).isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.verified).getVisibility());
        // back on the home: its "not verified" card is gone and the congratulation dialog shows
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeDesign2Fragment);
        assertEquals(View.GONE, main.findViewById(R.id.notVerifiedLayout).getVisibility());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && dialog.getContentView().getText().toString().startsWith("Congratulations"));
    }

    @Test
    public void anUnknownCodeIsRefused() {
        MainActivity main = verifyByCode("RP-9999");

        // The text is read from the TextView with android.R.id.message inside the toast's view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Invalid student code", toast.getText().toString());
        // A refused code leaves the stored state of student 104 as it was, and the verify item
        // stays in the menu.
        assertEquals(0, App.db().getInt("IS_VERIFIED"));
        assertEquals(104, App.db().getInt("USER_ID"));
        assertTrue(menu(main).findItem(R.id.verify_user).isVisible());
    }

    @Test
    public void aCodeReadByTheDecoderLinksTheAccount() {
        standIn.logIn(104);
        VerifyUserDecoderActivity decoder = Robolectric.buildActivity(VerifyUserDecoderActivity.class).setup().get();
        // Calls the decoder's callback directly with the code and an empty array of points, as if
        // the camera had read it.
        decoder.onQRCodeRead("RP-1003", new PointF[0]);
        MainActivity main = afterInfoDialog(decoder);
        // Drains the looper so the new MainActivity finishes its posted startup work before the
        // menu is checked.
        ShadowLooper.idleMainLooper();

        assertEquals(103, App.db().getInt("USER_ID"));
        assertEquals(1, App.db().getInt("IS_VERIFIED"));
        assertFalse(menu(main).findItem(R.id.verify_user).isVisible());
    }

    @Test
    public void registerWithACodeEndsLoggedInOnMainActivity() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerWithQR).performClick();
        // The decoder is built from the intent the register button started, so it gets the extras
        // LoginActivity put in it.
        VerifyUserDecoderActivity decoder = Robolectric.buildActivity(VerifyUserDecoderActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        decoder.onQRCodeRead("RP-1003", new PointF[0]);
        // After reading the code the decoder finishes and starts registration, passing the code as
        // STUDENT_CODE.
        StandInRule.await(decoder::isFinishing);
        Intent intent = shadowOf(decoder).getNextStartedActivity();
        assertEquals("RP-1003", intent.getStringExtra("STUDENT_CODE"));
        RegisterWithQRCodeActivity register = Robolectric.buildActivity(RegisterWithQRCodeActivity.class, intent).setup().get();
        ((EditText) register.findViewById(R.id.email)).setText("kiran@example.com");
        ((EditText) register.findViewById(R.id.password)).setText("kiran-pass");
        ((EditText) register.findViewById(R.id.rePassword)).setText("kiran-pass");
        // Sign-up sends the email with matching passwords; on success the info dialog appears.
        register.findViewById(R.id.btnSignUp).performClick();
        MainActivity main = afterInfoDialog(register);
        // IS_VERIFIED can be written after the new activity starts, so it is awaited before
        // asserting.
        StandInRule.await(() -> App.db().getInt("IS_VERIFIED") == 1);

        assertTrue(App.db().getBoolean("USER_LOGGED_IN"));
        assertEquals(103, App.db().getInt("USER_ID"));
        // A visible logout item shows that the new activity runs logged in.
        assertTrue(menu(main).findItem(R.id.logout).isVisible());
        assertFalse(menu(main).findItem(R.id.verify_user).isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.verified).getVisibility());
    }
}
