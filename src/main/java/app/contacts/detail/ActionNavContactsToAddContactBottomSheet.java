/*
 * Packs the arguments for the navigation action from the contacts screen to the add-contact bottom
 * sheet. The constructor checks four values and stores them in a raw map under fixed string keys.
 * getArguments copies those entries into a new Bundle under the same keys, and the typed getters
 * cast them back out of the map. equals, hashCode and toString all read through the getters, so a
 * key renamed in the constructor must be renamed in every method that reads it.
 */
package app.contacts.detail;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.contacts.ContactDetails;
import com.seltavio.groupcontacts.ui.contacts.ContactName;

import java.util.Arrays;
import java.util.HashMap;

import app.util.text.StringHelper;

public class ActionNavContactsToAddContactBottomSheet implements NavDirections {
  /**
   * Untyped map shared by every method; its string keys are also the Bundle keys written in
   * getArguments.
   */
  public final HashMap arguments;

  /**
   * Throws IllegalArgumentException for a null array or a null name before the map is complete. An
   * empty array or an empty name is accepted.
   */
  public ActionNavContactsToAddContactBottomSheet(ContactName contactNameList[], ContactDetails exerciseDetail[], int groupNumber, String groupName, ContactsArgsMarker deepArgs) {
    arguments = new HashMap();
    if (contactNameList == null) {
      throw new IllegalArgumentException("Argument \"contactNameList\" is marked as non-null but was passed a null value.");
    }
    arguments.put("contactNameList", contactNameList);
    if (exerciseDetail == null) {
      throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
    }
    arguments.put("exerciseDetail", exerciseDetail);
    // groupNumber is a primitive, so it needs no null check; it is autoboxed to an Integer in the
    // map.
    arguments.put("group_number", groupNumber);
    if (groupName == null) {
      throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
    }
    arguments.put("group_name", groupName);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    // Builds a fresh Bundle on each call. Each containsKey guard below is true for any constructed
    // instance, because the constructor either stores all four keys or throws.
    Bundle __result = new Bundle();
    if (arguments.containsKey("contactNameList")) {
      ContactName[] contactNameList = (ContactName[]) arguments.get("contactNameList");
      // putParcelableArray takes a Parcelable array, so ContactName and ContactDetails must be
      // Parcelable for this call to compile.
      __result.putParcelableArray("contactNameList", contactNameList);
    }
    if (arguments.containsKey("exerciseDetail")) {
      ContactDetails[] exerciseDetail = (ContactDetails[]) arguments.get("exerciseDetail");
      __result.putParcelableArray("exerciseDetail", exerciseDetail);
    }
    if (arguments.containsKey("group_number")) {
      int groupNumber = (int) arguments.get("group_number");
      __result.putInt("group_number", groupNumber);
    }
    if (arguments.containsKey("group_name")) {
      String groupName = (String) arguments.get("group_name");
      __result.putString("group_name", groupName);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_contacts_to_addContactBottomSheet;
  }

  public ContactName[] getContactNameList() {
    return (ContactName[]) arguments.get("contactNameList");
  }

  public ContactDetails[] getExerciseDetail() {
    return (ContactDetails[]) arguments.get("exerciseDetail");
  }

  public int getGroupNumber() {
    // Unboxing cast: it would throw NullPointerException if the key were absent, which the
    // constructor rules out.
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
    // Requires an exact class match, so an instance of a subclass never equals this one.
    if (object == null || ActionNavContactsToAddContactBottomSheet.class != object.getClass()) {
      return false;
    }
    ActionNavContactsToAddContactBottomSheet that = (ActionNavContactsToAddContactBottomSheet) object;
    if (arguments.containsKey("contactNameList") != that.arguments.containsKey("contactNameList")) {
      return false;
    }
    if (getContactNameList() != null ? !getContactNameList().equals(that.getContactNameList()) : that.getContactNameList() != null) {
      return false;
    }
    if (arguments.containsKey("exerciseDetail") != that.arguments.containsKey("exerciseDetail")) {
      return false;
    }
    if (getExerciseDetail() != null ? !getExerciseDetail().equals(that.getExerciseDetail()) : that.getExerciseDetail() != null) {
      return false;
    }
    if (arguments.containsKey("group_number") != that.arguments.containsKey("group_number")) {
      return false;
    }
    // The group number is compared as a primitive int, not as a boxed value.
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
    // Standard 31-multiplier fold starting at 1. Arrays.hashCode hashes the array contents and
    // gives 0 for null. The action id is mixed in last.
    result = 31 * result + Arrays.hashCode(getContactNameList());
    result = 31 * result + Arrays.hashCode(getExerciseDetail());
    result = 31 * result + getGroupNumber();
    result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The id printed here is the same constant that getActionId returns.
    return StringHelper.newBuilderWithInt("ActionNavContactsToAddContactBottomSheet(actionId=", R.id.action_nav_contacts_to_addContactBottomSheet, "){contactNameList=")
        .append(getContactNameList())
        .append(", exerciseDetail=")
        .append(getExerciseDetail())
        .append(", groupNumber=")
        .append(getGroupNumber())
        .append(", groupName=")
        .append(getGroupName())
        .append("}")
        .toString();
  }
}
