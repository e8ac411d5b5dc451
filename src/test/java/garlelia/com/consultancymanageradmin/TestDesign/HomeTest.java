/*
 * Checks the home screen that MainActivity shows at start. The tests cover the consultancy details
 * and banner, the twelve category tiles, the embedded site in the webView, and the unread badge
 * and drawer header of a logged-in student. They also cover the login gate on tiles while logged
 * out, the verification card for an unverified student, and the screen with the server stopped and
 * no network. Data comes from the server StandInRule starts. Tests that depend on its answers
 * await the fields those answers fill, while tests that need none only idle the looper.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import garlelia.com.consultancymanageradmin.Activity.LoginActivity;
import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Callers pass the decor view, so lookups reach the drawer header as well as the home content.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View tile(MainActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // this helper then throws.
        return ((RecyclerView) activity.findViewById(R.id.categories)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheConsultancyItsTilesAndItsSite() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // The details and the site page arrive as separate answers, so the test waits for both.
        StandInRule.await(() -> text(activity.getWindow().getDecorView(), R.id.consultancy_address).length() > 0
                && shadowOf(web).getLastLoadDataWithBaseURL() != null);

        assertEquals("Alpha Consultancy", text(activity.getWindow().getDecorView(), R.id.consultancy_name));
        assertEquals("Putalisadak, Kathmandu", text(activity.getWindow().getDecorView(), R.id.consultancy_address));
        assertEquals("Established Date: 2010-04-14", text(activity.getWindow().getDecorView(), R.id.establishedDate));
        assertEquals("500 visas granted", text(activity.getWindow().getDecorView(), R.id.aboutConsultancy).trim());
        // the two gallery images, then the cover
        ViewGroup banner = activity.findViewById(R.id.banner);
        // Relies on the pager being the banner's first child.
        assertEquals(3, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        // Twelve tiles, with Notices at position 0 and Documents at position 11.
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.categories)).getAdapter().getItemCount());
        assertEquals("Notices", text(tile(activity, 0), R.id.categoryName));
        assertEquals("Documents", text(tile(activity, 11), R.id.categoryName));
        // With no student logged in, the not-verified card stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.notVerifiedLayout).getVisibility());

        ShadowWebView.LoadDataWithBaseURL site = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals("https://alpha-consultancy.example/", site.baseUrl);
        // The site's text must reach the WebView, while the chat widget and the header markup must
        // not be in the loaded HTML.
        assertTrue(site.data.contains("Counselling, test preparation and visa help"));
        assertFalse(site.data.contains("fb-livechat"));
        assertFalse(site.data.contains("<header>"));
    }

    @Test
    public void aConsultancyWithoutItsDetailStillShowsItsGallery() {
        // The client's detail is removed from the server's store before the activity starts, so it
        // is missing from the answers the home screen receives.
        standIn.server().store().byId("clients", 1).remove("detail");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager slides = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner)).getChildAt(0);
        // Waiting for the name as well as the slides makes sure the answer without the detail has
        // been handled.
        StandInRule.await(() -> slides.getAdapter().getCount() > 0
                && text(activity.getWindow().getDecorView(), R.id.consultancy_name).equals("Alpha Consultancy"));

        // Without the detail the count drops from 3 to 2: only the two gallery images remain, and
        // there is no cover.
        assertEquals(2, slides.getAdapter().getCount());
    }

    @Test
    public void aLoggedInStudentSeesHisUnreadBadgeAndDrawerHeader() {
        standIn.logIn(101);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the badge and the drawer header, which are filled by separate answers.
        StandInRule.await(() -> tile(activity, 4).findViewById(R.id.unread_message).getVisibility() == View.VISIBLE
                && text(activity.getWindow().getDecorView(), R.id.user_name).equals("Hari Karki"));

        // one staff member with unread messages
        assertEquals("1", text(tile(activity, 4), R.id.unread_message));
        // Tiles with no unread count keep their badge INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tile(activity, 0).findViewById(R.id.unread_message).getVisibility());
        assertEquals("hari@example.com", text(activity.getWindow().getDecorView(), R.id.user_email));
        // A verified student sees the verified mark, and the drawer hides the verify item.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verified).getVisibility());
        assertFalse(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.verify_user).isVisible());
    }

    @Test
    public void aGatedTileWhileLoggedOutOpensLogin() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Tile 0 is gated. Logged out, it starts LoginActivity and leaves the home fragment in
        // place.
        tile(activity, 0).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeDesign2Fragment);
    }

    @Test
    public void anUnverifiedStudentIsOfferedTheVerificationOptions() {
        // Student 104 is the unverified student used here.
        standIn.logIn(104);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // No await is used before this check; the card's visibility comes from the stored login
        // keys.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.notVerifiedLayout).getVisibility());
        // the whole grid shows under the card
        assertNotNull(((RecyclerView) activity.findViewById(R.id.categories)).findViewHolderForAdapterPosition(11));

        activity.findViewById(R.id.verifyNow).performClick();
        ShadowLooper.idleMainLooper();
        // The verify dialog offers two ways to verify: by code and by QR.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.verifyByCode));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.verifyByQR));
    }

    @Test
    public void offlineTheKeptProfileAndApplicantAreShown() {
        standIn.logIn(101);
        // A first, online start loads the profile and consultancy details, which the offline start
        // below then shows.
        MainActivity online = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInRule.await(() -> text(online.getWindow().getDecorView(), R.id.user_name).equals("Hari Karki")
                && text(online.getWindow().getDecorView(), R.id.consultancy_address).length() > 0);
        // Stopping the server and clearing the active network leaves the second activity with no
        // way to fetch anything.
        StandInServer.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only an idle, and no await, because nothing can arrive from the network; these values
        // must be shown from what was kept.
        ShadowLooper.idleMainLooper();
        assertEquals("Alpha Consultancy", text(offline.getWindow().getDecorView(), R.id.consultancy_name));
        assertEquals("Putalisadak, Kathmandu", text(offline.getWindow().getDecorView(), R.id.consultancy_address));
        assertEquals("Hari Karki", text(offline.getWindow().getDecorView(), R.id.user_name));
    }
}
