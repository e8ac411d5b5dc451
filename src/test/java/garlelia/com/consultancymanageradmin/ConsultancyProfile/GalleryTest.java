/*
 * Checks the gallery screens of MainActivity. openGalleryTile() taps the home grid's tile at
 * adapter position 5 and asserts that GalleryFragment took main_container; the tests then wait for
 * the image grid filled from the server StandInRule runs. They cover opening the full-screen pager
 * at the tapped position, a failed download once the server is stopped, the empty message for a
 * client without images, and a full-screen chat image whose arguments hide the download button.
 */
package garlelia.com.consultancymanageradmin.ConsultancyProfile;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;

import garlelia.com.consultancymanageradmin.Activity.MainActivity;
import garlelia.com.consultancymanageradmin.Application.App;
import garlelia.com.consultancymanageradmin.R;
import garlelia.com.consultancymanageradmin.StandInRule;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    private static MainActivity openGalleryTile() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home grid bind its rows, so the view holder at position 5 exists before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        ((RecyclerView) activity.findViewById(R.id.categories)).findViewHolderForAdapterPosition(5).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof GalleryFragment);
        return activity;
    }

    @Test
    public void listsTheImagesAndATapOpensTheFullScreenPagerOnIt() {
        MainActivity activity = openGalleryTile();
        RecyclerView grid = activity.findViewById(R.id.gallery_list);
        // Two children means both images from the server are bound; by then the progress layout
        // must be gone.
        StandInRule.await(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarLayout).getVisibility());

        // Tapping the second image must open the pager on index 1, not on the first image.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof GalleryFullScreenFragment);
        ViewPager pager = activity.findViewById(R.id.galleryViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aDownloadOfAnImageThatFailsSaysSo() {
        // Grants the storage permission before the activity exists, so the download goes to the
        // network rather than stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = openGalleryTile();
        RecyclerView grid = activity.findViewById(R.id.gallery_list);
        StandInRule.await(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        StandInServer.stop();
        activity.findViewById(R.id.download).performClick();
        // Lets the pending AsyncTasks and their results finish before the screen's texts are read.
        StandInRule.awaitAsyncTasks();
        String shown = StandInRule.texts(activity.findViewById(android.R.id.content));
        assertTrue(shown.contains("Download failed"));
        assertFalse(shown.contains("Download complete"));
    }

    @Test
    public void aClientWithoutImagesGetsTheEmptyMessage() {
        // Client id 2 is stored in App.db() before the activity is built, so the gallery loads for
        // that client, which has no images.
        App.db().putInt("CLIENT_ID", 2);
        MainActivity activity = openGalleryTile();
        StandInRule.await(() -> activity.findViewById(R.id.message).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void theSendersOwnChatImageHasNoDownloadButton() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String file = "https://api.example/files/photo.png";
        Bundle bundle = new Bundle();
        bundle.putString("image", file);
        bundle.putStringArrayList("imageList", new ArrayList<>(Collections.singletonList(file)));
        bundle.putInt("position", 0);
        bundle.putString("name", "photo.png");
        // Opening the image as a chat message from its sender is the case that must hide the
        // download button; the other keys give the list and the position as the gallery would.
        bundle.putString("from", "message");
        bundle.putString("person", "sender");
        GalleryFullScreenFragment fragment = new GalleryFullScreenFragment();
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.download).getVisibility());
    }
}
