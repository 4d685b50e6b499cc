/*
 * Immutable value for one contact's name, number, email and group number. Equality covers all four
 * fields, so items compare and search by value.
 */
package app.contactpicker;

import app.util.text.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ContactListItem{

    public final String name;
    public final String number;
    public final String email;
    public final int groupNumber;

    public ContactListItem( String name,  String number,  String email, int groupNumber) {
        this.name = name;
        this.number = number;
        this.email = email;
        this.groupNumber = groupNumber;
    }

    @Override
    public boolean equals( Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContactListItem)) return false;
        ContactListItem cld = (ContactListItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a null field matches only another
        // null.
        if (!Intrinsics.areEqual(this.name, cld.name)) return false;
        if (!Intrinsics.areEqual(number, cld.number)) return false;
        return Intrinsics.areEqual(this.email, cld.email) && this.groupNumber == cld.groupNumber;
    }

    @Override
    public int hashCode() {
        // name.hashCode() needs a non-null name. Its hash is multiplied by 31 and combined with
        // number and then email through StringHelper.hashThenScale, and groupNumber is added last.
        int result = this.name.hashCode();
        result = StringHelper.hashThenScale(number, result * 31, 31);
        result = StringHelper.hashThenScale(email, result, 31);
        result += groupNumber;
        return result;
    }

    @Override
    public String toString() {
        return "ContactListData(name=" + name + ", number=" + number + ", email=" +
                email + ", groupNumber=" + groupNumber + ')';
    }
}
