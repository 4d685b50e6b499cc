/*
 * Reads and holds the two required arguments of the contacts screen: a group number and a group
 * name. fromBundle is the only method that fills the map; it throws IllegalArgumentException when
 * a key is missing or the name is null. The getters then cast the stored values back out. The
 * no-argument constructor leaves the map empty, so getGroupNumber, hashCode or toString on such an
 * instance throw NullPointerException while unboxing.
 */
package app.contacts.detail;

import android.os.Bundle;

import app.util.text.StringHelper;

import java.util.HashMap;

public class ContactsFragmentArgs {
    /**
     * Raw map keyed by the same strings that are read from the Bundle.
     */
    public final HashMap arguments = new HashMap();

    public ContactsFragmentArgs() {
    }

    public static ContactsFragmentArgs fromBundle(Bundle bundle) {
        ContactsFragmentArgs __result = new ContactsFragmentArgs();
        // The class loader is set before any read so that values in the Bundle can be resolved to
        // this app's classes.
        bundle.setClassLoader(ContactsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("group_number")) {
            int groupNumber;
            // getInt would quietly return 0 for a missing key, which is why the key's presence is
            // checked first.
            groupNumber = bundle.getInt("group_number");
            __result.arguments.put("group_number", groupNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"group_number\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_name")) {
            String groupName;
            // A key that is present but holds null is rejected in the same way as a missing key.
            groupName = bundle.getString("group_name");
            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("group_name", groupName);
        } else {
            throw new IllegalArgumentException("Required argument \"group_name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getGroupNumber() {
        return (int) arguments.get("group_number");
    }

    public String getGroupName() {
        return (String) arguments.get("group_name");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ContactsFragmentArgs.class != object.getClass()) {
            return false;
        }
        ContactsFragmentArgs that = (ContactsFragmentArgs) object;
        if (arguments.containsKey("group_number") != that.arguments.containsKey("group_number")) {
            return false;
        }
        if (getGroupNumber() != that.getGroupNumber()) {
            return false;
        }
        if (arguments.containsKey("group_name") != that.arguments.containsKey("group_name")) {
            return false;
        }
        if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: group number 2 with a null name gives 31*1+2 = 33, then 33*31+0 = 1023.
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder("ContactsFragmentArgs{groupNumber=")
                .append(getGroupNumber())
                .append(", groupName=")
                .append(getGroupName())
                .append("}").toString();
    }

}
