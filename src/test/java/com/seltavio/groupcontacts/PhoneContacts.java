/*
 * A fake contacts provider that answers every query from the static PEOPLE list. The /contacts
 * path returns one row per person with id, name and a has-phone flag. Any other path returns that
 * person's number (/data/phones) or e-mail, picked by the id in args[0]. Inserts, updates and
 * deletes change nothing.
 */
package com.seltavio.groupcontacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts for a test: a small ContactsContract provider of the host. */
public class PhoneContacts extends ContentProvider {
    /**
     * Each entry is {id, name, number, email}. The field is static, so every provider instance
     * sees the same people, and nothing in this class ever clears it.
     */
    static final List<String[]> PEOPLE = new ArrayList<>();

    /** Adds a person with an optional number and e-mail (null for none). */
    static void add(String name, String number, String email) {
        // The id is the list size plus one at the moment of adding, so the first person is "1" and
        // query finds them again with PEOPLE.get(id - 1).
        PEOPLE.add(new String[] {String.valueOf(PEOPLE.size() + 1), name, number, email});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String path = uri.getPath();
        if (path.equals("/contacts")) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            for (String[] person : PEOPLE) {
                // HAS_PHONE_NUMBER is "1" only when a number was given; an e-mail alone still
                // gives "0".
                cursor.addRow(new Object[] {person[0], person[1], person[2] == null ? "0" : "1"});
            }
            return cursor;
        }
        // Any path other than /contacts and /data/phones is answered as an e-mail lookup.
        boolean phones = path.equals("/data/phones");
        MatrixCursor cursor = new MatrixCursor(new String[] {phones ? ContactsContract.CommonDataKinds.Phone.NUMBER
                : ContactsContract.CommonDataKinds.Email.DATA});
        // selection is ignored and args[0] must be an id handed out by add; an id of 0 or beyond
        // the list throws IndexOutOfBoundsException.
        String value = PEOPLE.get(Integer.parseInt(args[0]) - 1)[phones ? 2 : 3];
        // A person without a number or e-mail gets an empty cursor, not a row holding null.
        if (value != null) {
            cursor.addRow(new Object[] {value});
        }
        return cursor;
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
