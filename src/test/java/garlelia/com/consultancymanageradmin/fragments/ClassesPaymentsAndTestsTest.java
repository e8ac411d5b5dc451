/*
 * Robolectric tests of the home-grid screens that list one student's classes, payments, test dates
 * and test scores. Before each test the rule logs in student 101 and MainActivity is built.
 * openTile taps a tile by adapter position, runs the main looper, and waits for the new screen's
 * list to get an adapter. The tests then compare StandInRule.texts of that list, whose rows' texts
 * come joined with "|", against the expected data.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ClassesPaymentsAndTestsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private MainActivity activity;

    @Before
    public void setUp() {
        // Logging in comes before the activity is built, so its screens load this student's data.
        standIn.logIn(101);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the home tile, waits for the screen's list and returns the texts of its rows. */
    private String openTile(int index) {
        RecyclerView grid = activity.findViewById(R.id.categories);
        // findViewHolderForAdapterPosition gives null for a tile that is not laid out, so the
        // tiles used here (2, 8, 9, 10) must be on screen without scrolling.
        grid.findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView().findViewById(R.id.recyclerView);
        // An adapter is set on the list only once its data is there, so its rows can be read after
        // this.
        StandInRule.await(() -> list.getAdapter() != null);
        return StandInRule.texts(list);
    }

    @Test
    public void classesListTheStudentsClasses() {
        // Tile 2 is the classes screen; each class is one run of title, status, teacher, times and
        // enrolment date.
        assertEquals("IELTS Class|Completed|Teacher|Mina Rai|Starts at|07:00:00|Ends at|08:30:00|Enrolled on|2023-01-20|"
                + "PTE Class|Ongoing|Teacher|Bikash Shah|Starts at|16:00:00|Ends at|17:30:00|Enrolled on|2023-05-01|", openTile(2));
    }

    @Test
    public void paymentsListTheStudentsPayments() {
        // remaining: 15000 - 5000 - 4000.5, rounded; student 102's payment is not listed
        assertEquals("IELTS class fee|History|Total (Rs.)|15000|Remaining (Rs.)|6000|Issued on||"
                + "Application fee|History|Total (Rs.)|2000|Remaining (Rs.)|2000|Issued on||", openTile(8));
    }

    @Test
    public void testDatesListTheStudentsTestDates() {
        // Dates show as "Feb 10, 2024", in another format from the ISO dates of classes and
        // payments.
        assertEquals("IELTS|Test date|Feb 10, 2024|Result on|Feb 23, 2024|", openTile(9));
    }

    @Test
    public void testScoresListTheStudentsScores() {
        // Scores keep their own form: band scores such as 7.5 for IELTS, whole numbers for PTE.
        assertEquals("IELTS|Listening|7.5|Speaking|6.5|Reading|7|Writing|6|Attended on|Mar 04, 2023|Total|7|"
                + "PTE|Listening|65|Speaking|70|Reading|62|Writing|68|Attended on|Jun 10, 2023|Total|66|", openTile(10));
    }

    @Test
    public void aPaymentsHistoryIconOpensItsInstallments() {
        openTile(8);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The history icon of row 0, the IELTS class fee, opens its installments in a
        // MaterialDialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paymentHistories).performClick();
        ShadowLooper.idleMainLooper();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Installment 4000.5 shows as Rs. 4001; the two sum to 9000.5, leaving the 6000 shown as
        // remaining.
        assertEquals("Rs. 5000|2023-01-20|Rs. 4001|2023-02-20|", StandInRule.texts(dialog.getRecyclerView()));
    }
}
