/*
 * An immutable, parcelable value holding one contact's name, number and email, plus an int
 * contactNumber and an isUpdate flag; the bottom sheet receives an array of these as an argument.
 * equals and hashCode both use all five fields. writeToParcel and CREATOR read and write the
 * fields in the same order, so a parceled object reads back equal to the original.
 */
package com.seltavio.groupcontacts.ui.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.text.StringHelper;

import g.l.b.d_2;

public final class ContactDetails implements Parcelable {

    public final String name;

    public final String number;

    public final String email;
    public final int contactNumber;
    public final boolean isUpdate;

    public ContactDetails(String name, String number, String email, int contactNumber, boolean isUpdate) {
        d_2.e(name, "name");
        d_2.e(number, "number");
        d_2.e(email, "email");
        this.name = name;
        this.number = number;
        this.email = email;
        this.contactNumber = contactNumber;
        this.isUpdate = isUpdate;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringHelper.newBuilder("ContactDetails(name=");
        builder.append(this.name);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", contactNumber=");
        builder.append(this.contactNumber);
        builder.append(", isUpdate=");
        builder.append(this.isUpdate);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order name, number, email, contactNumber and then isUpdate, with
        // 31 as the factor. These are the same five fields that equals compares, and at the end
        // isUpdate adds 1 or 0.
        int hashCode = StringHelper.hashThenScale(this.number, this.name.hashCode() * 31, 31);
        int result = (StringHelper.hashThenScale(this.email, hashCode, 31) + this.contactNumber) * 31;
        return result + (this.isUpdate ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof ContactDetails)) {
            return false;
        }
        ContactDetails contactDetails = (ContactDetails) obj;
        if (!d_2.a(this.name, contactDetails.name)) {
            return false;
        }
        if (!d_2.a(this.number, contactDetails.number)) {
            return false;
        }
        if (!d_2.a(this.email, contactDetails.email)) {
            return false;
        }
        // After the three strings match, the int and the flag are compared by value.
        if (this.contactNumber != contactDetails.contactNumber) {
            return false;
        }
        return this.isUpdate == contactDetails.isUpdate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        d_2.e(parcel, "out");
        // The write order name, number, email, contactNumber, isUpdate must match the read order
        // in createFromParcel, or the fields come back shifted.
        parcel.writeString(this.name);
        parcel.writeString(this.number);
        parcel.writeString(this.email);
        parcel.writeInt(this.contactNumber);
        // Parcel has no boolean write here, so the flag is stored as int 1 or 0.
        parcel.writeInt(this.isUpdate ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<ContactDetails> CREATOR = new Creator<ContactDetails>() {
        @Override
        public ContactDetails createFromParcel(Parcel parcel) {
            d_2.e(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order. Any
            // nonzero int reads back as true.
            return new ContactDetails(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    };
}
