/*
 * Describes one navigation action that carries a group's number and name. The constructor stores
 * both in a map. getArguments copies them into a Bundle under the keys group_number and
 * group_name, and getActionId returns the action resource id to navigate by. equals, hashCode and
 * toString all read the map through the getters, so two instances with the same number and name
 * are equal.
 */
package app.contacts.detail;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;

import java.util.HashMap;


public class ActionAddContactBottomSheetToNavContacts implements NavDirections {
    /**
     * Keys are the Bundle keys themselves; values are a boxed Integer and a String, which the
     * getters cast back.
     */
    public final HashMap arguments = new HashMap();

    /**
     * group_number is stored first; a null groupName then throws IllegalArgumentException before
     * group_name is stored.
     */
    public ActionAddContactBottomSheetToNavContacts(int groupNumber, String groupName, NavArgsMarker nam) {
        arguments.put("group_number", groupNumber);
        if (groupName == null) {
            throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
        }
        arguments.put("group_name", groupName);
    }

    /**
     * Each key is copied only if present; the constructor sets both, so both end up in the Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        Bundle __outData = new Bundle();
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
        return R.id.action_addContactBottomSheet_to_nav_contacts;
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
        if (object == null || ActionAddContactBottomSheetToNavContacts.class != object.getClass()) {
            return false;
        }
        ActionAddContactBottomSheetToNavContacts that = (ActionAddContactBottomSheetToNavContacts) object;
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

    /**
     * Combines the group number, the name's hash (0 for null) and a fixed integer, each step
     * multiplying by 31.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        result = 31 * result + 2131296377;
        return result;
    }

    @Override
    public String toString() {
        return "ActionAddContactBottomSheetToNavContacts(actionId=" + getActionId() + "){"
                + "groupNumber=" + getGroupNumber()
                + ", groupName=" + getGroupName()
                + "}";
    }
}
