package garlelia.com.consultancymanageradmin;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.io.File;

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

    public StandInServer server() {
        return StandInServer.running();
    }
}
