/*
 * Static helpers for the home screen. Three builders return icon-and-label Category lists in
 * display order, and the other methods handle navigation. The verification dialog offers two
 * paths: one swaps in a fragment through loadFragment, the other starts a scanner activity.
 * openWebView packs a URL and a title into arguments for the web view fragment. Every fragment
 * swap here casts the Context to MainActivity, replaces main_container and adds the transaction to
 * the back stack, so callers must pass that activity.
 */
package garlelia.com.consultancymanageradmin.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.UserVerification.UserVerificationFragment;
import garlelia.com.consultancymanageradmin.KIECWebView.KiecWebViewFragment;
import garlelia.com.consultancymanageradmin.Model.Home.Category;
import garlelia.com.consultancymanageradmin.QRScanner.VerifyUserDecoderActivity;
import garlelia.com.consultancymanageradmin.R;

public class HomeUtils {

    /**
     * Builds twelve entries. Each call returns a new ArrayList, so a caller can change its copy
     * without affecting other callers.
     */
    public static List<Category> getCategories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(R.drawable.ic_notice_home, "Notices"));
        categories.add(new Category(R.drawable.ic_visa_track, "Visa"));
        categories.add(new Category(R.drawable.ic_school_black_24dp, "Classes"));
        categories.add(new Category(R.drawable.ic_events, "Appointment"));
        categories.add(new Category(R.drawable.ic_chat_home, "Messages"));
        categories.add(new Category(R.drawable.ic_photo_gallery, "Gallery"));
        categories.add(new Category(R.drawable.ic_file_transfer, "Upload File"));
        categories.add(new Category(R.drawable.ic_earth_with_a_book, "Courses"));
        categories.add(new Category(R.drawable.ic_payments, "Payments"));
        categories.add(new Category(R.drawable.ic_academics, "Test Dates"));
        categories.add(new Category(R.drawable.ic_document, "Score"));
        categories.add(new Category(R.drawable.ic_documents, "Documents"));

        return categories;
    }

    /**
     * Builds eight entries: the same as getCategories in the same relative order, without Notices,
     * Appointment, Messages and Upload File.
     */
    public static List<Category> getNewCategories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(R.drawable.ic_visa_track, "Visa"));
        categories.add(new Category(R.drawable.ic_school_black_24dp, "Classes"));
        categories.add(new Category(R.drawable.ic_photo_gallery, "Gallery"));
        categories.add(new Category(R.drawable.ic_earth_with_a_book, "Courses"));
        categories.add(new Category(R.drawable.ic_payments, "Payments"));
        categories.add(new Category(R.drawable.ic_academics, "Test Dates"));
        categories.add(new Category(R.drawable.ic_document, "Score"));
        categories.add(new Category(R.drawable.ic_documents, "Documents"));

        return categories;
    }

    /**
     * Builds thirteen entries. It adds Notes, uses ic_chat rather than ic_chat_home for Messages,
     * orders the rest differently and puts Documents before Score.
     */
    public static List<Category> getHome4Categories() {
        List<Category> categories = new ArrayList<>();
        categories.add(new Category(R.drawable.ic_notice_home, "Notices"));
        categories.add(new Category(R.drawable.ic_note, "Notes"));
        categories.add(new Category(R.drawable.ic_earth_with_a_book, "Courses"));
        categories.add(new Category(R.drawable.ic_photo_gallery, "Gallery"));
        categories.add(new Category(R.drawable.ic_chat, "Messages"));
        categories.add(new Category(R.drawable.ic_visa_track, "Visa"));
        categories.add(new Category(R.drawable.ic_school_black_24dp, "Classes"));
        categories.add(new Category(R.drawable.ic_file_transfer, "Upload File"));
        categories.add(new Category(R.drawable.ic_payments, "Payments"));
        categories.add(new Category(R.drawable.ic_documents, "Documents"));
        categories.add(new Category(R.drawable.ic_document, "Score"));
        categories.add(new Category(R.drawable.ic_academics, "Test Dates"));
        categories.add(new Category(R.drawable.ic_events, "Appointment"));
        return categories;
    }

    /**
     * The dialog is shown at once and does not close when the user touches outside it, so it stays
     * up until an option or another cancel path closes it.
     */
    public static void showVerificationOptionDialog(Context context) {
        MaterialDialog dialog;
        dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.layout_select_verify_option, true)
                .canceledOnTouchOutside(false)
                .show();

        // Both views are looked up in the dialog's custom layout. If either id is missing,
        // findViewById returns null and the setOnClickListener call below throws
        // NullPointerException.
        TextView verifyByCode = (TextView) dialog.findViewById(R.id.verifyByCode);
        TextView verifyByQR = (TextView) dialog.findViewById(R.id.verifyByQR);

        // Each option starts its navigation first and then dismisses the dialog. The lambdas
        // capture context, which loadFragment casts to MainActivity.
        verifyByCode.setOnClickListener(view -> {
            loadFragment(context, new UserVerificationFragment());
            dialog.dismiss();
        });

        verifyByQR.setOnClickListener(view -> {
            context.startActivity(new Intent(context, VerifyUserDecoderActivity.class));
            dialog.dismiss();
        });
    }

    /**
     * Uses commit rather than commitAllowingStateLoss, so calling it after the activity has saved
     * its state throws IllegalStateException.
     */
    private static void loadFragment(Context context, Fragment fragment) {
        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * Stores the URL and title under WEB_URL and TITLE. WebDocuments uses the same WEB_URL key
     * when it opens this fragment for a tapped link.
     */
    public static void openWebView(Context context, String url, String titleText) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", titleText);
        bundle.putString("WEB_URL", url);

        KiecWebViewFragment fragment = new KiecWebViewFragment();
        fragment.setArguments(bundle);

        ((MainActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, fragment)
                .addToBackStack(null)
                .commit();
    }
}
