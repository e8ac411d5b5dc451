/*
 * Firebase calls onNewToken when the device token changes and onMessageReceived for each push. A
 * push whose title contains "new message" is first posted on EventBus so that listening screens
 * can update, and it raises no notification when its sender_id matches the stored STAFF_ID. Every
 * other push becomes a system notification whose tap intent carries all of the push's data, plus a
 * flag saying whether the app was in the foreground when the push arrived.
 */
package garlelia.com.consultancymanageradmin.Application;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.EventBus.MessageNotification;
import garlelia.com.consultancymanageradmin.Generic.Keys;
import garlelia.com.consultancymanageradmin.R;

/**
 * Receives the device token and the pushes. A push's data holds the notification's "title" and "body"
 * and the extras that MainActivity.init() routes on; tapping the notification starts MainActivity with them.
 */
public class PushService extends FirebaseMessagingService {
    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onNewToken(String token) {
        // MainActivity sends it on each logged-in start
        App.db().putString(Keys.DEVICE_TOKEN, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // String concatenation turns a missing title into text instead of null, so toLowerCase
        // cannot throw.
        String title = "" + data.get("title");
        if (title.toLowerCase().contains("new message")) {
            EventBus.getDefault().post(new MessageNotification());
            // the open conversation shows the message itself
            if (String.valueOf(App.db().getInt(Keys.STAFF_ID)).equals(data.get("sender_id")))
                return;
        }
        Intent intent = new Intent().setClassName(this, MainActivity.FROM_NOTIFICATION);
        for (Map.Entry<String, String> extra : data.entrySet())
            intent.putExtra(extra.getKey(), extra.getValue());
        // True when at least one activity has been started and not yet stopped, as counted by App.
        intent.putExtra(Keys.FOREGROUND, App.db().getInt(Keys.FOREGROUND_COUNT) > 0);
        // The current time in milliseconds, cut to an int, is both the PendingIntent request code
        // and the notification id. Each push therefore gets its own notification and its own
        // extras instead of replacing the previous one.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel with an id that is already
        // registered is allowed, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        // AutoCancel removes the notification once it is tapped.
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notice_home)
                .setContentTitle(title)
                .setContentText(data.get("body"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
