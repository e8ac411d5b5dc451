/*
 * Checks the store-version check that MainActivity runs. Each test writes a version for the app's
 * package into the StandInRule server's store_versions object and starts MainActivity. It then
 * waits until VERSION in App.db() equals that value, which shows the check's reply has arrived.
 * With 2.1.0 an update dialog must appear, and its positive button must open the market link. With
 * 2.0.5 no dialog may appear.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /** Starts the app with that version in the store stand-in and waits for the check's answer. */
    private MainActivity startWithStoreVersion(String version) {
        // Keyed by the application id, the same id the market link checked below must carry. The
        // value is written before the activity is built.
        standIn.server().store().root().getAsJsonObject("store_versions")
                .addProperty("garlelia.com.consultancymanageradmin", version);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting on VERSION rather than on a dialog keeps the no-dialog test from passing only
        // because the reply has not come yet.
        StandInRule.await(() -> App.db().getString("VERSION").equals(version));
        return activity;
    }

    @Test
    public void aNewerVersionInTheStoreOffersTheUpdate() {
        MainActivity activity = startWithStoreVersion("2.1.0");

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update now?", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click queued on the main looper before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=garlelia.com.consultancymanageradmin", market.getDataString());
    }

    @Test
    public void theSameVersionShowsNothing() {
        startWithStoreVersion("2.0.5");

        // Confirms the reply was stored, so the null dialog below means no dialog was shown, not
        // that one was late.
        assertEquals("2.0.5", App.db().getString("VERSION"));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
