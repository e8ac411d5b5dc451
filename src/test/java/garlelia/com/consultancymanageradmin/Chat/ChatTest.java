/*
 * Exercises the chat screens of MainActivity end to end. admin() posts what staff would do to the
 * server StandInRule runs; the app receives the effects over HTTP and through Pusher channels, and
 * the tests read the results from the shown views and from the server's store. openChatList()
 * builds one ActivityController lazily per test and reuses it, so a test can reopen the list or
 * pause and restart the same activity. setUp() swaps the default uncaught exception handler so a
 * throw on an event thread lands in crash, and tearDown() restores it and finishes the activity.
 */
package garlelia.com.consultancymanageradmin.Chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import standin.StandInServer;

import static garlelia.com.consultancymanageradmin.StandInRule.await;
import static garlelia.com.consultancymanageradmin.StandInRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Rule
    public StandInRule standIn = new StandInRule();
    /**
     * Built by the first openChatList() call of a test and kept for the rest of it; every test
     * here calls openChatList(), which tearDown() relies on when it pauses, stops and destroys the
     * activity.
     */
    private ActivityController<MainActivity> controller;
    /** What an event thread threw (on a device this ends the app). */
    private volatile Throwable crash;
    /**
     * The handler in place before setUp(), put back in tearDown() so later tests don't keep
     * writing into crash.
     */
    private Thread.UncaughtExceptionHandler handler;

    @Before
    public void setUp() {
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // Only the latest throwable is kept; an earlier one is overwritten. The field is volatile
        // because other threads write it and the test thread reads it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Drains the main looper first, so messages posted by the last test step run while the
        // activity still exists.
        ShadowLooper.idleMainLooper();
        controller.pause().stop().destroy();
    }

    @Test
    public void studentOpensAnOnlineStaffMemberFromTheDirectoryAndSendsAText() throws Exception {
        standIn.logIn(101);
        // Marks staff member 12 online through the admin endpoint before the app loads its staff
        // list.
        admin("/admin/staff/12/online", "{}");
        MainActivity activity = openChatList();
        await(() -> find(activity, "Sita Sharma") != null);
        // Opens the staff directory, whose rows staffRow() reads by position.
        activity.findViewById(R.id.circleImage).performClick();
        // Ram Thapa is online: marked and listed first
        awaitSocket(() -> staffRow(activity, 0) != null && staffRow(activity, 0).findViewById(R.id.online_visibility).isShown());
        assertEquals("Ram Thapa", ((TextView) staffRow(activity, 0).findViewById(R.id.fullName)).getText().toString());

        staffRow(activity, 0).performClick();
        await(() -> chat(activity) != null);
        // the staff read the still empty conversation, then write
        String session = standIn.server().store().find("sessions", "staff_id", 12).get("id").getAsString();
        // Waits for the subscription before the staff act, so the events their calls trigger are
        // delivered on this channel.
        awaitSocket(() -> chat(activity).pusher.getChannel("Chat." + session).isSubscribed());
        admin("/admin/sessions/" + session + "/read", "{}");
        admin("/admin/messages", "{\"session_id\":" + session + ",\"content\":\"Ask me anything\"}");
        awaitSocket(() -> find(activity, "Ask me anything") != null);
        // A throw on an event thread while handling the read or the new message would have been
        // recorded here by the handler set in setUp().
        assertNull(crash);
        ((TextView) activity.findViewById(R.id.input_message)).setText("When is my interview?");
        activity.findViewById(R.id.send_message_btn).performClick();

        // Sending is asynchronous, so the store is polled until the message row exists; its
        // session is then checked to belong to staff 12.
        await(() -> standIn.server().store().find("messages", "content", "When is my interview?") != null);
        JsonObject sent = standIn.server().store().find("messages", "content", "When is my interview?");
        assertEquals("12", standIn.server().store().byId("sessions", sent.get("session_id").getAsString()).get("staff_id").getAsString());
        await(() -> find(activity, "When is my interview?") != null);
        assertNotNull(find(activity, "When is my interview?"));
    }

    @Test
    public void aNewConversationAskedForAsTheAppLeavesTheScreenOpensOnReturn() {
        standIn.logIn(101);
        MainActivity activity = openChatList();
        await(() -> find(activity, "Sita Sharma") != null);
        activity.findViewById(R.id.circleImage).performClick();
        await(() -> find(activity, "Ram Thapa") != null);
        // Ram Thapa has no session yet: the tap asks the server for one
        ((View) find(activity, "Ram Thapa").getParent()).performClick();
        // Pausing and stopping right after the tap lets the server's reply for the new session
        // arrive while the activity is in the background.
        controller.pause().stop();

        // The chat fragment must be placed while the activity is stopped; after restart and
        // resume, its arguments carry the id 12 and the name picked by the tap.
        await(() -> chat(activity) != null);
        controller.restart().resume();
        assertEquals(12, chat(activity).getArguments().getInt("USER_ID"));
        assertEquals("Ram Thapa", chat(activity).getArguments().getString("NAME"));
    }

    @Test
    public void staffRepliesReachTheOpenConversationAndTheConversationList() throws Exception {
        standIn.logIn(101);
        // two replies of the same second show in the order they were sent
        for (String content : new String[]{"Your offer came", "Sign and return it"})
            admin("/admin/messages", "{\"session_id\":1,\"content\":\"" + content + "\",\"created_at\":\"2024-01-05 09:00:00\"}");
        // Both replies share one created_at, so only their order in the store can decide the order
        // shown.
        MainActivity activity = openChatList();
        await(() -> find(activity, "Sita Sharma") != null);
        ((View) find(activity, "Sita Sharma").getParent()).performClick();
        // The list is read only once the channel Chat.1 is subscribed, so later admin messages
        // reach the app over the socket.
        awaitSocket(() -> chat(activity) != null && chat(activity).pusher.getChannel("Chat.1").isSubscribed());
        // StandInRule.texts puts '|' after each shown text, so "Your offer came|" matches a whole
        // text, not the start of a longer one.
        String shown = StandInRule.texts(activity.findViewById(R.id.message_list));
        assertTrue(shown, shown.contains("Your offer came|") && shown.indexOf("Your offer came") < shown.indexOf("Sign and return it"));

        // Keeps the new message's id so its read_at can be checked in the store below.
        int first = admin("/admin/messages", "{\"session_id\":1,\"content\":\"Your visa is ready\"}").get("id").getAsInt();
        awaitSocket(() -> find(activity, "Your visa is ready") != null);
        assertNotNull(find(activity, "Your visa is ready"));
        // the open conversation marks the reply read
        awaitSocket(() -> !standIn.server().store().byId("messages", first).get("read_at").isJsonNull());
        // two replies close together: both events arrive before the app handles the pages they load; each shows once
        admin("/admin/messages", "{\"session_id\":1,\"content\":\"Collect it on Monday\"}");
        admin("/admin/messages", "{\"session_id\":1,\"content\":\"Bring two photos\"}");
        // Gives both socket events time to arrive before the expected count is taken from the
        // store.
        Thread.sleep(500);
        RecyclerView messages = activity.findViewById(R.id.message_list);
        int stored = standIn.server().store().where("messages", "session_id", 1).size();
        awaitSocket(() -> messages.getAdapter().getItemCount() >= stored);
        // Waiting for at least the stored count and then asserting equality catches a page handled
        // twice, which would add duplicate rows.
        assertEquals(stored, messages.getAdapter().getItemCount());

        // Shows the list, posts while it is shown, then reopens it, so the list loads after the
        // new reply exists; that row must show the newest text, an unread count of 1 and the staff
        // member's name.
        openChatList();
        admin("/admin/messages", "{\"session_id\":1,\"content\":\"Bring your passport\"}");
        openChatList();
        await(() -> find(activity, "Bring your passport") != null);
        View row = (View) find(activity, "Bring your passport").getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.unread_count)).getText().toString());
        assertEquals("Sita Sharma", ((TextView) row.findViewById(R.id.fullName)).getText().toString());
    }

    @Test
    public void aTextOrADocumentThatCannotBeSentIsReported() throws Exception {
        standIn.logIn(101);
        MainActivity activity = openChatList();
        await(() -> find(activity, "Sita Sharma") != null);
        ((View) find(activity, "Sita Sharma").getParent()).performClick();
        await(() -> chat(activity) != null && find(activity, "Sure, ask away") != null);
        // With the server stopped, every following request fails, for the text and for the upload
        // alike.
        StandInServer.stop();

        ((TextView) activity.findViewById(R.id.input_message)).setText("Are you there?");
        activity.findViewById(R.id.send_message_btn).performClick();
        await(() -> toast() != null);
        assertEquals("There was something wrong while sending your message. Please try again!", toast());

        File file = new File(activity.getCacheDir(), "passport.pdf");
        Files.write(file.toPath(), "%PDF-1.4 passport".getBytes());
        activity.findViewById(R.id.photo).performClick();
        // The photo button starts an activity for result; answering it with the file's Uri drives
        // the app's result handling as a real picker would.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // toast() keeps returning the first toast until a new one shows, so the wait is for the
        // text mentioning uploading.
        await(() -> toast().contains("uploading"));
        assertEquals("There was something wrong while uploading your file. Please try again!", toast());
    }

    /** Waits longer for what goes through the sockets (up to 30 s on a busy machine). */
    private static void awaitSocket(BooleanSupplier condition) {
        // Calls await again only while the condition is still false, so a condition that already
        // holds costs nothing and at most six await periods are spent.
        for (int i = 0; i < 6 && !condition.getAsBoolean(); i++) await(condition);
    }

    private MainActivity openChatList() {
        // The first call of a test builds and sets up the activity; later calls reuse it and only
        // navigate again.
        if (controller == null) controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Calls the drawer's handler directly with the chat menu item instead of opening the
        // drawer.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu().findItem(R.id.chat));
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static ChatFragment chat(MainActivity activity) {
        Object f = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Null while another fragment occupies main_container, which the waits use to mean the
        // chat is not open yet.
        return f instanceof ChatFragment ? (ChatFragment) f : null;
    }

    private static View staffRow(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listview_staffName);
        // Null until the staff list is on screen with a layout manager, and for a position with no
        // laid-out view, so callers can poll it.
        return list == null || list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
    }

    /** The shown TextView with this text, or null. */
    private static TextView find(MainActivity activity, String text) {
        return find(activity.findViewById(R.id.main_container), text);
    }

    private static TextView find(View view, String text) {
        // Depth-first: a view is checked before its children, only a shown TextView whose whole
        // text equals the given one matches, and the first match in child order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** An admin call of the server stand-in (what the staff do). */
    private static JsonObject admin(String path, String json) throws Exception {
        Request request = new Request.Builder().url("https://api.example" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Runs the call synchronously and parses the body as a JSON object, from which callers
        // take ids such as a new message's.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }
}
