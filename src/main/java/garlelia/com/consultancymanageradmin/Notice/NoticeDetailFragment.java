/*
 * Shows one notice passed in through fragment arguments: the title, a colored category badge with
 * its initial, an HTML body, a formatted date and, when a file URL is present, an attachment card.
 * onCreateView binds the views with ButterKnife and then runs init, which fills them and wires two
 * click handlers: the download icon checks storage permission and hands off to DownloadFileTask,
 * and an image attachment opens GalleryFullScreenFragment inside MainActivity's main_container.
 * DownloadTask is an inner AsyncTask that reads the fragment's fileName, downloadLocation and
 * pDialog, so attachmentDownloader builds the dialog before executing it. The host activity must
 * be a MainActivity, since the toolbar, gallery and download code cast the context to it.
 */
package garlelia.com.consultancymanageradmin.Notice;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

import mehdi.sakout.fancybuttons.FancyButton;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.ConsultancyProfile.GalleryFullScreenFragment;
import garlelia.com.consultancymanageradmin.Generic.DownloadFileTask;
import garlelia.com.consultancymanageradmin.Generic.FileOpen;
import garlelia.com.consultancymanageradmin.Generic.Utilities;
import garlelia.com.consultancymanageradmin.R;

public class NoticeDetailFragment extends Fragment {

    public static final String PROGRESS_UPDATE = "progress_update";
    @BindView(R.id.downloadFile)
    ImageView downloadFile;
    @BindView(R.id.downloadFileLayout)
    CardView downloadFileLayout;
    @BindView(R.id.horizontalLine)
    View horizontalLine;
    @BindView(R.id.attachmentImage)
    ImageView attachmentImage;


    /**
     * The text fields default to the empty string, so without arguments the views get empty text;
     * when arguments exist but lack a key, getString returns null instead.
     */
    String title = "";
    String category = "";
    String notice = "";
    String date = "";
    /**
     * A null fileUrl means no attachment card; otherwise it is the address used by the gallery and
     * by both downloaders.
     */
    String fileUrl = "";
    /**
     * fileName is the last path segment of fileUrl, used as the card title and as DownloadTask's
     * local file name; file_name comes from the arguments and goes to DownloadFileTask.
     */
    String fileName = "";
    /**
     * downloadLocation is never reassigned in this class, so DownloadTask writes into the
     * Attachments folder at the external storage root.
     */
    String downloadLocation = "";
    String file_name = "";

    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.notice_category)
    FancyButton noticeCategory;
    @BindView(R.id.notice_category_initial)
    TextView categoryInitial;
    @BindView(R.id.notice_date)
    TextView noticeDate;
    @BindView(R.id.fileTitle)
    TextView fileTitle;
    /**
     * Set in onAttach and again in onCreateView; the handlers and the toolbar cast it to
     * MainActivity.
     */
    private Context context;
    /**
     * Stays null until init finds an image suffix on fileUrl, then holds just that one URL for the
     * gallery.
     */
    private ArrayList<String> attachmentList;
    /**
     * Matched with endsWith, which is case-sensitive, so "photo.PNG" is not shown as an image.
     */
    private String[] extensions = new String[]{".jpg", ".png", ".tif", ".gif", ".jpeg"};
    @BindView(R.id.notice_description)
    TextView noticeDesc;

    /**
     * Built only in attachmentDownloader; DownloadTask shows, updates and dismisses it, so it must
     * exist before the task executes.
     */
    private ProgressDialog pDialog;

    /**
     * Request code sent with the storage permission request; the activity's permission callback
     * receives this value.
     */
    public static int STORAGE_PERMISSION = 2301;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notice, container, false);
        // Binding has to come before init, which reads and writes the bound views.
        ButterKnife.bind(this, v);
        // Replaces the context set in onAttach with the hosting activity.
        context = getActivity();

        setUpToolBar();

        init();
        return v;
    }

    /**
     * Builds len characters, each picked independently from the 62 digits and letters; len 0 gives
     * an empty string, and a negative len throws from the StringBuilder capacity.
     */
    public String randomString(int len) {
        final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random rnd = new Random();

        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    private void init() {

        // Without arguments every field keeps its empty default; an empty fileUrl is not null, so
        // the attachment block below still runs, with an empty file name.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            category = getArguments().getString("category");
            notice = getArguments().getString("notice");
            date = getArguments().getString("date");
            fileUrl = getArguments().getString("file");
            file_name = getArguments().getString("file_name");
            // Colors the badge and initial first; the badge text swaps underscores for spaces, so
            // class_notice shows as "class notice".
            setBackgroundToCategory(category);
            noticeCategory.setText(category.replaceAll("_"," "));
        }

        // Null only when arguments exist but carry no file key.
        if (fileUrl != null) {

            // Every suffix is tested, but since none of the listed suffixes ends another, at most
            // one matches; "files/a.jpeg" matches only .jpeg.
            for (String s : extensions) {
                if (fileUrl.endsWith(s)) {
                    horizontalLine.setVisibility(View.VISIBLE);
                    attachmentImage.setVisibility(View.VISIBLE);

                    attachmentList = new ArrayList<>();
                    attachmentList.add(fileUrl);
                    Glide.with(context).load(fileUrl).into(attachmentImage);
                }
            }
            // lastIndexOf returns -1 when there is no slash, so +1 gives 0 and the whole URL
            // becomes the name; "files/notice.pdf" gives "notice.pdf".
            fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
            fileTitle.setText(fileName);
            // The download card is shown for any attachment, image or not.
            downloadFileLayout.setVisibility(View.VISIBLE);
        }


        downloadFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Only the write permission is checked and requested. The request goes through the
                // activity, so its result reaches the activity, not this fragment; the download
                // runs here only if the permission is already held, and it passes file_name from
                // the arguments rather than fileName.
                if (ContextCompat.checkSelfPermission(context, storagePermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{storagePermissions[0]}, STORAGE_PERMISSION);
                } else {
                    //You already have the permission, just go ahead.
                    new DownloadFileTask().attachmentDownloader(context,fileUrl,file_name);
                }

            }
        });

        noticeTitle.setText(title);
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            noticeDesc.setText(Html.fromHtml(notice, Html.FROM_HTML_MODE_COMPACT));
        else
            noticeDesc.setText(Html.fromHtml(notice));
        noticeDate.setText(new Utilities().giveMeFormattedDate(date));
        // An empty category makes substring(0, 1) throw, and the catch swallows it, leaving the
        // view's layout text; "routine" gives "R".
        try {
            categoryInitial.setText(category.substring(0, 1).toUpperCase());
        } catch (Exception e) {
        }


        // Opens the image at position 0 of a one-item list in the full-screen gallery;
        // addToBackStack(null) lets Back return here, where onResume sets the title again.
        attachmentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("image", fileUrl);
                // attachmentList is still null when fileUrl had no image suffix.
                bundle.putStringArrayList("imageList", attachmentList);
                bundle.putInt("position", 0);


                GalleryFullScreenFragment galleryFullScreenFragment = new GalleryFullScreenFragment();
                galleryFullScreenFragment.setArguments(bundle);

                ((MainActivity) context).getSupportFragmentManager().beginTransaction().replace(R.id.main_container, galleryFullScreenFragment)
                        .addToBackStack(null)
                        .commit();

            }
        });
    }

    /**
     * Builds a spinner dialog with a CANCEL button, then runs DownloadTask on the URL with spaces
     * encoded. The dialog is not shown here; onPreExecute shows it only when the target file is
     * absent.
     */
    private void attachmentDownloader() {
        pDialog = new ProgressDialog(context);
        pDialog.setIndeterminate(true);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setTitle("Downloading file");
        pDialog.setMessage("Please wait, we are downloading your file...");
        // The task is created before the button so the listener can cancel it; doInBackground then
        // returns at its next isCancelled check.
        final DownloadTask downloadTask = new DownloadTask(context);
        pDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadTask.cancel(true);
                dialog.dismiss();
            }
        });
        // execute runs onPreExecute on this thread before returning, which is why pDialog must
        // already be assigned above.
        downloadTask.execute(encodeLinkSpace(fileUrl));

    }

    /**
     * Only spaces are encoded: "my file.pdf" becomes "my%20file.pdf", and every other character
     * passes through unchanged.
     */
    public String encodeLinkSpace(String url) {
        return url.replace(" ", "%20");
    }

    /**
     * An inner, non-static class: it reads the fragment's pDialog, fileName and downloadLocation
     * and calls getActivity(), so it depends on the fragment while it runs.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {
        /**
         * Shadows the fragment's context field; the handlers use DownloadTask.this.context to
         * reach this one.
         */
        private Context context;
        private File file;
        /**
         * The same location as file, kept as a string so the Open action can rebuild the File
         * later.
         */
        private String filePath;

        public DownloadTask(Context context) {
            this.context = context;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The folder is created if missing before the File for fileName is built inside it.
            File myDirectory = new File(Environment.getExternalStorageDirectory(), downloadLocation + "/Attachments");
            filePath = Environment.getExternalStorageDirectory().toString() + "/" + downloadLocation + "/Attachments" + "/" + fileName;
            if (!myDirectory.exists()) {
                myDirectory.mkdirs();
            }
            file = new File(myDirectory, fileName);

            // A missing file shows the dialog; an existing one only shows a toast and cancels, and
            // a task cancelled here gets onCancelled instead of onPostExecute, so no snackbar
            // appears.
            if (!file.exists()) {
                pDialog.show();
            } else {
                Toast.makeText(context, "This attachment exists. View the file inside " + downloadLocation + "/Attachments of internal memory", Toast.LENGTH_LONG).show();
                cancel(true);
            }

        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            pDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The dialog is showing only if onPreExecute found no existing file, so this check
            // limits the completion snackbar to runs that attempted a download.
            if (pDialog.isShowing()) {
                pDialog.dismiss();
                // LENGTH_INDEFINITE keeps the snackbar until it is dismissed or replaced; Open
                // rebuilds the File from filePath and hands it to FileOpen, and an IOException
                // there is only logged.
                Snackbar.make(getActivity().findViewById(android.R.id.content), "Download complete. View the file inside " + downloadLocation + "/Attachments of internal memory", Snackbar.LENGTH_INDEFINITE).setAction("Open", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        File recivedFile = new File(filePath);
                        try {
                            FileOpen.openFile(DownloadTask.this.context, recivedFile);
                        } catch (IOException e) {
                            Log.d("nancy", "onClick: file open");
                        }
                    }
                }).show();
            }
        }

        // Returns an error description on failure, null on success, cancel or an existing file.
        @Override
        protected String doInBackground(String... aurl) {
            InputStream is = null;
            FileOutputStream fos = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(aurl[0]);

                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // Any status other than 200 returns text such as "Server returned HTTP 404 Not
                // Found" without touching the file.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode() + " "
                            + connection.getResponseMessage();
                } else {

                    // Checks again on the worker thread; a toast has to be posted to the UI
                    // thread, hence runOnUiThread through the MainActivity cast.
                    if (file.exists()) {
                        ((MainActivity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DownloadTask.this.context, "This attachment exists. View the file inside " + downloadLocation + "/Attachments of internal memory", Toast.LENGTH_LONG).show();
                            }
                        });
                        is = null;
                        fos = null;
                    } else {

                        is = connection.getInputStream();
                        fos = new FileOutputStream(file);

                        // Copies in 4096-byte chunks until read returns -1, checking for
                        // cancellation before each write.
                        byte data[] = new byte[4096];
                        int count;
                        while ((count = is.read(data)) != -1) {
                            // On cancel it closes the input and returns null; the finally block
                            // still closes the output and disconnects.
                            if (isCancelled()) {
                                is.close();
                                return null;
                            }
                            fos.write(data, 0, count);

                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or an I/O error, is logged and its toString
                // becomes the task's result.
                Log.d("dl error", "" + e);
                return e.toString();
            } finally {
                // Close failures are ignored so that disconnect below still runs.
                try {
                    if (fos != null)
                        fos.close();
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
     * Maps the category to one color used for both the badge background and the initial's text:
     * notes and notes_student_material share notesColor, and any other value gets defaultColor;
     * the radius is set after whichever case ran.
     */
    private void setBackgroundToCategory(String category) {
        // A String switch compares with equals, so matching is exact and case-sensitive.
        switch (category) {
            case "class_notice":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.noticeColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.noticeColor));

                break;
            case "routine":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.routineColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.routineColor));
                break;

            case "general":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.generalColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.generalColor));
                break;

            case "notes":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.notesColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.notesColor));
                break;

            case "notes_student_material":
                categoryInitial.setTextColor(context.getResources().getColor(R.color.notesColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.notesColor));
                break;

            default:
                categoryInitial.setTextColor(context.getResources().getColor(R.color.defaultColor));
                noticeCategory.setBackgroundColor(context.getResources().getColor(R.color.defaultColor));
                break;
        }
        noticeCategory.setRadius(5);
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the attaching activity is available as context
        // early.
        this.context = context;
    }

    /**
     * Sets the title again each time the fragment resumes, including after Back from the gallery
     * fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUpToolBar();
    }

    /**
     * Needs a MainActivity host that has a support action bar.
     */
    private void setUpToolBar() {
        ((MainActivity) context).getSupportActionBar().setTitle("Notice");
    }

}
