/*
 * Stand-in for javiersantos' AppUpdater library (com.github.javiersantos.appupdater), which no registry
 * serves: the look-up of the latest version. start() fetches the app's store page on a background thread,
 * reads the version from its <span itemprop="softwareVersion">, compares it part by part with the
 * installed versionName, and tells the listener on the main thread: onSuccess with the update and
 * whether it is newer, or onFailed when the store can't be reached or doesn't know the app.
 */
package com.github.javiersantos.appupdater;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

import org.jsoup.HttpStatusException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;

public class AppUpdaterUtils {

    public interface UpdateListener {
        void onSuccess(Update update, Boolean isUpdateAvailable);

        void onFailed(AppUpdaterError error);
    }

    private final Context context;
    private UpdateFrom updateFrom = UpdateFrom.GOOGLE_PLAY;
    private UpdateListener listener;

    public AppUpdaterUtils(Context context) {
        this.context = context;
    }

    public AppUpdaterUtils setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    public AppUpdaterUtils withListener(UpdateListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        final String page = updateFrom.pageOf(context.getPackageName());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String latest = null;
                AppUpdaterError error = null;
                try {
                    Element version = Jsoup.connect(page).get().selectFirst("span[itemprop=softwareVersion]");
                    if (version == null || version.text().trim().isEmpty()) {
                        error = AppUpdaterError.NOT_FOUND;
                    } else {
                        latest = version.text().trim();
                    }
                } catch (HttpStatusException e) {
                    error = e.getStatusCode() == 404 ? AppUpdaterError.NOT_FOUND : AppUpdaterError.NETWORK_ERROR;
                } catch (IOException e) {
                    error = AppUpdaterError.NETWORK_ERROR;
                }
                final String latestVersion = latest;
                final AppUpdaterError failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (failure != null) {
                            listener.onFailed(failure);
                        } else {
                            listener.onSuccess(new Update(latestVersion), isNewer(latestVersion, installedVersion()));
                        }
                    }
                });
            }
        }).start();
    }

    private String installedVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "0" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /** Whether the dotted version a is newer than b: "2.0.10" is newer than "2.0.9", "2.1" than "2.0.5". */
    static boolean isNewer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = part(x, i);
            long q = part(y, i);
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    private static long part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
