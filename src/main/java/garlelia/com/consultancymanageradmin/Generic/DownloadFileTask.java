/*
 * Downloads one attachment over HTTP into <external storage>/<app_name>/Attachments, or opens it
 * if it is already there. attachmentDownloader stores the URL, file name and folder in fields,
 * builds a spinner dialog whose CANCEL button cancels the task, and starts the inner DownloadTask.
 * The task reads those fields: onPreExecute resolves and checks the target path on the UI thread,
 * doInBackground streams the body to disk, and onPostExecute reports the outcome in a Snackbar,
 * which needs a MainActivity context.
 */
package garlelia.com.consultancymanageradmin.Generic;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;

public class DownloadFileTask {
    /**
     * Shared with the inner task; onPostExecute treats its showing state as the sign that a
     * download ran.
     */
    private ProgressDialog pDialog;
    private String fileUrl = "";
    private String fileName = "";
    private String downloadLocation = "";
    private Context context;

    /**
     * Call on the UI thread, since execute runs onPreExecute there. Each call replaces pDialog,
     * which every task of this object reads.
     */
    public void attachmentDownloader(Context context, final String fileUrl, final String fileName) {
        this.context = context;
        this.fileUrl = fileUrl;
        Log.d("hello", "attachmentDownloader: "+fileUrl);
        this.fileName = fileName;
        downloadLocation = context.getResources().getString(R.string.app_name);

        pDialog = new ProgressDialog(context);
        pDialog.setIndeterminate(true);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setTitle("Downloading file");
        pDialog.setMessage("Please wait, we are downloading your file...");
        final DownloadTask task = new DownloadTask(context);
        // CANCEL flags the task and hides the dialog; the copy loop sees the flag between chunks.
        pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                task.cancel(true);
                dialog.dismiss();
            }
        });
        task.execute(fileUrl);
    }

    public class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context context;
        private File file;
        private File directory;
        private String filePath;

        public DownloadTask(Context context) {
            this.context = context;
        }

        /**
         * Compares canonical paths, so ".." and symlinks are resolved first, and the trailing
         * separator keeps a sibling like Attachments2 from matching. Example: fileName "../x.pdf"
         * resolves to <app_name>/x.pdf, lacks the Attachments/ prefix and is rejected. An
         * IOException counts as outside.
         */
        private boolean isInsideDirectory(File dir, File f) {
            try {
                String dirPath = dir.getCanonicalPath() + File.separator;
                return f.getCanonicalPath().startsWith(dirPath);
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // filePath spells the same file as file, as a string, for reopening it later.
            File sdcard = new File(Environment.getExternalStorageDirectory(), downloadLocation+"/Attachments");
            filePath = Environment.getExternalStorageDirectory().toString() + "/" + downloadLocation + "/Attachments/" +fileName;
            if (!sdcard.exists()) {
                sdcard.mkdirs();
            }
            directory = sdcard;
            file = new File(sdcard, fileName);
            // A rejected name cancels before the dialog shows, so no download or snackbar follows.
            if (!isInsideDirectory(directory, file)) {
                cancel(true);
                return;
            }
            // The dialog is shown only when a download starts. onPostExecute depends on the dialog
            // showing, so an existing file is opened without the completion snackbar, and the
            // cancel skips doInBackground.
            if (file.exists() == false)
                pDialog.show();
            else {
                // An existing file is opened instead of downloaded; an IOException from FileOpen
                // is swallowed and the task is cancelled either way.
                File pdfFile = new File(filePath);
                try {
                    FileOpen.openFile(context,pdfFile);
                } catch (IOException e) {
                }
                cancel(true);
            }
        }
        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            // Receives publishProgress values on the UI thread.
            pDialog.setProgress(progress[0]);
        }

        /**
         * AsyncTask calls this only for a task that was not cancelled; a cancelled one goes to
         * onCancelled, which is not overridden.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // After CANCEL the dialog is no longer showing, so no snackbar is shown. A result is
            // the error that stopped the download.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
                if (result != null) {
                    Snackbar.make(((MainActivity) context).findViewById(android.R.id.content),
                            "Download failed. Please try again later!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // The indefinite snackbar stays until dismissed; Open rebuilds the file from
                // filePath and shows a toast if FileOpen throws.
                Snackbar.make(((MainActivity) context).findViewById(android.R.id.content),
                        "Download complete. View the file inside "+downloadLocation+"/Attachments of internal memory", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Open", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                File pdfFile = new File(filePath);
                                Log.d("hello", "onClick: " + pdfFile);
                                try {
                                    FileOpen.openFile(context, pdfFile);
                                } catch (IOException e) {
                                    Toast.makeText(context, "Could not open the file", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }).show();
            }
        }

        /**
         * Runs on a worker thread. Returns null on success or on a cancel during the copy;
         * otherwise an error text: the HTTP status line, "Invalid file name", or the exception's
         * toString.
         */
        @Override
        protected String doInBackground(String... urls) {
            InputStream is = null;
            OutputStream os = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(urls[0]);
                Log.d("hello", "doInBackground: url" + url);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Any status other than 200 fails; e.g. a 404 returns "Server returned HTTP 404 "
                // followed by the server's message.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d("hello", "doInBackground: okk");
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // A file that appeared since onPreExecute is opened on the UI thread rather than
                // overwritten, and null is returned as on success.
                if (file.exists()) {
                    ((MainActivity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            File pdfFile = new File(filePath);
                            try {
                                FileOpen.openFile(context, pdfFile);
                            } catch (IOException e) {
                            }
                        }
                    });

                } else {
                    if (!isInsideDirectory(directory, file)) {
                        return "Invalid file name";
                    }
                    is = connection.getInputStream();
                    // FileOutputStream creates or truncates the file; from here os is non-null,
                    // which the catch uses to tell that a partial file exists.
                    os = new FileOutputStream(file);
                    Log.d("hello", "doInBackground: o/p" + os);
                    // Copies in 4096-byte chunks. Cancellation is checked between chunks, so a
                    // cancel takes effect within one chunk, and the partial file is deleted.
                    byte data[] = new byte[4096];
                    int count;
                    while ((count = is.read(data)) != -1) {
                        if (isCancelled()) {
                            is.close();
                            file.delete();
                            return null;
                        }
                        os.write(data, 0, count);
                    }
                }
            } catch (Exception e) {
                Log.d("dl error", "" + e);
                // A file left by a failed copy would be opened later as if it were whole.
                if (os != null)
                    file.delete();
                return e.toString();
            } finally {
                try {
                    if (os != null)
                        os.close();
                    if (is != null)
                        is.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

    }

    /**
     * Replaces each space with %20 and nothing else; e.g. "a b.pdf" becomes "a%20b.pdf".
     */
    public String encodeLinkSpace(String stringUrl) {
        stringUrl = stringUrl.replace(" ", "%20");
        return stringUrl;
    }
}
