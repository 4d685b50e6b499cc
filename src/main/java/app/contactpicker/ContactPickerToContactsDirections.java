/*
 * Describes the navigation action from the picker to the contacts screen and carries the group
 * number and group name. The constructor rejects a null name. getArguments copies the stored
 * values into a Bundle under the same keys, and getActionId names the navigation action. equals
 * and hashCode cover both arguments.
 */
package app.contactpicker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;

import java.util.HashMap;

public class ContactPickerToContactsDirections implements NavDirections{

    public final HashMap values;

    /**
     * The EmptyArgs parameter is never read; callers may pass null, as NavigateOnSuccessObserver
     * does.
     */
    public ContactPickerToContactsDirections( int groupNumber,
     String groupName, EmptyArgs marker) {
        this.values = new HashMap();
        this.values.put("group_number", groupNumber);
        // The number is stored before this check, but a throw leaves no instance behind, so every
        // built object holds both keys.
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"group_name\" is marked as non-"
                +"null but was passed a null value.");
        }
        this.values.put("group_name", groupName);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each key is copied only when present; after the constructor both are always present, so
        // the bundle carries both arguments.
        if (values.containsKey("group_number")) {
            int groupNumber;
            groupNumber = (Integer) values.get("group_number");
            result.putInt("group_number", groupNumber);
        }
        if (values.containsKey("group_name")) {
            String groupName;
            groupName = (String) values.get("group_name");
            result.putString("group_name", groupName);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_contactPicker_to_nav_contacts;
    }

    @SuppressWarnings("unchecked")
    public String getGroupName() {
        return (String) values.get("group_name");
    }

    @SuppressWarnings("unchecked")
    public int getGroupNumber() {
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
        ContactPickerToContactsDirections that = (ContactPickerToContactsDirections) object;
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
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        // The action id is a constant, so it shifts every hash by the same amount and does not
        // change which instances collide; equals still compares only the two arguments.
        result = 31 * result + R.id.action_contactPicker_to_nav_contacts;
        return result;
    }

    @Override
    public String toString() {
        return "ActionContactPickerToNavContacts(actionId="+R.id.action_contactPicker_to_nav_contacts
         +"){"
            + "groupNumber=" + getGroupNumber()
            + ", groupName=" + getGroupName()
            +"}";
    }
}
