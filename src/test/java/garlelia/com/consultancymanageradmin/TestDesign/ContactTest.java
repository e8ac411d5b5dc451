/*
 * Checks the intents that MainActivity's contact controls start: the call menu item, the WhatsApp,
 * Viber and Messenger buttons, the address row and the drawer footer. started() takes the next
 * intent from the application shadow, removing it from the queue, so each click's intent is read
 * in order. The third test registers a browser for https and installs a package named
 * com.whatsapp. It then turns on activity checking, which makes intents that resolve to no
 * activity throw. This lets the test see both the direct-to-app path and the browser fallback.
 */
package garlelia.com.consultancymanageradmin.TestDesign;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MainActivity start() {
        // setup() runs the activity through resume, and the idle lets the posted work finish
        // before any click.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theCallItemDialsTheFlavorsNumber() {
        MainActivity activity = start();
        // Clicks the options-menu item through the shadow, without opening the menu.
        shadowOf(activity).clickMenuItem(R.id.call);

        Intent dial = started();
        // The call item must use ACTION_DIAL with a tel: URI, which opens the dialer without
        // placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+97710000026", dial.getDataString());
        // The flag is checked with a mask, because other flags may be set alongside NEW_TASK.
        assertTrue((dial.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void theFabMenuTheAddressAndTheDrawerFooterOpenTheirApps() {
        MainActivity activity = start();
        activity.findViewById(R.id.whatsApp).performClick();
        // With no app installed and no activity checking, each control's first intent is recorded
        // as is.
        assertEquals("https://api.whatsapp.com/send?phone=9779800000001", started().getDataString());
        activity.findViewById(R.id.viber).performClick();
        assertEquals("viber://chat?number=9779800000001", started().getDataString());
        activity.findViewById(R.id.messenger).performClick();
        assertEquals("fb-messenger://user/consultancy.alpha/", started().getDataString());
        activity.findViewById(R.id.location_RL).performClick();
        assertEquals("https://goo.gl/maps/exampleAlpha", started().getDataString());
        activity.findViewById(R.id.bottom_layout).performClick();
        assertEquals("https://developer.example/", started().getDataString());
    }

    @Test
    public void anInstalledWhatsAppIsUsedAndMissingAppsFallBackToTheBrowser() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // A browser activity with a VIEW filter for https, so that web fallbacks resolve once
        // activity checking is on.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        // The double-brace subclass sets only the package name, which is enough for a lookup by
        // package to find it.
        packages.installPackage(new android.content.pm.PackageInfo() {{ packageName = "com.whatsapp"; }});
        MainActivity activity = start();
        activity.findViewById(R.id.whatsApp).performClick();
        // A package set on the intent means it targets the installed app directly instead of going
        // through a web link.
        assertEquals("com.whatsapp", started().getPackage());
        // From here, starting an intent no installed activity can handle throws. Viber and
        // Messenger are not installed, so their controls fall back to the https pages below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.viber).performClick();
        assertEquals("https://www.viber.com/", started().getDataString());
        activity.findViewById(R.id.messenger).performClick();
        assertEquals("https://m.me/consultancy.alpha/", started().getDataString());
    }
}
