/*
 * Stand-in for javiersantos' AppUpdater library (com.github.javiersantos.appupdater), which no registry
 * serves: start() looks up the latest version as AppUpdaterUtils does and, when the store's version is
 * newer than the installed one, shows an alert dialog with the given text and its three buttons:
 * update, dismiss and do-not-show-again, each with the listener set for it. With showAppUpdated(true),
 * a dialog says so when the installed version is the latest. A failed look-up shows nothing.
 */
package com.github.javiersantos.appupdater;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.github.javiersantos.appupdater.enums.AppUpdaterError;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.github.javiersantos.appupdater.objects.Update;

public class AppUpdater {

    private final Context context;
    private UpdateFrom updateFrom = UpdateFrom.GOOGLE_PLAY;
    private String contentOnUpdateAvailable;
    private String buttonUpdate;
    private String buttonDismiss;
    private String buttonDoNotShowAgain;
    private DialogInterface.OnClickListener updateClickListener;
    private DialogInterface.OnClickListener dismissClickListener;
    private DialogInterface.OnClickListener doNotShowAgainClickListener;
    private boolean cancelable = true;
    private boolean showAppUpdated;

    public AppUpdater(Context context) {
        this.context = context;
    }

    public AppUpdater setContentOnUpdateAvailable(String content) {
        this.contentOnUpdateAvailable = content;
        return this;
    }

    public AppUpdater setButtonUpdate(String text) {
        this.buttonUpdate = text;
        return this;
    }

    public AppUpdater setButtonUpdateClickListener(DialogInterface.OnClickListener listener) {
        this.updateClickListener = listener;
        return this;
    }

    public AppUpdater setButtonDismiss(String text) {
        this.buttonDismiss = text;
        return this;
    }

    public AppUpdater setButtonDismissClickListener(DialogInterface.OnClickListener listener) {
        this.dismissClickListener = listener;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgain(String text) {
        this.buttonDoNotShowAgain = text;
        return this;
    }

    public AppUpdater setButtonDoNotShowAgainClickListener(DialogInterface.OnClickListener listener) {
        this.doNotShowAgainClickListener = listener;
        return this;
    }

    public AppUpdater setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public AppUpdater setUpdateFrom(UpdateFrom updateFrom) {
        this.updateFrom = updateFrom;
        return this;
    }

    /** DIALOG is the only display of this stand-in. */
    public AppUpdater setDisplay(Display display) {
        // The argument is dropped, so even SNACKBAR or NOTIFICATION, which the library shows as a
        // snackbar or a notification, gives the dialog of start here.
        return this;
    }

    public AppUpdater showAppUpdated(Boolean showAppUpdated) {
        this.showAppUpdated = showAppUpdated;
        return this;
    }

    public void start() {
        new AppUpdaterUtils(context).setUpdateFrom(updateFrom).withListener(new AppUpdaterUtils.UpdateListener() {
            @Override
            public void onSuccess(Update update, Boolean isUpdateAvailable) {
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    return;
                }
                if (isUpdateAvailable) {
                    new AlertDialog.Builder(context)
                            .setTitle("Update available")
                            .setMessage(contentOnUpdateAvailable != null ? contentOnUpdateAvailable
                                    : "Version " + update.getLatestVersion() + " is available.")
                            .setPositiveButton(buttonUpdate, updateClickListener)
                            .setNegativeButton(buttonDismiss, dismissClickListener)
                            .setNeutralButton(buttonDoNotShowAgain, doNotShowAgainClickListener)
                            .setCancelable(cancelable)
                            .show();
                } else if (showAppUpdated) {
                    new AlertDialog.Builder(context)
                            .setTitle("No update available")
                            .setMessage("You have the latest version of the app.")
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                }
            }

            @Override
            public void onFailed(AppUpdaterError error) {
            }
        }).start();
    }
}
