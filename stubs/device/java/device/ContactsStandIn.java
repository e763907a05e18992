// Stand-in for the phone's contacts app (test use only): an in-memory contacts provider under the
// real authority, answering the picker's two look-ups: a contact by its URI (_ID, HAS_PHONE_NUMBER)
// and that contact's numbers (Phone.CONTENT_URI with "contact_id = ?", which needs READ_CONTACTS).
// Register it with Robolectric.buildContentProvider(ContactsStandIn.class).create(ContactsContract.AUTHORITY).
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import java.util.ArrayList;
import java.util.List;

public class ContactsStandIn extends ContentProvider {

    private final List<String> names = new ArrayList<>();
    private final List<String[]> numbers = new ArrayList<>();

    /** Adds a contact and returns its URI, as the picker hands it back. */
    public Uri add(String name, String... phoneNumbers) {
        names.add(name);
        numbers.add(phoneNumbers);
        return ContentUris.withAppendedId(Contacts.CONTENT_URI, names.size());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
            getContext().enforceCallingOrSelfPermission(android.Manifest.permission.READ_CONTACTS, "numbers need READ_CONTACTS");
            MatrixCursor phones = new MatrixCursor(new String[]{Phone.CONTACT_ID, Phone.NUMBER});
            int id = Integer.parseInt(args[0]);
            if (id >= 1 && id <= numbers.size()) {
                for (String n : numbers.get(id - 1)) phones.addRow(new Object[]{id, n});
            }
            return phones;
        }
        int id = (int) ContentUris.parseId(uri);
        MatrixCursor contact = new MatrixCursor(new String[]{Contacts._ID, Contacts.DISPLAY_NAME, Contacts.HAS_PHONE_NUMBER});
        if (id >= 1 && id <= names.size()) {
            contact.addRow(new Object[]{id, names.get(id - 1), numbers.get(id - 1).length > 0 ? 1 : 0});
        }
        return contact;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
