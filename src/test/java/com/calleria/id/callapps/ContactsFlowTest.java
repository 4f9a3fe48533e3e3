/*
 * Tests the contacts screens against the contacts model from Host's graph: the list of contacts,
 * the editor opened by position, and the video, GIF and photo choices made there. Before each
 * test, phone contacts are placed and the list is loaded once. setVideo changes a contact from the
 * loaded list and blocks until updateContactInList has written it back. edit opens the editor for
 * a position and waits until its name field is filled. Several checks read what the screens stored
 * through easySave under actualVideoContact and contactsList.
 */
package com.calleria.id.callapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.calleria.id.callapps.Host.click;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsFlowTest {

    private final Contacts contacts = Host.graph().contacts();

    @Before
    public void cacheContacts() {
        Host.phoneContacts();
        // Blocking on the whole list makes sure the load has finished before any screen is
        // started.
        contacts.loadContactsList().toList().blockingGet();
    }

    private List<VideoContact> cached() {
        return contacts.loadContactsList().toList().blockingGet();
    }

    private void setVideo(int position, String path) {
        // position indexes the list in load order. blockingGet waits for the update to finish so
        // the next screen sees the new path.
        VideoContact contact = cached().get(position);
        contact.setVideoPath(path);
        contacts.updateContactInList(contact).blockingGet();
    }

    private EditContactsActivity edit(int position) {
        EditContactsActivity edit = Robolectric.buildActivity(EditContactsActivity.class,
                new Intent().putExtra("positionContact", position)).setup().get();
        // The editor fills its name field after setup, so an empty field means the contact has not
        // arrived yet.
        Host.await(() -> ((TextView) edit.findViewById(R.id.edtName)).length() > 0);
        return edit;
    }

    @Test
    public void contactsListShowsCachedRowsAndEditOpensTheRow() {
        // The second row gets a video, so it must show the video icon while the first row has
        // none.
        setVideo(1, "/sdcard/bruno.mp4");
        ContactsActivity list = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rcvContacts);
        // The check waits until both the adapter and the laid-out RecyclerView hold all three
        // rows, since child views exist only after layout.
        Host.await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        TextView name = rows.getChildAt(1).findViewById(R.id.txtName);
        assertEquals("Bruno", name.getText().toString());
        assertNotNull(name.getTypeface());
        ImageView videoIcon = rows.getChildAt(1).findViewById(R.id.imgHaveVideo);
        Host.await(() -> videoIcon.getDrawable() != null);
        assertNull(((ImageView) rows.getChildAt(0).findViewById(R.id.imgHaveVideo)).getDrawable());
        // The row is recycled for a contact without a video.
        rows.getAdapter().bindViewHolder(rows.getChildViewHolder(rows.getChildAt(1)), 0);
        // After rebinding to position 0, the same ImageView must have lost its drawable.
        assertNull(videoIcon.getDrawable());

        // The third row's edit button opens the editor with positionContact 2. A fresh list is
        // then used to check that back goes to the menu.
        rows.getChildAt(2).findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(EditContactsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("positionContact", -1));

        ContactsActivity back = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        back.onBackPressed();
        assertEquals(MenuActivity.class.getName(), shadowOf(back).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactsListShowsALoadingError() {
        // An empty contactsList is saved and reading is denied. The screen's load failure is then
        // expected as a toast carrying the error text.
        Host.graph().easySave().saveList("contactsList", new ArrayList<VideoContact>());
        Host.contactsDenied();
        Robolectric.buildActivity(ContactsActivity.class).setup();
        Host.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Permission Denial: reading contacts", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editedNameAndNumberAreSavedOnBack() {
        // On back press, the edited name and number must be stored on the first cached contact,
        // and the editor must finish and open the list.
        EditContactsActivity edit = edit(0);
        assertEquals("Ana", ((TextView) edit.findViewById(R.id.edtName)).getText().toString());
        ((TextView) edit.findViewById(R.id.edtName)).setText("Ana María");
        ((TextView) edit.findViewById(R.id.edtNumber)).setText("+34911000000");
        edit.onBackPressed();
        Host.await(edit::isFinishing);
        assertEquals(ContactsActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        VideoContact saved = cached().get(0);
        assertEquals("Ana María", saved.getContact().getDisplayName());
        assertEquals("+34911000000", saved.getContact().getPhoneNumbers().get(0));
    }

    @Test
    public void editScreenWithNoContactToLoadLeavesOnBack() {
        // With no positionContact, the name stays empty and back still returns to the list.
        // Position 9 is past the three contacts, and it makes the editor finish on its own and
        // open the list.
        EditContactsActivity none = Robolectric.buildActivity(EditContactsActivity.class).setup().get();
        assertEquals(0, ((TextView) none.findViewById(R.id.edtName)).length());
        none.onBackPressed();
        Host.await(none::isFinishing);
        assertEquals(ContactsActivity.class.getName(), shadowOf(none).getNextStartedActivity().getComponent().getClassName());

        EditContactsActivity past = Robolectric.buildActivity(EditContactsActivity.class,
                new Intent().putExtra("positionContact", 9)).setup().get();
        Host.await(past::isFinishing);
        assertEquals(ContactsActivity.class.getName(), shadowOf(past).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gifButtonKeepsTheEditsForTheGifSearch() {
        // When leaving for the GIF search, the edited name must already be saved under
        // actualVideoContact.
        EditContactsActivity edit = edit(0);
        ((TextView) edit.findViewById(R.id.edtName)).setText("Ana María");
        click(edit, R.id.imgAddVideo);
        click(edit, R.id.btnGif);
        assertEquals(SearchGifActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ana María", Host.graph().easySave().retrieveModel("actualVideoContact", VideoContact.class)
                .getContact().getDisplayName());
    }

    @Test
    public void galleryOrCameraVideoBecomesTheContactsVideo() throws Exception {
        // A short file of a few bytes is written to external storage, and its Uri is returned as
        // the gallery pick.
        File video = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        EditContactsActivity edit = edit(0);
        click(edit, R.id.imgAddVideo);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_add_video).getVisibility());
        click(edit, R.id.btnGallery);
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        // The gallery pick uses request code 5333 and the camera uses 6444. A RESULT_OK result
        // must show the video view and hide the add-video panel.
        assertEquals(5333, pick.requestCode);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Host.await(() -> edit.findViewById(R.id.videoViewContact).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, edit.findViewById(R.id.layout_add_video).getVisibility());
        assertTrue(edit.findViewById(R.id.btnDeleteVideo).isEnabled());

        click(edit, R.id.btnEditVideo);
        click(edit, R.id.btnCamera);
        ShadowActivity.IntentForResult record = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(6444, record.requestCode);
        // The camera writes its recording where the picker asked it to.
        Uri output = record.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is placed under the files directory's movies folder, named by the last segment
        // of EXTRA_OUTPUT.
        File recording = new File(new File(edit.getFilesDir(), "movies"), output.getLastPathSegment());
        FileUtils.copyFile(video, recording);
        // The gallery path is read before the camera result, so the check can show that the camera
        // recording replaced it.
        String galleryPath = Host.graph().easySave().retrieveModel("actualVideoContact", VideoContact.class).getVideoPath();
        shadowOf(edit).receiveResult(record.intent, Activity.RESULT_OK, null);
        Host.await(() -> edit.findViewById(R.id.layout_add_video).getVisibility() == View.GONE);
        String cameraPath = Host.graph().easySave().retrieveModel("actualVideoContact", VideoContact.class).getVideoPath();
        assertTrue(cameraPath.endsWith(output.getLastPathSegment()) && !cameraPath.equals(galleryPath));
    }

    @Test
    public void deleteVideoWithOkRemovesItAndCancelKeepsIt() {
        // Cancel hides the delete prompt and keeps the video view. OK hides the prompt, brings
        // back the add-video image and disables delete, without leaving the editor.
        setVideo(0, "/sdcard/ana.mp4");
        EditContactsActivity edit = edit(0);
        click(edit, R.id.btnDeleteVideo);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_delete_video).getVisibility());
        click(edit, R.id.btnCancel);
        assertEquals(View.GONE, edit.findViewById(R.id.layout_delete_video).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.videoViewContact).getVisibility());

        click(edit, R.id.btnDeleteVideo);
        click(edit, R.id.btnOk);
        assertEquals(View.GONE, edit.findViewById(R.id.layout_delete_video).getVisibility());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.imgAddVideo).getVisibility());
        assertFalse(edit.findViewById(R.id.btnDeleteVideo).isEnabled());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void croppedPhotoIsSavedAsJpegAndSetOnTheContact() throws Exception {
        // A 200 by 100 PNG goes through CropImageActivity. The editor starts it with request code
        // 203, the crop screen asks for an image and receives the file, and its result holds a
        // square bitmap under cropResult.
        File picture = new File(Environment.getExternalStorageDirectory(), "picture.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditContactsActivity edit = edit(0);
        click(edit, R.id.imgEditPhoto);
        ShadowActivity.IntentForResult cropRequest = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(203, cropRequest.requestCode);

        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(crop).getNextStartedActivityForResult();
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(crop.isFinishing());
        Intent cropped = shadowOf(crop).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(cropped.<Uri>getParcelableExtra("cropResult").getPath());
        assertEquals(square.getWidth(), square.getHeight());

        // Handing the crop result back to the editor must store the picture as a non-empty .jpg
        // directly inside the graph's file directory. That file is set as both photo and thumbnail
        // of the first contact.
        shadowOf(edit).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped);
        File root = Host.graph().file();
        // Wait with a read that writes nothing: loadContactsList would save over a list read mid-rewrite.
        Host.await(() -> {
            List<VideoContact> stored = Host.graph().easySave().retrieveList("contactsList", VideoContact[].class);
            return !stored.isEmpty() && stored.get(0).getContact().getPhoto() != null;
        });
        Uri photo = cached().get(0).getContact().getPhoto();
        assertEquals(root.getAbsolutePath(), new File(photo.getPath()).getParent());
        assertTrue(photo.getPath().endsWith(".jpg") && new File(photo.getPath()).length() > 0);
        assertEquals(photo, cached().get(0).getContact().getThumbnail());
    }
}
