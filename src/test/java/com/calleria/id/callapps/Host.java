package com.calleria.id.callapps;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import com.calleria.id.callapps.dagger.components.DiComponent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.host.ContactsStoreProvider;

/** What the tests share: the phone's contacts, the app's graph and waiting for async work. */
final class Host {

    private Host() {
    }

    /** Three visible contacts and a hidden one in the phone's contact store. */
    static ContactsStoreProvider phoneContacts() {
        return Robolectric.buildContentProvider(ContactsStoreProvider.class).create(ContactsContract.AUTHORITY).get()
                .add(1, "Carla", true, null, "+34600111222")
                .add(2, "Ana", true, null, "+34600333444")
                .add(3, "Hidden", false, null, "+34600555666")
                .add(4, "Bruno", true, null, "600777888");
    }

    /** A contact store that refuses reads, as the phone does without the contacts permission. */
    static void contactsDenied() {
        Robolectric.buildContentProvider(DeniedStore.class).create(ContactsContract.AUTHORITY);
    }

    public static class DeniedStore extends ContactsStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            throw new SecurityException("Permission Denial: reading contacts");
        }
    }

    static DiComponent graph() {
        return ((Aplicacion) RuntimeEnvironment.getApplication()).getDiComponent();
    }

    /** Clicks a view, then lets ButterKnife's debouncer enable clicks again. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while other threads finish their work. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not reached in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
