package garlelia.com.consultancymanageradmin;

import org.junit.rules.ExternalResource;

import java.io.File;

import standin.StandInServer;

/** Test helper: runs the server stand-in on a fresh store from the tests' data file for each test. */
public class StandInRule extends ExternalResource {

    public static final File DATA = new File("src/test/resources/standin/data.json");

    @Override
    protected void before() throws Throwable {
        StandInServer.start(DATA);
    }

    @Override
    protected void after() {
        StandInServer.stop();
    }

    public StandInServer server() {
        return StandInServer.running();
    }
}
