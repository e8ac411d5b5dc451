/*
 * Drives MainActivity under Robolectric against the server StandInRule runs, checking the company
 * profile screens. Each test builds the activity with start() and taps a view. It then drains the
 * main looper so fragment transactions and posted work run, and polls with StandInRule.await for
 * views filled from network replies before asserting. The first test walks the profile's tab pager
 * from its About page to Gallery; the second opens the logo full screen from the home screen.
 */
package garlelia.com.consultancymanageradmin.CareerWings;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.RightPath.RightPathAboutFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CompanyProfileTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Builds the activity through create, start and resume, then runs the messages already queued
     * on the main looper, so work posted during setup is done before a test taps anything.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void opensOnAboutWithTheConsultancysDataAndSwitchesToGallery() {
        MainActivity activity = start();
        // The click only queues the fragment change; idling the looper applies it before
        // main_container is looked up.
        activity.findViewById(R.id.companyProfileBtn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment profile = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(profile instanceof CompanyProfileTabFragment);
        ViewPager pager = profile.getView().findViewById(R.id.viewPager);
        // The pager's fragment adapter tags each page it adds as "android:switcher:" plus the
        // pager's id plus the page index, so index 0 finds the About page without going through
        // the adapter.
        Fragment about = profile.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":0");
        assertTrue(about instanceof RightPathAboutFragment);
        TextView services = about.getView().findViewById(R.id.services);
        TextView address = about.getView().findViewById(R.id.consultancy_address);
        // the services and the consultancy's detail come in two replies
        StandInRule.await(() -> services.getText().length() > 0 && address.getText().length() > 0);

        assertEquals(0, pager.getCurrentItem());
        assertEquals("Counselling\nTest preparation", services.getText().toString());
        assertEquals("Putalisadak, Kathmandu", address.getText().toString());
        assertEquals("2010-04-14", ((TextView) about.getView().findViewById(R.id.estd)).getText().toString());

        TabLayout tabs = profile.getView().findViewById(R.id.tabLayout);
        assertEquals("Gallery", tabs.getTabAt(1).getText().toString());
        // Selecting the tab only queues the page change; idling the looper applies it before
        // currentItem is read.
        tabs.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView grid = profile.getView().findViewById(R.id.gallery_list);
        // The grid's adapter is set only when the gallery reply arrives, so the item count is
        // checked after it exists.
        StandInRule.await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void aTapOnTheLogoEnlargesIt() {
        MainActivity activity = start();
        // Waits until the home screen shows the address, so the consultancy's data, logo included,
        // has arrived before the logo is tapped; the full-screen pager then holds exactly one
        // image.
        StandInRule.await(() -> ((TextView) activity.findViewById(R.id.consultancy_address)).getText().length() > 0);
        activity.findViewById(R.id.consultancy_logo).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof GalleryFullScreenFragment);
        ViewPager pager = activity.findViewById(R.id.galleryViewPager);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.download).getVisibility());
    }
}
