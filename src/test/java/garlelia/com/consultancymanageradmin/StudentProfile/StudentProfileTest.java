/*
 * Logs student 101 in and drives the profile screens through MainActivity. The tests check the
 * displayed record, an edit that uploads a new photo, and a password change. openProfile selects
 * the profile item and waits until the name field has text, which signals that the server's answer
 * has been bound. The edit test fills the form and feeds a photo back through the shadow
 * activity's result delivery. It then saves, waits for the profile to show the new name, and
 * checks the server's store directly. The password test checks which password works by calling
 * LoginAPI through App's Retrofit client against the same server.
 */
package garlelia.com.consultancymanageradmin.StudentProfile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import garlelia.com.consultancymanageradmin.API.LoginAPI;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.Model.Login;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudentProfileTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private MainActivity activity;
    private Menu menu;

    @Before
    public void setUp() {
        // The login keys must be stored before the activity is built, or it starts logged out.
        standIn.logIn(101);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer menu is kept in a field so that each test can select items without looking it
        // up again.
        menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if it is
     * not in the current layout.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TextView openProfile() {
        activity.onNavigationItemSelected(menu.findItem(R.id.profile));
        ShadowLooper.idleMainLooper();
        TextView name = activity.findViewById(R.id.profile_name);
        // The name field stays empty until the server's answer is bound, so a non-empty name means
        // all the fields are filled.
        StandInRule.await(() -> name.length() > 0);
        return name;
    }

    @Test
    public void showsTheStudentsRecord() {
        assertEquals("Hari Karki", openProfile().getText().toString());
        assertEquals("RP-1001", text(R.id.student_id));
        assertEquals("2023-01-15", text(R.id.admission_date));
        assertEquals("9800000001", text(R.id.student_phone));
        assertEquals("hari@example.com", text(R.id.student_email));
        assertEquals("Baneshwor", text(R.id.student_location));
        assertEquals("1998-05-07", text(R.id.student_dob));
        assertEquals("male", text(R.id.student_gender));
        assertEquals("+2 Science", text(R.id.student_qualification));
        assertEquals("Ram Karki", text(R.id.father_name));
        assertEquals("Sita Karki", text(R.id.mother_name));
        assertEquals("Australia", text(R.id.interested_country));
        assertEquals("Bachelor of IT", text(R.id.interested_course));
        assertEquals("9800000009", text(R.id.secondary_phone));
        assertEquals("Pokhara", text(R.id.secondary_address));
        assertEquals("Friend", text(R.id.reference));
    }

    @Test
    public void anEditWithANewPhotoIsSavedAndShowsOnTheProfile() throws Exception {
        openProfile();
        activity.findViewById(R.id.txtEditProfile).performClick();
        ShadowLooper.idleMainLooper();
        EditText name = activity.findViewById(R.id.personal_info_fullname);
        // The edit form loads the record again, so its fields are awaited the same way as the
        // profile.
        StandInRule.await(() -> name.length() > 0);
        assertEquals("Hari Karki", name.getText().toString());
        // The day field is filled from the day part of the stored birth date.
        assertEquals("07", text(R.id.day));

        name.setText("Hari Prasad Karki");
        ((EditText) activity.findViewById(R.id.personal_info_secondary_address)).setText("Chitwan");
        // The file is written into the activity's cache directory so that its file Uri can be read
        // back when the photo is uploaded.
        File photo = new File(activity.getCacheDir(), "me.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        activity.findViewById(R.id.setting_pro_pic_edit).performClick();
        // Captures the picker intent the click launched. receiveResult then calls onActivityResult
        // with RESULT_OK and the file Uri, as if the user had picked it. This has to happen before
        // save, so that the photo goes with the update.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        activity.findViewById(R.id.setting_save).performClick();

        // After saving, the edit screen is replaced by the profile. Until then profile_name may
        // not be in the layout, hence the null check before reading it.
        StandInRule.await(() -> activity.findViewById(R.id.profile_name) != null && text(R.id.profile_name).equals("Hari Prasad Karki"));
        assertEquals("Hari Prasad Karki", text(R.id.profile_name));
        assertEquals("Chitwan", text(R.id.secondary_address));
        // Fields that were not edited must keep their values after the save.
        assertEquals("Ram Karki", text(R.id.father_name));
        assertEquals("1998-05-07", text(R.id.student_dob));
        // The store now holds a URL built from the student id and the uploaded file name.
        assertEquals("https://api.example/files/profiles/101/me.png",
                standIn.server().store().byId("students", 101).get("profile_image").getAsString());
    }

    /**
     * Sets both password fields and clicks change, then waits for a toast newer than the count
     * taken before the click. It returns that toast's text. If no toast appears within 5 s, it
     * reads whatever toast was latest.
     */
    private String changePassword(String oldPassword, String newPassword) {
        ((EditText) activity.findViewById(R.id.old_password)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.new_password)).setText(newPassword);
        int shown = ShadowToast.shownToastCount();
        activity.findViewById(R.id.change_password).performClick();
        StandInRule.await(() -> ShadowToast.shownToastCount() > shown);
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private boolean logsIn(String password) throws Exception {
        // Calls login synchronously with execute() on the test thread. body() is null for a
        // non-success response, and that counts as not logged in.
        Login login = App.newClientRetrofit().create(LoginAPI.class).login("hari@example.com", password, 1).execute().body();
        return login != null && login.success;
    }

    @Test
    public void aPasswordChangeNeedsTheRightOldPassword() throws Exception {
        activity.onNavigationItemSelected(menu.findItem(R.id.changePasswordMenu));
        ShadowLooper.idleMainLooper();

        // A wrong old password must be refused and must leave the stored password unchanged.
        assertEquals("The old password is incorrect.", changePassword("wrong", "newpass456"));
        assertTrue(logsIn("secret123"));

        assertEquals("Password changed", changePassword("secret123", "newpass456"));
        assertTrue(logsIn("newpass456"));
        // After a successful change the new password works and the old one no longer does.
        assertFalse(logsIn("secret123"));
    }
}
