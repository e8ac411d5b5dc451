/*
 * Every method builds its intent through view(), which adds FLAG_ACTIVITY_NEW_TASK, so each of
 * these static methods can start an activity from any Context, not only an Activity.
 */
package garlelia.com.consultancymanageradmin.Utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens the consultancy's chat apps and map location. Each falls back to the browser when the app
 * is missing.
 */
public class SocialMediaUtils {

    public static void openWhatsApp(Context context, String number) {
        // WhatsApp's web link expects the number without a plus sign, so "+15551234" becomes
        // "15551234".
        Intent intent = view("https://api.whatsapp.com/send?phone=" + number.replace("+", ""));
        try {
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed; the
            // intent is then left without a package, so any browser can open the https link.
            context.getPackageManager().getPackageInfo("com.whatsapp", 0);
            intent.setPackage("com.whatsapp");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        context.startActivity(intent);
    }

    public static void openViber(Context context, String number) {
        try {
            // Uri.encode turns a leading "+" into "%2B", so the number survives inside the query
            // string.
            context.startActivity(view("viber://chat?number=" + Uri.encode(number)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(view("https://www.viber.com/"));
        }
    }

    // path is the page's name between slashes, e.g. "/consultancy.alpha/"
    public static void openMessenger(Context context, String path) {
        try {
            context.startActivity(view("fb-messenger://user" + path));
        } catch (ActivityNotFoundException e) {
            // The web fallback appends the same path, so the expected "/name/" shape applies to
            // both links.
            context.startActivity(view("https://m.me" + path));
        }
    }

    public static void loadConsultancyMapsLocation(Context context, String url) {
        // This one has no fallback: if nothing can handle the URL, startActivity throws
        // ActivityNotFoundException to the caller.
        context.startActivity(view(url));
    }

    private static Intent view(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK is required when the context is not an Activity, for example the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
