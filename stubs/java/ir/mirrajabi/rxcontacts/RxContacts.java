// Replacement for ir.mirrajabi.rxcontacts' RxContacts, which no registry serves: reads the phone's
// contacts through ContactsContract and emits one Contact each.
package ir.mirrajabi.rxcontacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import io.reactivex.Observable;

public final class RxContacts {

    private static final String[] CONTACT_COLUMNS = {Contacts._ID, Contacts.DISPLAY_NAME,
            Contacts.IN_VISIBLE_GROUP, Contacts.PHOTO_URI, Contacts.PHOTO_THUMBNAIL_URI};

    private RxContacts() {
    }

    public static Observable<Contact> fetch(Context context) {
        return Observable.create(emitter -> {
            ContentResolver resolver = context.getContentResolver();
            try (Cursor cursor = resolver.query(Contacts.CONTENT_URI, CONTACT_COLUMNS, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    Contact contact = new Contact(cursor.getLong(0));
                    contact.setDisplayName(cursor.getString(1));
                    contact.setInVisibleGroup(cursor.getInt(2));
                    contact.setPhoto(parse(cursor.getString(3)));
                    contact.setThumbnail(parse(cursor.getString(4)));
                    // Only phone numbers are read for each contact; the library's RxContacts also
                    // reads each contact's email addresses, which this stub leaves out.
                    readNumbers(resolver, contact);
                    emitter.onNext(contact);
                }
            }
            emitter.onComplete();
        });
    }

    private static void readNumbers(ContentResolver resolver, Contact contact) {
        try (Cursor cursor = resolver.query(Phone.CONTENT_URI, new String[]{Phone.NUMBER},
                Phone.CONTACT_ID + " = ?", new String[]{String.valueOf(contact.getId())}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contact.getPhoneNumbers().add(cursor.getString(0));
            }
        }
    }

    private static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }
}
