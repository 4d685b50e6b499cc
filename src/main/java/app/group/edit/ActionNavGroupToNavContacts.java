/*
 * Describes the navigation from the group screen to the contacts screen for one group, carrying
 * that group's number and name. The constructor fills argsMap, getArguments turns each entry into
 * a typed Bundle extra under the same key, and the getters cast the stored values back.
 */
package app.group.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;

import java.util.HashMap;

public class ActionNavGroupToNavContacts implements NavDirections {
    /**
     * Holds "group_number" as a boxed Integer and "group_name" as a String; the constructor always
     * sets both, so the unboxing in getGroupNumber never meets a missing key.
     */
    public final HashMap argsMap = new HashMap<String, Object>();

    public ActionNavGroupToNavContacts(int groupNumber, @NonNull String groupName, NavigationArgsMarker marker) {

        argsMap.put("group_number", groupNumber);
        if (groupName != null) {
            argsMap.put("group_name", groupName);
        } else {
            throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
        }

    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (argsMap.containsKey("group_number")) {
            int groupNumber = (int) argsMap.get("group_number");
            result.putInt("group_number", groupNumber);
        }
        if (argsMap.containsKey("group_name")) {
            String groupName = (String) argsMap.get("group_name");
            result.putString("group_name", groupName);
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_group_to_nav_contacts;
    }


    public int getGroupNumber() {
        return (int) argsMap.get("group_number");
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
        return (String) argsMap.get("group_name");
    }


    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionNavGroupToNavContacts.class != object.getClass()) {
            return false;
        }
        ActionNavGroupToNavContacts that = (ActionNavGroupToNavContacts) object;
        if (argsMap.containsKey("group_number") != that.argsMap.containsKey("group_number")) {
            return false;
        }
        // The numbers are compared as unboxed ints by value, and the names further down with
        // String.equals.
        if (getGroupNumber() != that.getGroupNumber()) {
            return false;
        }
        if (argsMap.containsKey("group_name") != that.argsMap.containsKey("group_name")) {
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
        // Worked example: group 3 named "a" (hash 97) gives 31 * 1 + 3 = 34, then 31 * 34 + 97 =
        // 1151, then 31 * 1151 + actionId = 35681 + actionId; int overflow simply wraps.
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }


    @Override
    public String toString() {
        return "ActionNavGroupToNavContacts(actionId=" + getActionId() + "){"
                + "groupNumber=" + getGroupNumber()
                + ", groupName=" + getGroupName()
                + "}";
    }

}
