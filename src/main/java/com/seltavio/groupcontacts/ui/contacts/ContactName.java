/*
 * An immutable, parcelable wrapper around one contact name; the bottom sheet passes an array of
 * these to its from-contacts listener. Equality, hashing and the parcel all depend only on the
 * name string, so a round trip through a parcel gives back an equal object.
 */
package com.seltavio.groupcontacts.ui.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.text.StringHelper;

import g.l.b.d_2;

public final class ContactName implements Parcelable {

    public final String name;

    public ContactName(String name) {
        d_2.e(name, "name");
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilder("ContactName(name=");
        builder.append(this.name);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Same value as name.hashCode(), which keeps it consistent with equals, since equals
        // compares only name.
        return this.name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ContactName)) {
            return false;
        }
        ContactName contactName = (ContactName) obj;
        if (!d_2.a(this.name, contactName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        d_2.e(parcel, "out");
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactName> CREATOR = new Creator<ContactName>() {
        @Override
        public ContactName createFromParcel(Parcel parcel) {
            d_2.e(parcel, "parcel");
            // Reads the single string written by writeToParcel.
            return new ContactName(parcel.readString());
        }

        @Override
        public ContactName[] newArray(int size) {
            return new ContactName[size];
        }
    };
}
