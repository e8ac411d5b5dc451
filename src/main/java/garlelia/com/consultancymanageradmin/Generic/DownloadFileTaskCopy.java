/*
 * Downloads one attachment over HTTP into its own folder under the public Downloads directory, or
 * shows a toast when it is already there. attachmentDownloader stores the URL and file name in
 * fields, builds a spinner dialog whose CANCEL button cancels the task, and starts the inner
 * DownloadTask with spaces in the URL encoded. The task reads those fields: onPreExecute resolves
 * and checks the target path on the UI thread, doInBackground streams the body to disk, and
 * onPostExecute reports the outcome in a Snackbar, which needs a MainActivity context.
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

public class DownloadFileTaskCopy {
    private ProgressDialog pDialog;
    private String fileUrl = "";
    private String fileName = "";
    private String downloadLocation = "";
    private Context context;

    /**
     * Call on the UI thread; each call replaces pDialog, which every task of this object reads.
     */
    public void attachmentDownloader(Context context, String fileUrl, String fileName) {
        this.context = context;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        downloadLocation = context.getResources().getString(R.string.app_name);

        pDialog = new ProgressDialog(context);
        pDialog.setIndeterminate(true);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setTitle("Downloading file");
        pDialog.setMessage("Please wait, we are downloading your file...");
        final DownloadTask task = new DownloadTask(context);
        // CANCEL flags the task and hides the dialog; the copy loop checks the flag between
        // chunks.
        pDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                task.cancel(true);
                dialog.dismiss();
            }
        });
        // The task receives the URL with spaces encoded, e.g. a name "my file.pdf" is requested as
        // "my%20file.pdf".
        task.execute(encodeLinkSpace(fileUrl));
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
         * Canonical paths resolve ".." and symlinks before the prefix test; the added separator
         * keeps a sibling folder such as Downloads2 from passing. An IOException counts as
         * outside.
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
            // sdcard is a folder named after the file, so fileName "cv.pdf" gives file
            // Downloads/cv.pdf/cv.pdf; filePath spells that same path as a string.
            File sdcard = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/"+fileName);
            filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + fileName + "/" + fileName;
            directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            file = new File(sdcard, fileName);
            // Both paths are checked before mkdirs, so a name such as "../x" is rejected before
            // any folder is made outside Downloads.
            if (!isInsideDirectory(directory, sdcard) || !isInsideDirectory(directory, file)) {
                cancel(true);
                return;
            }
            if (!sdcard.exists()) {
                sdcard.mkdirs();
            }
            Log.d("hello", "onPreExecute: " + file);
            // An existing file is not reopened; the toast replaces the download and the cancel
            // keeps doInBackground from running.
            if (file.exists() == false)
                pDialog.show();
            else {
                Toast.makeText(context,"This attachment exists. View the file inside Downloads", Toast.LENGTH_LONG).show();
                cancel(true);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            pDialog.setProgress(progress[0]);
        }
        /**
         * Reached only for a task that was not cancelled; the MainActivity cast requires that
         * context type.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // After CANCEL or a skipped download the dialog is not showing, so no snackbar is
            // shown. A result is the error that stopped the download.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
                if (result != null) {
                    Snackbar.make(((MainActivity) context).findViewById(android.R.id.content),
                            "Download failed. Please try again later!", Snackbar.LENGTH_LONG).show();
                    return;
                }
                // Open reopens filePath and shows a toast if FileOpen throws; the snackbar stays
                // until dismissed.
                Snackbar.make(((MainActivity) context).findViewById(android.R.id.content), "Download complete. View the file inside Downloads", Snackbar.LENGTH_INDEFINITE)
                        .setAction("Open", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Log.d("hello", "onClick: " + filePath);
                                File pdfFile = new File(filePath);
                                try {
                                    FileOpen.openFile(context, pdfFile);
                                } catch (IOException e) {
                                    Log.d("dev", "onClick: file open");
                                    Toast.makeText(context, "Could not open the file", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).show();
            }
        }

        /**
         * Runs on a worker thread. Returns null on success or on a cancel mid-copy; otherwise an
         * error text: the HTTP status line, "Invalid file name", or the exception's toString.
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
                // Any status other than 200 fails, e.g. 404 gives "Server returned HTTP 404 " plus
                // the server's message.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.d("hello", "doInBackground: okk");
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }
                // A file that appeared since onPreExecute is kept and reported by a toast on the
                // UI thread; null is returned, so the completion snackbar still shows.
                if (file.exists()) {
                    ((MainActivity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, "This attachment exists.", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    if (!isInsideDirectory(directory, file)) {
                        return "Invalid file name";
                    }
                    is = connection.getInputStream();
                    // Opening the stream creates or truncates the file and makes os non-null,
                    // which the catch uses to tell that a partial file exists.
                    os = new FileOutputStream(file);
                    // Copies in 4096-byte chunks, checking for cancellation between chunks. A
                    // cancelled copy deletes its partial file.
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
                // A file left by a failed copy would count as downloaded later.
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
     * Replaces each space with %20 and leaves every other character as is.
     */
    public String encodeLinkSpace(String stringUrl) {
        stringUrl = stringUrl.replace(" ", "%20");
        return stringUrl;
    }
}
