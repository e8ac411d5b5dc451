/*
 * Robolectric tests of the visa tracking screen. Each test builds MainActivity, picks the visa
 * tracking item of the navigation menu and then, through track, fills in the student code and
 * birth date and taps verify. A known code and date should put the response fragment in the main
 * container, with one card per application and an expandable status timeline. A wrong date should
 * leave the request fragment with cleared fields and show a toast. Each test hands
 * StandInRule.await the condition that its assertions need before it reads views.
 */
package garlelia.com.consultancymanageradmin.VisaTracking;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VisaTrackingTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Kept as a field so that a test can move the activity through pause, stop, start and resume
     * after setup.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openVisaTracking() {
        // setup() takes the activity through create, start and resume, so its views can be looked
        // up at once.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Calls the activity's navigation handler with the menu item directly instead of opening
        // the drawer and tapping it.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.visa_tracking));
        // Runs work posted to the main thread, such as a pending fragment transaction, before
        // track looks up the request fields.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void idle() {
        // Runs any main-thread work that a test left queued, so that it does not carry over into
        // teardown.
        ShadowLooper.idleMainLooper();
    }

    private Fragment screen() {
        // The fragment now in main_container; the tests check its type to tell the request screen
        // from the response screen.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * The result is cast to EditText, so an id of another kind of view fails with a
     * ClassCastException.
     */
    private EditText field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Birth date parts go in as separate strings, with month and day unpadded ("5", "7"); the
     * click on verify starts the look-up.
     */
    private void track(String code, String year, String month, String day) {
        field(R.id.student_code).setText(code);
        field(R.id.year).setText(year);
        field(R.id.month).setText(month);
        field(R.id.day).setText(day);
        activity.findViewById(R.id.btn_verify_student).performClick();
    }

    /** The timeline rows' texts, the current status marked with a "*". */
    private String timeline(View card) {
        RecyclerView rows = card.findViewById(R.id.statusList);
        StringBuilder out = new StringBuilder();
        // Walks only the child views, which are the rows that are laid out, so rows scrolled out
        // of view would be missing from the string.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.text_timeline_title);
            // A row counts as current when its title is drawn white: "A|*B|C|" means the second of
            // three rows is current.
            out.append(row.getCurrentTextColor() == activity.getResources().getColor(R.color.white) ? "*" : "").append(row.getText()).append("|");
        }
        return out.toString();
    }

    @Test
    public void aKnownCodeAndBirthDateListThatStudentsApplications() {
        track("RP-1001", "1998", "5", "7");
        // The condition waits for two cards as well as the fragment type, because the response
        // fragment can be shown before its list is filled.
        StandInRule.await(() -> screen() instanceof VisaTrackingResponseFragment && screen().getView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() == 2);

        RecyclerView cards = screen().getView().findViewById(R.id.recyclerView);
        assertEquals(2, cards.getChildCount());
        assertEquals("Harbour University, Australia, Bachelor of IT",
                ((TextView) cards.getChildAt(0).findViewById(R.id.university_title)).getText().toString());
        assertEquals("Visa lodged", ((TextView) cards.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertEquals("Master", ((TextView) cards.getChildAt(1).findViewById(R.id.level)).getText().toString());
        assertEquals("September 2024", ((TextView) cards.getChildAt(1).findViewById(R.id.intake_period)).getText().toString());
    }

    @Test
    public void aReplyThatComesWhileTheAppIsInTheBackgroundIsShownOnReturn() {
        track("RP-1001", "1998", "5", "7");
        // Sends the activity to the background and saves its state while the reply may still be
        // pending, so it can arrive while the app is away.
        controller.pause().stop().saveInstanceState(new Bundle());
        StandInRule.await(() -> screen() instanceof VisaTrackingResponseFragment);

        controller.start().resume();
        // Cards are checked only after the return, when the list can be laid out again.
        StandInRule.await(() -> screen().getView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() == 2);
        assertEquals(2, screen().getView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount());
    }

    @Test
    @Config(qualifiers = "h1600dp") // room for both cards open
    public void aTapOnTheSecondCardExpandsItsTimelineAtOnce() {
        track("RP-1001", "1998", "5", "7");
        StandInRule.await(() -> screen() instanceof VisaTrackingResponseFragment && screen().getView().<RecyclerView>findViewById(R.id.recyclerView).getChildCount() == 2);
        RecyclerView cards = screen().getView().findViewById(R.id.recyclerView);

        cards.getChildAt(0).findViewById(R.id.main_view).performClick();
        // Taps both cards in turn; the assertions show that opening the second does not collapse
        // the first.
        cards.getChildAt(1).findViewById(R.id.main_view).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, cards.getChildAt(0).findViewById(R.id.sub_view).getVisibility());
        assertEquals(View.VISIBLE, cards.getChildAt(1).findViewById(R.id.sub_view).getVisibility());
        // Each card marks its own current status: the third step on the first card, the first step
        // on the second.
        assertEquals("Documents received|Offer letter|*Visa lodged|Visa granted|", timeline(cards.getChildAt(0)));
        assertEquals("*Documents received|Offer letter|Visa lodged|Visa granted|", timeline(cards.getChildAt(1)));
    }

    @Test
    public void aWrongCodeShowsNoCardAndClearsTheFields() {
        // Day 8 instead of 7 makes the birth date wrong for RP-1001.
        track("RP-1001", "1998", "5", "8");
        // An emptied code field is the sign that the failed reply has been handled.
        StandInRule.await(() -> field(R.id.student_code).getText().length() == 0);

        assertTrue(screen() instanceof VisaTrackingRequestFragment);
        // Joins the three date fields so one assertion checks that all are empty.
        assertEquals("", field(R.id.year).getText().toString() + field(R.id.month).getText() + field(R.id.day).getText());
        assertEquals("Student code or DOB incorrect, Please enter again",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
    }
}
