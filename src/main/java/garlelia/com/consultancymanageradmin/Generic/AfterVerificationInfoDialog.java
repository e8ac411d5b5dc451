/*
 * Shows a dialog the user can leave only through OK, then restarts MainActivity as the only
 * activity of a new task. It marks that start with the FROM_VERIFICATION_SUCCESS extra. The
 * wording depends on whether the account was just created; for example, newAccount true gives
 * "Your account is created and linked…" followed by the sentence about real-time updates.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;

public class AfterVerificationInfoDialog {

    /**
     * Tells the user the account is ready (newAccount: it was just made from a student code), then
     * starts the app afresh on the verified home.
     */
    public void showInfoAfterUserVerified(final Activity activity, boolean newAccount) {
        // cancelable(false) blocks back presses and outside touches, so OK is the only way on to
        // the restart.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .title("Info")
                .content((newAccount ? "Your account is created and linked to your record at the consultancy."
                        : "Your account is verified.") + " Now you will receive real-time updates regarding your" +
                        " classes, payments, VISA and many more.")
                .positiveText("OK")
                .cancelable(false)
                .show();

        // This listener replaces the button's default handling, which is why the dialog is
        // dismissed by hand below.
        materialDialog.getActionButton(DialogAction.POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("FROM_VERIFICATION_SUCCESS", true);
                // CLEAR_TASK with NEW_TASK finishes every activity in the current task, so Back
                // cannot return to the verification screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        });
    }
}
