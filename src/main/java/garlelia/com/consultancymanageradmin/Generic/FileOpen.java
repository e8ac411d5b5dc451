/*
 * Opens a local file in another app by turning it into a FileProvider content Uri. It guesses the
 * MIME type from the file's extension, sends ACTION_VIEW with a read grant, and shows a toast when
 * no app can handle it.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

public class FileOpen {

    /**
     * Opens a downloaded file in a viewer app, shared through the app's FileProvider.
     */
    public static void openFile(Context context, File url) throws IOException {
        // getUriForFile throws IllegalArgumentException when the canonical path is outside the
        // paths this provider authority serves; getCanonicalFile can throw the declared
        // IOException.
        Uri uri = FileProvider.getUriForFile(context, "com.susankya.cmst_app.rightpath.provider", url.getCanonicalFile());
        String name = url.getName();
        // "Report.PDF" gives "pdf". A name with no dot gives index -1 + 1 = 0, so the whole name
        // is tried as the extension.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // The read grant lets the chosen app open the content Uri. NEW_TASK is needed because the
        // context may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app found to open this file", Toast.LENGTH_SHORT).show();
        }
    }
}
