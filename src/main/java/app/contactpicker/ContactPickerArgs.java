/*
 * Reads and holds the three arguments the picker is opened with: an array of ContactName entries,
 * a group number and a group name. fromBundle checks the keys in that order and throws
 * IllegalArgumentException at the first one that is missing or null, so any instance it returns
 * holds all three. The getters cast the values back out of one shared map. equals and hashCode
 * compare the array by content, so two argument sets with equal entries match.
 */
package app.contactpicker;

import android.os.Bundle;
import android.os.Parcelable;

import com.seltavio.groupcontacts.ui.contacts.ContactName;

import java.util.Arrays;
import java.util.HashMap;

/**
 * ContactPickerArgs
 */
public class ContactPickerArgs{

    /**
     * Untyped map from argument key to value; the keys match the bundle keys, and each getter
     * casts to the type fromBundle stored.
     */
    public final HashMap values;

    @SuppressWarnings("unchecked")
    public static ContactPickerArgs fromBundle(Bundle bundle) {
        ContactPickerArgs result = new ContactPickerArgs();
        // Setting the class loader lets the bundle build the ContactName parcelables from the
        // app's classes when getParcelableArray reads them.
        bundle.setClassLoader(ContactPickerArgs.class.getClassLoader());
        if (bundle.containsKey("contactNameList")) {
            Parcelable[] contactNameList;
            contactNameList = (Parcelable[])bundle.getParcelableArray("contactNameList");
            ContactName[] _contactNameList = null;
            if (contactNameList != null) {
                _contactNameList = new ContactName[contactNameList.length];
                // arraycopy checks each element's type at run time, so an entry that is not a
                // ContactName raises ArrayStoreException; an empty array passes and gives an empty
                // ContactName array.
                System.arraycopy(contactNameList, 0, _contactNameList, 0, contactNameList.length);
            }
            if (_contactNameList == null) {
                throw new IllegalArgumentException("Argument \"contactNameList\" is marked as non-"
                    +"null but was passed a null value.");
            }
            result.values.put("contactNameList", _contactNameList);
        } else {
            throw new IllegalArgumentException("Required argument \"contactNameList\" "
                +"is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_number")) {
            int groupNumber;
            // The value is a primitive int, so no null check applies; the key only has to be
            // present.
            groupNumber = bundle.getInt("group_number");
            result.values.put("group_number", groupNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"group_number\" "
                +"is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_name")) {
            String groupName;
            groupName = bundle.getString("group_name");
            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"group_name\" is marked as non-"
                    +"null but was passed a null value.");
            }
            result.values.put("group_name", groupName);
        } else {
            throw new IllegalArgumentException("Required argument \"group_name\" "
                +"is missing and does not have an android:defaultValue");
        }
        return result;
    }

    public ContactPickerArgs() {
        this.values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public ContactName[] getContactNameList() {
        return (ContactName[]) values.get("contactNameList");
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
        return (String) values.get("group_name");
    }

    @SuppressWarnings("unchecked")
    public int getGroupNumber() {
        // Unboxes the stored Integer; on an instance from the public constructor, where the key is
        // absent, this throws NullPointerException.
        return (Integer) values.get("group_number");
    }

    @Override
    public boolean equals( Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactPickerArgs that = (ContactPickerArgs) object;
        if (values.containsKey("contactNameList") != that.values.containsKey("contactNameList")) {
            return false;
        }
        // Arrays.equals compares element by element, so two separate arrays with equal entries
        // count as equal.
        if (getContactNameList() != null ? !Arrays.equals(getContactNameList(), that.getContactNameList())
                        : that.getContactNameList() != null) {
            return false;
        }
        if (values.containsKey("group_number") != that.values.containsKey("group_number")) {
            return false;
        }
        if (getGroupNumber() != that.getGroupNumber()) {
            return false;
        }
        if (values.containsKey("group_name") != that.values.containsKey("group_name")) {
            return false;
        }
        if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName()
            != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode hashes by content, matching the element-wise check in equals; a null
        // array adds 0.
        result = 31 * result + Arrays.hashCode(getContactNameList());
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactPickerArgs{"
            + "contactNameList=" + getContactNameList()
            + ", groupNumber=" + getGroupNumber()
            + ", groupName=" + getGroupName()
            +"}";
    }
}
