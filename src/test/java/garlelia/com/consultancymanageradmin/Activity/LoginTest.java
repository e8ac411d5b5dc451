/*
 * Drives login, sign-up and logout against the StandInRule server. openLogin starts MainActivity
 * logged out, picks the gated notice item and builds the LoginActivity from the intent it started.
 * submit fills email and password, clicks login and waits until the activity finishes or a toast
 * appears. The tests then check App.db(): id, name, verification flag and token after success;
 * nothing stored after bad input; a cleared session after logout; and an intact session and device
 * token after an offline logout.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** A gated drawer item opens the login screen of a logged-out student, as the app does. */
    private LoginActivity openLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calling the handler directly skips opening the drawer. A logged-out student must be sent
        // to LoginActivity rather than to the notices.
        main.onNavigationItemSelected(menu(main).findItem(R.id.notice));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the captured intent, so any extras MainActivity put in it reach the login
        // screen.
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static Menu menu(MainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
    }

    private static Intent submit(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Either condition ends the wait: the success tests end when the activity finishes, the
        // rejection test when a toast appears.
        StandInRule.await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        // Null when nothing was started, which the failed-login test uses as its sign of
        // rejection.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void logInStartsAFreshHomeWhoseGatedItemsOpen() {
        Intent intent = submit(openLogin(), "hari@example.com", "secret123");

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TASK makes the new MainActivity replace the task instead of stacking on the
        // logged-out one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The same id the other tests pass to standIn.logIn.
        assertEquals(101, App.db().getInt("USER_ID"));
        assertEquals("Hari Karki", App.db().getString("USER_NAME"));
        assertEquals(1, App.db().getInt("IS_VERIFIED"));
        // A fresh activity built from the returned intent must now show logout and open the
        // notices directly.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(menu(main).findItem(R.id.logout).isVisible());
        main.onNavigationItemSelected(menu(main).findItem(R.id.notice));
        // Fragment transactions commit asynchronously, so the looper is idled before the container
        // is read.
        ShadowLooper.idleMainLooper();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NoticeTabFragment);
    }

    @Test
    public void createAnAccountLogsTheNewStudentIn() {
        LoginActivity login = openLogin();
        // switchMode puts the form into account creation. Name and phone are set here because
        // submit fills only email and password.
        login.findViewById(R.id.switchMode).performClick();
        ((EditText) login.findViewById(R.id.name)).setText("Sita New");
        ((EditText) login.findViewById(R.id.phone)).setText("9800000000");
        Intent intent = submit(login, "sita@example.com", "sita-pass");

        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(App.db().getBoolean("USER_LOGGED_IN"));
        assertEquals("Sita New", App.db().getString("USER_NAME"));
        // A new account reads 0 here, while the seeded student above reads 1.
        assertEquals(0, App.db().getInt("IS_VERIFIED"));
        // Only checks that some token was stored, since its value comes from the server.
        assertFalse(App.db().getString("USER_TOKEN").isEmpty());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordKeepsTheStudentLoggedOut() {
        LoginActivity login = openLogin();
        // With every field empty, the click must fail at once, putting an error on the email
        // field.
        login.findViewById(R.id.btnLogin).performClick();
        assertNotNull(((EditText) login.findViewById(R.id.email)).getError());

        assertNull(submit(login, "hari@example.com", "wrong"));
        // The text is read from the toast's view; submit's wait ended when this toast appeared.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Invalid email or password", toast.getText().toString());
        assertFalse(App.db().getBoolean("USER_LOGGED_IN"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logOutEndsOnTheLoginScreenWithTheStoreCleared() {
        // Starts already logged in as 101 without going through the form.
        standIn.logIn(101);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(menu(main).findItem(R.id.logout));
        // Logout ends by finishing MainActivity; waiting on that keeps the store from being read
        // midway.
        StandInRule.await(main::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(App.db().getBoolean("USER_LOGGED_IN"));
        // Cleared values read as the missing-key defaults: an empty string and 0.
        assertEquals("", App.db().getString("USER_TOKEN"));
        assertEquals(0, App.db().getInt("USER_ID"));
    }

    @Test
    public void logOutWhileOfflineSaysSoAndKeepsTheStudentAndTheDeviceToken() {
        standIn.logIn(101);
        App.db().putString("DEVICE_TOKEN", "device-token-7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stopping the server after setup lets the start-up run first, so only the logout call
        // meets a stopped server.
        StandInServer.stop();
        main.onNavigationItemSelected(menu(main).findItem(R.id.logout));
        // Matched by prefix, so a toast with other text does not end the wait.
        StandInRule.await(() -> StandInRule.toast() != null && StandInRule.toast().startsWith("Logout"));

        assertEquals("Logout failed. Please try again later!", StandInRule.toast());
        assertFalse(main.isFinishing());
        assertTrue(App.db().getBoolean("USER_LOGGED_IN"));
        // The device token is still there, showing the failed logout cleared nothing.
        assertEquals("device-token-7", App.db().getString("DEVICE_TOKEN"));
    }
}
