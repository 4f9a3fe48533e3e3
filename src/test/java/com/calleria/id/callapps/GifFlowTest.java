/*
 * Drives the GIF search, preview and save screens under Robolectric against a local TLS GIF server
 * that is started once for the whole class. Each test builds real activities, presses their views
 * and then uses Host.await to poll. Polling is needed because HTTP replies and downloads finish on
 * other threads, while their results are posted to the main looper. The tests cover the trending
 * grid, search replacing earlier results, the network callback being removed on destroy, a failed
 * download that can be retried, and a saved video reaching the contact and the edit screen.
 */
package com.calleria.id.callapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.EasySave;
import com.google.gson.Gson;
import com.tenor.android.core.model.impl.Result;

import org.apache.commons.io.FileUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;

import stubs.host.GifServer;

/** The GIF server speaks TLS in this JVM, where the JDK's TLS serves both ends. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GifFlowTest {

    /**
     * Shared by every test in the class: it is started before the first test and stopped after the
     * last.
     */
    private static GifServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = GifServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void search(SearchGifActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.edtSearchGif)).setText(text);
        screen.findViewById(R.id.btnSearchGif).performClick();
        // Idling runs the work the click posted to the main looper, including re-enabling clicks,
        // so a second search straight after the first is not swallowed; server replies still need
        // Host.await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trendingThenSearchFillTheGridAndATapOpensThePreview() {
        SearchGifActivity screen = Robolectric.buildActivity(SearchGifActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rcvGifs);
        // The trending page from the server holds four GIFs.
        Host.await(() -> grid.getAdapter().getItemCount() == 4);

        search(screen, "ca");
        // A two-letter query empties the grid at once, with no wait for the server.
        assertEquals(0, grid.getAdapter().getItemCount());
        search(screen, "cat");
        // Waiting for two laid-out children as well as two items makes sure getChildAt(1) exists
        // before it is clicked.
        Host.await(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);
        assertEquals("cat-dance", screen.mResults.get(0).getId());
        assertEquals("cat", screen.mResults.get(1).getId());

        // Tapping the second cell must open the preview and store that result ("cat") under
        // "resultGif".
        grid.getChildAt(1).findViewById(R.id.imgGif).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GifPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cat", Host.graph().easySave().retrieveModel("resultGif", Result.class).getId());
    }

    @Test
    public void aNewSearchReplacesTrendingAndEarlierSearchResults() {
        SearchGifActivity screen = Robolectric.buildActivity(SearchGifActivity.class).setup().get();
        search(screen, "cat");
        search(screen, "dog");
        Host.await(() -> !screen.mResults.isEmpty());
        long end = System.currentTimeMillis() + 500;
        // The time condition works as a sleep that keeps idling the looper for 500 ms, giving a
        // late "cat" reply time to arrive and show up as a second result.
        Host.await(() -> System.currentTimeMillis() > end);
        assertEquals(1, screen.mResults.size());
        assertEquals("dog", screen.mResults.get(0).getId());
    }

    @Test
    public void savedGifBecomesTheContactsVideoAndTheEditScreenLoadsIt() throws Exception {
        Host.phoneContacts();
        EasySave easySave = Host.graph().easySave();
        ActivityController<SearchGifActivity> search = Robolectric.buildActivity(SearchGifActivity.class).setup();
        SearchGifActivity screen = search.get();
        Host.await(() -> screen.mResults.size() == 4);
        ConnectivityManager network = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The screen registers a network callback while it is alive, and destroy must remove it
        // again.
        assertFalse(shadowOf(network).getNetworkCallbacks().isEmpty());
        search.destroy();
        assertTrue(shadowOf(network).getNetworkCallbacks().isEmpty());
        // A GIF whose video is gone from the server: the save fails and can be tried again.
        Gson gson = new Gson();
        // A Gson round trip makes a changed copy, so mResults.get(2) keeps its dog.mp4 URLs and
        // can be saved again on the next step.
        easySave.saveModel("resultGif", gson.fromJson(gson.toJson(screen.mResults.get(2)).replace("dog.mp4", "gone.mp4"), Result.class));
        GifPreviewActivity failed = Robolectric.buildActivity(GifPreviewActivity.class).setup().get();
        failed.findViewById(R.id.btnSave).performClick();
        // After a failed download the save button is visible again and the progress bar gone, so
        // the user can retry.
        Host.await(() -> failed.findViewById(R.id.btnSave).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, failed.findViewById(R.id.pbSave).getVisibility());

        easySave.saveModel("resultGif", screen.mResults.get(2));
        // The cache is sorted by name, so its first contact is Ana, which is the name the edit
        // screen must show at the end.
        easySave.saveModel("actualVideoContact", Host.graph().contacts().loadContactsList().blockingFirst());

        GifPreviewActivity preview = Robolectric.buildActivity(GifPreviewActivity.class).setup().get();
        preview.findViewById(R.id.btnSave).performClick();
        // A successful save finishes the preview and starts the edit screen.
        Host.await(preview::isFinishing);
        assertEquals(EditContactsActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        File video = new File(Environment.getExternalStorageDirectory(), "CalleRiaID/dog.mp4");
        // The downloaded file must match stubs/gifs/dog.mp4 byte for byte, and its absolute path
        // must become the contact's video path.
        assertTrue(FileUtils.contentEquals(new File("stubs/gifs/dog.mp4"), video));
        assertEquals(video.getAbsolutePath(), easySave.retrieveModel("actualVideoContact", VideoContact.class).getVideoPath());

        EditContactsActivity edit = Robolectric.buildActivity(EditContactsActivity.class).setup().get();
        // The edit screen fills the name asynchronously, so the test waits for any text before
        // checking it.
        Host.await(() -> ((TextView) edit.findViewById(R.id.edtName)).length() > 0);
        assertEquals("Ana", ((TextView) edit.findViewById(R.id.edtName)).getText().toString());
    }
}
