/*
 * Drives MainActivity under Robolectric to check how the web-page menu items behave. Each item
 * should load its page into the WebView as HTML data, with the page's address as the base URL. A
 * link tapped inside that page should open a new KiecWebViewFragment, and back should restore the
 * earlier page. Each test idles the main looper after every step so that posted fragment
 * transactions run. Page loads wait on the server that StandInRule starts, so loaded() polls for
 * them.
 */
package garlelia.com.consultancymanageradmin.KIECWebView;

import android.support.design.widget.NavigationView;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Looks up the webview again on every call, because a followed link brings a new fragment with
     * its own WebView. It polls until the shadow has recorded a loadDataWithBaseURL call. If none
     * comes within StandInRule.await's 5 s, it returns null and the caller fails on the first
     * field it reads.
     */
    private static ShadowWebView.LoadDataWithBaseURL loaded(MainActivity activity) {
        WebView web = activity.findViewById(R.id.webview);
        StandInRule.await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL();
    }

    @Test
    public void destinationsShowsItsPageAndALinkInItOpensTheLinkedPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Calls the listener directly instead of tapping the drawer. The idle after it commits the
        // fragment transaction before the webview is read.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.destinations));
        ShadowLooper.idleMainLooper();
        ShadowWebView.LoadDataWithBaseURL page = loaded(activity);

        assertEquals("Destinations", activity.getSupportActionBar().getTitle());
        assertEquals("https://site12.example/top-institute-to-study-australia-from-kathmandu/", page.baseUrl);
        assertTrue(page.data.contains("post-study work rights"));
        // Checks that this text from the fetched page never reaches the WebView's HTML.
        assertFalse(page.data.contains("Side section"));

        WebView web = activity.findViewById(R.id.webview);
        // A true result means the client takes the link itself instead of letting the WebView
        // navigate. The following idle lets the replacing fragment commit.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://site12.example/news-and-events/"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof KiecWebViewFragment);
        // A different view instance proves the link opened a new fragment rather than reusing the
        // old WebView.
        assertNotSame(web, activity.findViewById(R.id.webview));
        ShadowWebView.LoadDataWithBaseURL next = loaded(activity);
        assertEquals("https://site12.example/news-and-events/", next.baseUrl);
        assertTrue(next.data.contains("Education fair in Kathmandu"));

        // Back returns to the page before, alone
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_container)).getChildCount());
        // The restored fragment builds a new WebView, which loads its page again; loaded() waits
        // for that load.
        assertEquals(page.baseUrl, loaded(activity).baseUrl);
    }

    @Test
    public void backFromTestPreparationShowsDestinationsAgain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.destinations));
        ShadowLooper.idleMainLooper();
        // Opening a second menu item on top of the first is what puts Destinations on the back
        // stack for the back press below.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.training_courses));
        ShadowLooper.idleMainLooper();
        assertEquals("Test Preparation", activity.getSupportActionBar().getTitle());

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("Destinations", activity.getSupportActionBar().getTitle());
        assertEquals("https://site12.example/top-institute-to-study-australia-from-kathmandu/", loaded(activity).baseUrl);
    }
}
