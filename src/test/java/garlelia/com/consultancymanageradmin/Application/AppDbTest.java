/*
 * Checks App.db(), the key-value store the app keeps its session in, with no server involved.
 * Missing keys must read as false, 0, an empty string and null. An object must go in and come back
 * out through Gson. clear must drop the session yet CLIENT_ID must then read 1. Putting a null
 * string must throw NullPointerException.
 */
package garlelia.com.consultancymanageradmin.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garlelia.com.consultancymanageradmin.Model.Applicant.Applicant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AppDbTest {

    @Test
    public void missingKeysReadAsFalseZeroEmptyAndNull() {
        assertFalse(App.db().getBoolean("USER_LOGGED_IN"));
        assertEquals(0, App.db().getInt("USER_ID"));
        assertEquals("", App.db().getString("USER_TOKEN"));
        assertNull(App.db().getObject("APPLICANT_INFO", Applicant.class));
    }

    @Test
    public void anObjectGoesThroughGsonAndClearForgetsTheSession() {
        Applicant applicant = new Applicant();
        applicant.name = "Anish";
        applicant.email = "anish@example.com";
        App.db().putObject("APPLICANT_INFO", applicant);
        App.db().putBoolean("USER_LOGGED_IN", true);

        // Comparing one field is enough to show the object was rebuilt from its stored form.
        assertEquals("anish@example.com", App.db().getObject("APPLICANT_INFO", Applicant.class).email);

        App.db().clear();
        assertFalse(App.db().getBoolean("USER_LOGGED_IN"));
        assertNull(App.db().getObject("APPLICANT_INFO", Applicant.class));
        // This test never puts CLIENT_ID, so the 1 it reads after clear does not come from here.
        assertEquals(1, App.db().getInt("CLIENT_ID"));
    }

    @Test(expected = NullPointerException.class)
    public void aNullStringIsRefused() {
        App.db().putString("USER_TOKEN", null);
    }
}
