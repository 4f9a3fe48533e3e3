/*
 * Checks the app's contacts cache, phone-number lookup, EasySave persistence and the
 * notification-access check, using the objects the app's DI graph hands out. Host.phoneContacts
 * fills the phone's contact store before the contact tests read it. Every query blocks on the Rx
 * result, so the assertions see finished data.
 */
package com.calleria.id.callapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.calleria.id.callapps.models.Access;
import com.calleria.id.callapps.models.Contacts;
import com.calleria.id.callapps.pojos.VideoContact;
import com.calleria.id.callapps.utils.EasySave;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import ir.mirrajabi.rxcontacts.Contact;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    /**
     * Taken from the app's graph when each test instance is built, so these objects are the same
     * ones the app code uses.
     */
    private final Contacts contacts = Host.graph().contacts();
    private final EasySave easySave = Host.graph().easySave();

    /**
     * Blocks until the cache has emitted every entry and keeps their display names in emission
     * order.
     */
    private List<String> cachedNames() {
        List<String> names = new ArrayList<>();
        for (VideoContact vc : contacts.loadContactsList().toList().blockingGet()) {
            names.add(vc.getContact().getDisplayName());
        }
        return names;
    }

    @Test
    public void contactsCacheKeepsVisibleContactsSortedAndUpdatesById() {
        Host.phoneContacts();
        // Of the four stored contacts the hidden one is dropped, and the other three come back
        // sorted by name.
        assertEquals(Arrays.asList("Ana", "Bruno", "Carla"), cachedNames());

        // Index 2 in the order Ana, Bruno, Carla is Carla.
        VideoContact carla = contacts.loadContactsList().toList().blockingGet().get(2);
        carla.getContact().setDisplayName("Abel");
        // Updating by id replaces Carla's entry instead of adding one, and the list is sorted
        // again: still three names, Abel now first.
        contacts.updateContactInList(carla).blockingGet();
        assertEquals(Arrays.asList("Abel", "Ana", "Bruno"), cachedNames());
    }

    @Test
    public void contactLookupDropsLeadingPlusAndNeedsExactlyOneMatch() {
        // Eva is added with no phone number.
        Host.phoneContacts().add(5, "Eva", true, null);
        // With the leading "+" dropped, the number matches Ana's exactly once.
        assertEquals("Ana", contacts.findContactFromList("+34600333444").blockingGet().getContact().getDisplayName());
        try {
            // No match ends in NoSuchElementException.
            contacts.findContactFromList("+1555").blockingGet();
            throw new AssertionError("no contact has that number");
        } catch (NoSuchElementException expected) {
        }
        try {
            // "600" occurs in all four stored numbers, so more than one contact matches and the
            // lookup throws IllegalArgumentException.
            contacts.findContactFromList("600").blockingGet();
            throw new AssertionError("every contact has that number");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void easySaveRoundTripsUrisGivesNullForMalformedTextAndClosesItsFiles() {
        Contact contact = new Contact(7);
        contact.setDisplayName("Eva");
        contact.setPhoto(Uri.parse("content://com.android.contacts/contacts/7/photo"));
        // The photo is a content Uri and the thumbnail a file Uri, so both kinds must survive the
        // JSON round trip.
        contact.setThumbnail(Uri.fromFile(RuntimeEnvironment.getApplication().getFilesDir()));
        contact.getPhoneNumbers().add("+34600999000");
        VideoContact saved = new VideoContact(contact);
        saved.setVideoPath("/sdcard/eva.mp4");
        easySave.saveModel("model", saved);

        VideoContact read = easySave.retrieveModel("model", VideoContact.class);
        assertEquals(contact.getPhoto(), read.getContact().getPhoto());
        assertEquals(contact.getThumbnail(), read.getContact().getThumbnail());
        assertEquals("+34600999000", read.getContact().getPhoneNumbers().get(0));
        assertEquals("/sdcard/eva.mp4", read.getVideoPath());

        // Saving a plain string leaves text that does not parse as a VideoContact, and reading it
        // gives null instead of throwing.
        easySave.saveModel("model", "{not a contact");
        assertNull(easySave.retrieveModel("model", VideoContact.class));
        // A key that was never saved gives an empty list, not null.
        assertTrue(easySave.retrieveList("missing", VideoContact[].class).isEmpty());

        // /proc/self/fd lists the process's open file descriptors; if each of the 200 reads left a
        // file open, the count would grow by about 200, and the limit of 50 leaves room for
        // unrelated descriptors.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 200; i++) easySave.retrieveModel("model", VideoContact.class);
        assertTrue(new File("/proc/self/fd").list().length < open + 50);
    }

    @Test
    public void notificationAccessNeedsThisPackageInTheListenerSetting() {
        Context app = RuntimeEnvironment.getApplication();
        Access access = new Access(app, Host.graph().sharedPreferences());
        assertFalse(access.isNotificationsEnabled());
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "org.other.app/org.other.app.Listener");
        assertFalse(access.isNotificationsEnabled());
        // The setting is a colon-separated list of listener components, and access counts as
        // granted only once this app's listener is in it.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                "org.other.app/org.other.app.Listener:com.calleria.id.callapps/com.calleria.id.callapps.caller.NotificationReceiverService");
        assertTrue(access.isNotificationsEnabled());
    }
}
