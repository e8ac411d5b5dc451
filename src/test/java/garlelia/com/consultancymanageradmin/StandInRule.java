package garlelia.com.consultancymanageradmin;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import garlelia.com.consultancymanageradmin.Application.App;

import standin.StandInServer;

/**
 * Test helper: runs the server stand-in on a fresh store from the tests' data file for each test, and installs
 * the manifest's PicassoProvider as Android does at start (Robolectric 4.18 installs no content providers).
 */
public class StandInRule extends ExternalResource {

    public static final File DATA = new File("src/test/resources/standin/data.json");

    @Override
    protected void before() throws Throwable {
        StandInServer.start(DATA);
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Override
    protected void after() {
        StandInServer.stop();
    }

    /** Logs in the data file's student `id` as LoginActivity does: the keys it stores. */
    public void logIn(int id) {
        JsonObject student = server().store().byId("students", id);
        App.db().putBoolean("USER_LOGGED_IN", true);
        App.db().putInt("USER_ID", id);
        App.db().putString("USER_TOKEN", student.get("token").getAsString());
        App.db().putString("USER_NAME", student.get("name").getAsString());
        App.db().putInt("IS_VERIFIED", student.get("is_app_verified").getAsBoolean() ? 1 : 0);
    }

    /** Lets the server answer and the main looper run the callbacks until the condition holds (or 5 s pass). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the AsyncTasks started so far have run (5 s at most), then runs what they posted. */
    public static void awaitAsyncTasks() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            done.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The text of the latest toast, or null. */
    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The texts of a view and of all views inside it, in order, each followed by "|". */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    public StandInServer server() {
        return StandInServer.running();
    }
}
