/*
 * Describes the navigation action toward the contact picker, which carries an array of ContactName
 * values plus the group's number and name. The constructor checks the values and stores them in a
 * map. getArguments writes them into a Bundle, the array as a Parcelable array. The getters,
 * equals, hashCode and toString all read back from that map.
 */
package app.contacts.detail;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.contacts.ContactName;

import java.util.HashMap;


public class ActionNavContactsToContactPicker implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both the array and groupName must be non-null. The array is checked first, so when both are
     * null the message names contactNameList. The map keeps the array reference passed in, so
     * later changes to its elements are seen through the getter.
     */
    public ActionNavContactsToContactPicker(ContactName[] contactNameList, int groupNumber, String groupName, NavArgsMarker nam) {
        if (contactNameList == null) {
            throw new IllegalArgumentException("Argument \"contactNameList\" is marked as non-null but was passed a null value.");
        }
        arguments.put("contactNameList", contactNameList);
        arguments.put("group_number", groupNumber);
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
        }
        arguments.put("group_name", groupName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outData = new Bundle();
        if (arguments.containsKey("contactNameList")) {
            ContactName[] contactNameList = (ContactName[]) arguments.get("contactNameList");
            // Stored as a Parcelable array. A reader using getParcelableArray gets a Parcelable[],
            // which is why AddContactBottomSheetArgs copies the elements into a ContactName[].
            __outData.putParcelableArray("contactNameList", contactNameList);
        }
        if (arguments.containsKey("group_number")) {
            int groupNumber = (int) arguments.get("group_number");
            __outData.putInt("group_number", groupNumber);
        }
        if (arguments.containsKey("group_name")) {
            String groupName = (String) arguments.get("group_name");
            __outData.putString("group_name", groupName);
        }
        return __outData;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_contacts_to_contactPicker;
    }

    @SuppressWarnings("unchecked")
    public ContactName[] getContactNameList() {
        return (ContactName[]) arguments.get("contactNameList");
    }

    public int getGroupNumber() {
        return (int) arguments.get("group_number");
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
        return (String) arguments.get("group_name");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionNavContactsToContactPicker.class != object.getClass()) {
            return false;
        }
        ActionNavContactsToContactPicker that = (ActionNavContactsToContactPicker) object;
        if (arguments.containsKey("contactNameList") != that.arguments.containsKey("contactNameList")) {
            return false;
        }
        if (getContactNameList() != null ? !getContactNameList().equals(that.getContactNameList()) : that.getContactNameList() != null) {
            return false;
        }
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
        // Arrays.hashCode hashes the array by its elements; an empty array contributes 1 and a
        // null one 0.
        result = 31 * result + java.util.Arrays.hashCode(getContactNameList());
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        result = 31 * result + 2131296398;
        return result;
    }

    @Override
    public String toString() {
        // The array is concatenated directly, so it prints as its type and identity hash rather
        // than its elements.
        return "ActionNavContactsToContactPicker(actionId=" + getActionId() + "){"
                + "contactNameList=" + getContactNameList()
                + ", groupNumber=" + getGroupNumber()
                + ", groupName=" + getGroupName()
                + "}";
    }
}
