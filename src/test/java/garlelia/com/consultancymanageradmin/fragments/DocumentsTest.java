/*
 * Robolectric tests of the Documents screen reached from the home grid. A test logs in student
 * 101, grants external-storage write permission and builds MainActivity. openDocuments then
 * scrolls to tile 11, taps it and waits for the folder list. Tapping a folder replaces it with a
 * DocumentListFragment of that folder's files. There, a file's download icon saves it under the
 * app's Attachments folder and, once saved, opens it with a view intent. The failure test stops
 * StandInServer first and expects an error message and no saved file.
 */
package garlelia.com.consultancymanageradmin.fragments;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    /** The Documents tile of the home grid, as the student taps it; waits for the first row. */
    public static RecyclerView openDocuments(MainActivity activity) {
        // Runs pending main-thread work so that the grid is laid out before it is looked up.
        ShadowLooper.idleMainLooper();
        RecyclerView tiles = activity.findViewById(R.id.categories);
        // Tile 11 may be below the visible rows, and findViewHolderForAdapterPosition gives null
        // for a tile that is not laid out.
        tiles.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        tiles.findViewHolderForAdapterPosition(11).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView folders = activity.findViewById(R.id.recyclerView);
        // At least one folder row must be laid out before callers read rows by position.
        StandInRule.await(() -> folders.getChildCount() > 0);
        return folders;
    }

    /**
     * Throws a NullPointerException when the row at this position is not laid out.
     */
    public static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStudentsFoldersThenAFoldersFilesAndDownloadsOne() {
        standIn.logIn(101);
        // Granted before the activity starts, so the download does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView folders = openDocuments(activity);
        assertEquals(2, folders.getAdapter().getItemCount());
        assertEquals("Identity", text(folders, 0, R.id.folder_name));
        // documentSize holds the folder's file count: Identity shows 2, matching its two files
        // listed below.
        assertEquals("2", text(folders, 0, R.id.documentSize));
        assertEquals("Academic", text(folders, 1, R.id.folder_name));
        assertEquals("1", text(folders, 1, R.id.documentSize));

        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof DocumentListFragment);
        RecyclerView files = activity.findViewById(R.id.recyclerView);
        assertEquals(2, files.getAdapter().getItemCount());
        assertEquals("passport.pdf", text(files, 0, R.id.fileTitle));
        assertEquals("citizenship.pdf", text(files, 1, R.id.fileTitle));

        // The expected path is the external storage root, then the app_name string, then
        // /Attachments/passport.pdf.
        File saved = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/Attachments/passport.pdf");
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadFile).performClick();
        // The file length changes from 0 to positive only once bytes are written, so a file that
        // exists but is still empty does not count.
        StandInRule.await(() -> saved.length() > 0);
        assertTrue(saved.length() > 0);
        // once saved, the icon opens it
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.downloadFile).performClick();
        // The second tap's work is awaited before the started activities are read.
        StandInRule.awaitAsyncTasks();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // Exactly one activity, the viewer, was started by the second tap.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDownloadThatFailsSaysSoAndSavesNothing() {
        standIn.logIn(101);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDocuments(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        // With the server stopped before the tap, the download of row 1, citizenship.pdf, cannot
        // get the file.
        StandInServer.stop();
        RecyclerView files = activity.findViewById(R.id.recyclerView);
        files.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.downloadFile).performClick();
        StandInRule.awaitAsyncTasks();
        // Gathers the texts of the whole content view, so the message is found wherever it is
        // shown on screen.
        String shown = StandInRule.texts(activity.findViewById(android.R.id.content));
        assertTrue(shown.contains("Download failed"));
        assertFalse(shown.contains("Download complete"));
        // No partly written file may be left behind after the failure.
        assertFalse(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/Attachments/citizenship.pdf").exists());
    }
}
