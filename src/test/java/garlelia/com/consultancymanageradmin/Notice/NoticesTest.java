/*
 * Logs student 101 in, opens the notice screen from the drawer, and checks its tabbed lists and
 * its detail view. NoticeTabFragment holds a ViewPager whose page fragments are found by the tag
 * FragmentPagerAdapter gives them: "android:switcher:", the pager id, ":", and the position. A
 * page exists only once the pager has created it, so a distant tab must be selected before page()
 * is called. Lists fill when the server answers, so each test awaits its adapters or views. The
 * @After idle runs whatever callbacks are still queued.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private MainActivity activity;
    private NoticeTabFragment tabs;

    @Before
    public void openNotices() {
        // Stores the login keys before the activity is built, so the activity starts as this
        // student.
        standIn.logIn(101);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.notice));
        ShadowLooper.idleMainLooper();
        tabs = (NoticeTabFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private View page(int tab) {
        // getView() throws if the pager has not yet created the fragment for this position.
        return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab).getView();
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.notice_list);
    }

    private String title(RecyclerView list, int row) {
        // getChildAt counts laid-out child views, not adapter positions; this matches for row 0,
        // the only row read.
        return ((TextView) list.getChildAt(row).findViewById(R.id.notice_title)).getText().toString();
    }

    @Test
    public void theGeneralTabListsOnlyGeneralNoticesAndAllListsEveryOne() {
        // Both adapters are set only after the server answers, so the test waits for both before
        // counting.
        StandInRule.await(() -> list(0).getAdapter() != null && list(1).getAdapter() != null);

        // Tab 0 shows all three notices and tab 1 shows only the one general notice.
        assertEquals(3, list(0).getAdapter().getItemCount());
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("Office closed", title(list(1), 0));
    }

    @Test
    public void aNoticeOpensItsDetailWithItsText() {
        StandInRule.await(() -> list(0).getAdapter() != null);
        // Clicking the first row of tab 0 replaces the tab fragment in main_container with the
        // detail fragment read below.
        list(0).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        View detail = activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        assertEquals("IELTS results", ((TextView) detail.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("Results are out.", ((TextView) detail.findViewById(R.id.notice_description)).getText().toString().trim());
    }

    @Test
    public void anEmptyCategoryShowsTheMessage() {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(8);
        // The ViewPager keeps only pages next to the current one, so page 8 exists only after this
        // selection and idle.
        ShadowLooper.idleMainLooper();
        TextView message = page(8).findViewById(R.id.message);
        // The empty answer arrives asynchronously, and the message becomes visible only once it
        // has been handled.
        StandInRule.await(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.no_notices), message.getText().toString());
    }
}
