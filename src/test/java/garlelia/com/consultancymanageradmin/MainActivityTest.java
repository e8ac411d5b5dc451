/*
 * Checks the state MainActivity starts in when no logIn call has stored a student. It expects the
 * home fragment in main_container and a drawer that shows three items and hides four. setup() runs
 * create, start and resume, and the idle then lets any posted transaction commit before
 * main_container is read.
 */
package garlelia.com.consultancymanageradmin;

import android.support.design.widget.NavigationView;
import android.view.Menu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void startsOnTheHomeScreenWithThisFlavorsDrawer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The home fragment must be in main_container once the activity has started.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeDesign2Fragment);
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.destinations).isVisible());
        assertTrue(menu.findItem(R.id.newsandevents).isVisible());
        assertTrue(menu.findItem(R.id.home).isVisible());
        // Logout is among the hidden items here, because no student keys were stored before the
        // activity was built.
        assertFalse(menu.findItem(R.id.video).isVisible());
        assertFalse(menu.findItem(R.id.university).isVisible());
        assertFalse(menu.findItem(R.id.abroad_study).isVisible());
        assertFalse(menu.findItem(R.id.logout).isVisible());
    }
}
