/*
 * Checks student 101's appointments screen against the StandInRule server. Before each test,
 * MainActivity starts logged in and the appointment drawer item is selected. list finds a tab's
 * RecyclerView through the tag FragmentPagerAdapter gives each page. The tests wait for the loads,
 * then check counts and first-row texts, and check that a confirmed request adds a pending
 * appointment while the accepted list stays at one.
 */
package garlelia.com.consultancymanageradmin.Appointment;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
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
public class AppointmentsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private MainActivity activity;

    @Before
    public void openAppointments() {
        standIn.logIn(101);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.appointment));
        // Lets the tab screen's transaction commit before list looks it up.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void idle() {
        // Runs work the test left queued before teardown.
        ShadowLooper.idleMainLooper();
    }

    /** The list of tab 0 (Accepted) or 1 (Pending) of the screen now shown. */
    private RecyclerView list(int tab) {
        AppoointmentTabFragment tabs = (AppoointmentTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // findFragmentByTag is null until the ViewPager has created that page, and getView is null
        // before its view exists.
        return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab)
                .getView().findViewById(R.id.recyclerView);
    }

    private String text(RecyclerView list, int id) {
        // Reads child 0, so the list needs at least one laid-out row.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void acceptedAndPendingListThisStudentsAppointments() {
        // Waits on laid-out children, not adapter counts, because text reads child views.
        StandInRule.await(() -> list(0).getChildCount() > 0 && list(1).getChildCount() > 0);

        assertEquals(1, list(0).getAdapter().getItemCount());
        assertEquals("2024-02-01", text(list(0), R.id.appointment_date));
        assertEquals("Sita Sharma", text(list(0), R.id.appointment_with));
        assertEquals(1, list(1).getAdapter().getItemCount());
        // The pending row shows a sentence built from the requested time.
        assertEquals("You requested an appointment on Jan 25, 2024 02:30 PM", text(list(1), R.id.txtAppointment));
    }

    @Test
    public void aRequestAddsOneToPending() {
        StandInRule.await(() -> list(1).getAdapter() != null);
        // get_appointment opens a MaterialDialog; its positive button sends the request.
        activity.findViewById(R.id.get_appointment).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Also requires list(0) to have an adapter, so the accepted count below is not read from a
        // null adapter.
        StandInRule.await(() -> list(1).getAdapter() != null && list(1).getAdapter().getItemCount() == 2 && list(0).getAdapter() != null);

        assertEquals(2, list(1).getAdapter().getItemCount());
        assertEquals(1, list(0).getAdapter().getItemCount());
    }
}
