/*
 * Describes the navigation from the group screen to the add-group bottom sheet, carrying a
 * GroupDetails array as its only argument. The constructor stores the array in argsMap under the
 * key "exerciseDetail", and getArguments copies it into a Bundle as a parcelable array.
 * AddGroupBottomSheetArgs.fromBundle reads it back under that same key, so the key must stay
 * identical in both classes.
 */
package app.group.edit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.groups.GroupDetails;

import java.util.Arrays;
import java.util.HashMap;

public class ActionNavGroupToAddGroupBottomSheet implements NavDirections {

    /**
     * Raw map keyed by argument name; the constructor always fills its one key, so the getter
     * casts without a presence check.
     */
    public final HashMap argsMap = new HashMap<String, Object>();

    /**
     * Rejects null up front so getArguments never puts a null array into the Bundle; an empty
     * array is accepted.
     */
    public ActionNavGroupToAddGroupBottomSheet(@NonNull GroupDetails[] groupDetails, NavigationArgsMarker marker) {

        if (groupDetails != null) {
            argsMap.put("exerciseDetail", groupDetails);
        } else {
            throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public Bundle getArguments(){

        Bundle bundle = new Bundle();
        if (argsMap.containsKey("exerciseDetail")) {
            GroupDetails[] exerciseDetail = (GroupDetails[]) argsMap.get("exerciseDetail");
            bundle.putParcelableArray("exerciseDetail", exerciseDetail);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_group_to_addGroupBottomSheet;
    }


    @SuppressWarnings("unchecked")
    @NonNull
    public GroupDetails[] getGroupDetails() {
        return (GroupDetails[]) argsMap.get("exerciseDetail");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionNavGroupToAddGroupBottomSheet.class != object.getClass()) {
            return false;
        }
        ActionNavGroupToAddGroupBottomSheet that = (ActionNavGroupToAddGroupBottomSheet) object;
        if (argsMap.containsKey("exerciseDetail") != that.argsMap.containsKey("exerciseDetail")) {
            return false;
        }
        if (getGroupDetails() != null ? !getGroupDetails().equals(that.getGroupDetails()) : that.getGroupDetails() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For an empty array Arrays.hashCode gives 1, so result becomes 31 * 1 + 1 = 32, and the
        // next line yields 992 + actionId.
        result = 31 * result + Arrays.hashCode(getGroupDetails());
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionNavGroupToAddGroupBottomSheet(actionId=" + getActionId() + "){"
                + "exerciseDetail=" + getGroupDetails()
                + "}";
    }
}
