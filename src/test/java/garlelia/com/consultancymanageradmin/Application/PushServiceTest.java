/*
 * Feeds PushService the data messages Cloud Messaging would deliver and checks the effects: the
 * home badge, the notifications posted, the intents they carry, the account switch on
 * verification, and the device token the server receives. push turns alternating keys and values
 * into a RemoteMessage for a fresh service. notifications reads what the shadow
 * NotificationManager holds, and badge reads the unread count of the fifth home category. Tests
 * that start MainActivity log in as 101 first and keep the controller for tearDown.
 */
package garlelia.com.consultancymanageradmin.Application;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Notice.NoticeTabFragment;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static garlelia.com.consultancymanageradmin.StandInRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Rule
    public StandInRule standIn = new StandInRule();
    private ActivityController<MainActivity> controller;

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
        // The controller is null when the test never started the activity.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Hands the service a push as Cloud Messaging does, its data given as key, value, key, value... */
    private static void push(String... data) {
        Bundle bundle = new Bundle();
        // Needs an even count. With five arguments, the last pass reads data[5] and throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        // Each call sets up a new service, so no state is kept in the service object between
        // pushes.
        Robolectric.setupService(PushService.class).onMessageReceived(new RemoteMessage(bundle));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static String badge(MainActivity activity) {
        // Position 4 is the fifth category, the one holding the unread badge. It must be laid out,
        // or messages is null and the next line throws.
        RecyclerView.ViewHolder messages = ((RecyclerView) activity.findViewById(R.id.categories)).findViewHolderForAdapterPosition(4);
        return ((TextView) messages.itemView.findViewById(R.id.unread_message)).getText().toString();
    }

    private MainActivity start(Intent intent) {
        standIn.logIn(101);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void aNewStaffMessageRaisesTheHomeBadge() {
        MainActivity activity = start(new Intent());
        // Waits for the first count, one unread message already on the server, before a second is
        // added.
        await(() -> badge(activity).equals("1"));
        // Session 3 links student 101 with staff 12, so the message added below belongs to this
        // student.
        standIn.server().store().add("sessions", new JsonParser().parse("{\"id\": 3, \"student_id\": 101, \"staff_id\": 12}").getAsJsonObject());
        standIn.server().store().add("messages", new JsonParser().parse("{\"session_id\": 3, \"from\": \"staff\", \"content\": \"Call me\","
                + " \"created_at\": \"2024-02-01 10:00:00\", \"read_at\": null}").getAsJsonObject());

        // The badge can reach 2 only if the push leads the app to read the server data added
        // above.
        push("title", "New message from Ram Thapa", "body", "Call me", "sender_id", "12", "sender_name", "Ram Thapa", "session_id", "3");
        await(() -> badge(activity).equals("2"));
        assertEquals("2", badge(activity));
    }

    @Test
    public void aMessageOfTheOpenConversationShowsNoNotificationOneOfAnotherDoes() {
        start(new Intent().putExtra("title", "New message from Sita Sharma")
                .putExtra("sender_id", "11").putExtra("sender_name", "Sita Sharma").putExtra("session_id", "1"));
        // Idled so the conversation screen is fully open before the first push arrives.
        ShadowLooper.idleMainLooper();

        push("title", "New message from Sita Sharma", "body", "Any news?", "sender_id", "11", "sender_name", "Sita Sharma", "session_id", "1");
        // A push for the conversation on screen posts no notification.
        assertTrue(notifications().isEmpty());

        push("title", "New message from Ram Thapa", "body", "Call me", "sender_id", "12", "sender_name", "Ram Thapa", "session_id", "3");
        // A push from another sender posts exactly one notification.
        assertEquals(1, notifications().size());
        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals("12", tap.getStringExtra("sender_id"));
        // the app was in the foreground: Back from the conversation returns to it
        assertTrue(tap.getBooleanExtra("foreground", false));
    }

    @Test
    public void aNoticePushShowsANotificationThatOpensTheNotices() {
        push("title", "Notice", "body", "The office is closed on Friday");
        Notification notification = notifications().get(0);
        assertEquals("Notice", shadowOf(notification).getContentTitle().toString());
        assertEquals("The office is closed on Friday", shadowOf(notification).getContentText().toString());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The default given is true, so this passes only if the intent holds false, as no activity
        // was running.
        assertFalse(tap.getBooleanExtra("foreground", true));
        MainActivity activity = start(tap);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof NoticeTabFragment);
    }

    @Test
    public void theVerificationPushSetsTheLinkedAccountTheSameIntentFromAnotherAppDoesNot() {
        // Started directly with these extras, MainActivity must keep account 101 and its token.
        start(new Intent().putExtra("title", "Account Linked and Verified").putExtra("new_token", "token-gita-102").putExtra("applicant_id", "102"));
        assertEquals(101, App.db().getInt("USER_ID"));
        assertEquals("token-hari-101", App.db().getString("USER_TOKEN"));
        // The first activity is destroyed here; the field is then reassigned so tearDown destroys
        // the second.
        controller.pause().stop().destroy();

        push("title", "Account Linked and Verified", "body", "Your account is verified", "new_token", "token-gita-102", "applicant_id", "102");
        // The same extras, now coming from the notification PushService posted, switch the account
        // to 102.
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(notifications().get(0).contentIntent).getSavedIntent()).setup();
        assertEquals(102, App.db().getInt("USER_ID"));
        assertEquals("token-gita-102", App.db().getString("USER_TOKEN"));
    }

    @Test
    public void aNewTokenIsSentAtTheNextLoggedInStart() {
        // The token arrives before any activity exists; it must reach the server at the next
        // logged-in start.
        Robolectric.setupService(PushService.class).onNewToken("device-token-7");
        start(new Intent());
        await(() -> "device-token-7".equals(sentToken()));
        assertEquals("device-token-7", sentToken());
    }

    private String sentToken() {
        // Returns null until student 101's record on the server has a device_token, so await keeps
        // polling.
        return standIn.server().store().byId("students", 101).has("device_token")
                ? standIn.server().store().byId("students", 101).get("device_token").getAsString() : null;
    }
}
