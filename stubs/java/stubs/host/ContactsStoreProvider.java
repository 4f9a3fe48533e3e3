// Stand-in for the phone's contact store, which the Robolectric host lacks: a content provider for
// the contacts authority that serves, from the contacts it is given, the contact and phone rows
// RxContacts asks for. Tests and the start register it with Robolectric; the app's manifest does not.
package stubs.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.List;

public class ContactsStoreProvider extends ContentProvider {

    private final List<Object[]> mContacts = new ArrayList<>();
    private final List<Object[]> mPhones = new ArrayList<>();

    /** Adds a contact with its numbers; photo may be null. */
    public ContactsStoreProvider add(long id, String name, boolean visible, String photo, String... numbers) {
        mContacts.add(new Object[]{id, name, visible ? 1 : 0, photo, photo});
        for (String number : numbers) mPhones.add(new Object[]{id, number});
        return this;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        boolean phones = uri.getPath().startsWith(Phone.CONTENT_URI.getPath());
        String[] columns = phones ? new String[]{Phone.CONTACT_ID, Phone.NUMBER}
                : new String[]{Contacts._ID, Contacts.DISPLAY_NAME, Contacts.IN_VISIBLE_GROUP,
                Contacts.PHOTO_URI, Contacts.PHOTO_THUMBNAIL_URI};
        MatrixCursor cursor = new MatrixCursor(projection == null ? columns : projection);
        for (Object[] row : phones ? mPhones : mContacts) {
            if (phones && selectionArgs != null && !selectionArgs[0].equals(String.valueOf(row[0]))) continue;
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : cursor.getColumnNames()) {
                for (int i = 0; i < columns.length; i++) {
                    if (columns[i].equals(column)) builder.add(row[i]);
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only contact store");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only contact store");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only contact store");
    }
}
