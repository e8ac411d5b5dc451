/*
 * Checks which screen MainActivity opens when started, logged in as 101, with the extras a push
 * notification carries. A new-message title with sender and session ids must open ChatFragment
 * with that session's messages, and Back must return to HomeDesign2Fragment. A payment title must
 * open PaymentsFragment, and after moving to the notices, Back must return to payments. The
 * controller is kept so tearDown can pause, stop and destroy the activity.
 */
package garlelia.com.consultancymanageradmin.Activity;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import garlelia.com.consultancymanageradmin.Chat.ChatFragment;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;
import garlelia.com.consultancymanageradmin.TestDesign.HomeDesign2Fragment;
import garlelia.com.consultancymanageradmin.fragments.PaymentsFragment;

import static garlelia.com.consultancymanageradmin.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OpenFromNotificationTest {

    @Rule
    public StandInRule standIn = new StandInRule();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        // Runs queued main-looper work before destroying, so nothing posted during the test runs
        // after destroy.
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
    }

    private MainActivity start(Intent extras) {
        // The session is set before the build, so setup starts as a logged-in student.
        standIn.logIn(101);
        controller = Robolectric.buildActivity(MainActivity.class, extras).setup();
        return controller.get();
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void aNewMessageOpensItsConversationAndBackReturnsHome() {
        MainActivity activity = start(new Intent().putExtra("title", "New message from Sita Sharma")
                .putExtra("sender_id", "11").putExtra("sender_name", "Sita Sharma").putExtra("session_id", "1"));

        assertTrue(screen(activity) instanceof ChatFragment);
        RecyclerView messages = activity.findViewById(R.id.message_list);
        // The messages arrive from the server; the test expects three for session 1.
        await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 3);
        assertEquals(3, messages.getAdapter().getItemCount());

        activity.onBackPressed();
        // Idled so the transaction started by Back commits before the container is read.
        ShadowLooper.idleMainLooper();
        assertTrue(screen(activity) instanceof HomeDesign2Fragment);
    }

    @Test
    public void aPaymentNotificationOpensThePaymentsAndBackLeavesTheNextScreenForThem() {
        MainActivity activity = start(new Intent().putExtra("title", "New payment received"));
        assertTrue(screen(activity) instanceof PaymentsFragment);

        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // Selected through the handler, as the drawer would.
        activity.onNavigationItemSelected(drawer.getMenu().findItem(R.id.notice));
        ShadowLooper.idleMainLooper();
        assertTrue(screen(activity) instanceof NoticeTabFragment);

        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // Back from the notices returns to the payments screen opened from the notification, not
        // to home.
        assertTrue(screen(activity) instanceof PaymentsFragment);
    }
}
