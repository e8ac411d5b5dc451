package garlelia.com.consultancymanageradmin.Generic;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import garlelia.com.consultancymanageradmin.Application.App;

/**
 * The giveMeFormatted* methods read the server's "yyyy-MM-dd HH:mm:ss" timestamps, "yyyy-MM-dd"
 * dates and "HH:mm:ss" times; all but giveMeFormattedDateOrThrow give back the text as received when it
 * is none of those.
 */
public class Utilities {
    private static final String[] SERVER_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "HH:mm:ss"};

    public static boolean isConnectionAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isUserLoggedin() {
        return App.db().getBoolean("USER_LOGGED_IN");
    }

    public static boolean isAppVerified() {
        return App.db().getInt("IS_VERIFIED") == 1;
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void makeCall(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // notice and appointment dates: "Jun 04, 2018"
    public String giveMeFormattedDate(String date) {
        return formatOrAsIs(date, "MMM dd, yyyy");
    }

    // appointment times: "09:00 AM"
    public String giveMeFormattedTime(String date) {
        return formatOrAsIs(date, "hh:mm a");
    }

    // test dates and scores: "Jun 04, 2018"; throws on a text that is no date, callers show it as is
    public String giveMeFormattedDateOrThrow(String date) throws ParseException {
        return format(parse(date), "MMM dd, yyyy");
    }

    // last message of a conversation: "Jun 04, 09:00 AM"
    public String giveMeFormattedDateTime(String date) {
        return formatOrAsIs(date, "MMM dd, hh:mm a");
    }

    // conversations are sorted on this text, newest first: "2018-06-04 09:00"
    public String giveMeSortableDateTime(String date) {
        return formatOrAsIs(date, "yyyy-MM-dd HH:mm");
    }

    private String formatOrAsIs(String date, String pattern) {
        try {
            return format(parse(date), pattern);
        } catch (ParseException e) {
            return date == null ? "" : date;
        }
    }

    private Date parse(String date) throws ParseException {
        if (date == null)
            throw new ParseException("no date", 0);
        for (String pattern : SERVER_FORMATS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            format.setLenient(false);
            try {
                return format.parse(date);
            } catch (ParseException ignored) {
            }
        }
        throw new ParseException(date, 0);
    }

    private String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
