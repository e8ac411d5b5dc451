/*
 * Follows one file from the drawer's file_transfer screen to the documents list. The test answers
 * the file picker first with a cancel, which must change neither the message nor the three
 * documents stored for student 101, then with a real file, whose upload is awaited on the message.
 * It then uses openDocuments and text from DocumentsTest to find the file in the third folder,
 * Uploads.
 */
package garlelia.com.consultancymanageradmin.FileTransfer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;

import static garlelia.com.consultancymanageradmin.fragments.DocumentsTest.openDocuments;
import static garlelia.com.consultancymanageradmin.fragments.DocumentsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper after each test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aPickedFileIsUploadedAndShowsUnderDocumentsAndACancelledPickUploadsNothing() throws Exception {
        standIn.logIn(101);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu();
        activity.onNavigationItemSelected(menu.findItem(R.id.file_transfer));
        ShadowLooper.idleMainLooper();
        TextView message = activity.findViewById(R.id.message);
        String before = message.getText().toString();

        activity.findViewById(R.id.choose_file).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The started intent is a chooser wrapping an ACTION_GET_CONTENT intent under
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A cancelled pick returns no data; the message keeps its text and the store still holds
        // student 101's three documents.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(before, message.getText().toString());
        assertEquals(3, standIn.server().store().where("documents", "student_id", 101).size());

        File file = new File(activity.getCacheDir(), "offer letter.pdf");
        Files.write(file.toPath(), "%PDF-1.4 offer".getBytes());
        activity.findViewById(R.id.choose_file).performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the picker with a file Uri from the cache dir; the space in the name must reach
        // the shown message unchanged.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is asynchronous; the message ends with the outcome and starts with the file
        // name.
        StandInRule.await(() -> message.getText().toString().endsWith("Document uploaded"));
        assertEquals("offer letter.pdf: Document uploaded", message.getText().toString());

        activity.onNavigationItemSelected(menu.findItem(R.id.home));
        RecyclerView folders = openDocuments(activity);
        // Three folders are listed, the one at index 2 being Uploads; the new file is the first
        // row inside it.
        assertEquals(3, folders.getAdapter().getItemCount());
        assertEquals("Uploads", text(folders, 2, R.id.folder_name));
        folders.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView files = activity.findViewById(R.id.recyclerView);
        assertEquals("offer letter.pdf", text(files, 0, R.id.fileTitle));
    }
}
