/*
 * Reads and checks the arguments a bottom sheet receives. fromBundle requires four keys: a
 * ContactName array, a ContactDetails array, the group number and the group name. It converts the
 * arrays to their concrete types and stores everything in a map that the getters read. A missing
 * key or a null value throws IllegalArgumentException, so an instance returned by fromBundle holds
 * all four. equals and hashCode compare the arrays by element.
 */
package app.contacts.detail;

import android.os.Bundle;
import android.os.Parcelable;

import com.seltavio.groupcontacts.ui.contacts.ContactDetails;
import com.seltavio.groupcontacts.ui.contacts.ContactName;

import java.util.HashMap;

public class AddContactBottomSheetArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Keys are checked in a fixed order (contactNameList, exerciseDetail, group_number,
     * group_name), so the first missing or null one decides the exception message.
     */
    public static AddContactBottomSheetArgs fromBundle(Bundle bundle) {
        AddContactBottomSheetArgs _addContactBottomSheetArgs = new AddContactBottomSheetArgs();
        // Setting the class loader before reading lets the Bundle unparcel the app's ContactName
        // and ContactDetails classes.
        bundle.setClassLoader(AddContactBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("contactNameList")) {
            ContactName[] contactNameList;
            // getParcelableArray returns an array whose runtime type is not guaranteed to be
            // ContactName[], so its elements are copied into a new array of the right type.
            // System.arraycopy throws ArrayStoreException if an element is not a ContactName.
            Parcelable[] __contactNameList = bundle.getParcelableArray("contactNameList");
            if (__contactNameList != null) {
                contactNameList = new ContactName[__contactNameList.length];
                System.arraycopy(__contactNameList, 0, contactNameList, 0, __contactNameList.length);
            } else {
                contactNameList = null;
            }
            // A key that is present but holds null is rejected like a missing key, only with a
            // different message.
            if (contactNameList == null) {
                throw new IllegalArgumentException("Argument \"contactNameList\" is marked as non-null but was passed a null value.");
            }
            _addContactBottomSheetArgs.arguments.put("contactNameList", contactNameList);
        } else {
            throw new IllegalArgumentException("Required argument \"contactNameList\" is missing and does not have an android:defaultValue");
        }
        // Same copy-and-check steps, for the ContactDetails array.
        if (bundle.containsKey("exerciseDetail")) {
            ContactDetails[] exerciseDetail;
            Parcelable[] __exerciseDetail = bundle.getParcelableArray("exerciseDetail");
            if (__exerciseDetail != null) {
                exerciseDetail = new ContactDetails[__exerciseDetail.length];
                System.arraycopy(__exerciseDetail, 0, exerciseDetail, 0, __exerciseDetail.length);
            } else {
                exerciseDetail = null;
            }
            if (exerciseDetail == null) {
                throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
            }
            _addContactBottomSheetArgs.arguments.put("exerciseDetail", exerciseDetail);
        } else {
            throw new IllegalArgumentException("Required argument \"exerciseDetail\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_number")) {
            // Only the key's presence is checked, so a stored group number of 0 is accepted.
            int groupNumber = bundle.getInt("group_number");
            _addContactBottomSheetArgs.arguments.put("group_number", groupNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"group_number\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("group_name")) {
            // The name is required non-null: a present key with a null value still throws.
            String groupName = bundle.getString("group_name");
            if (groupName == null) {
                throw new IllegalArgumentException("Argument \"group_name\" is marked as non-null but was passed a null value.");
            }
            _addContactBottomSheetArgs.arguments.put("group_name", groupName);
        } else {
            throw new IllegalArgumentException("Required argument \"group_name\" is missing and does not have an android:defaultValue");
        }
        return _addContactBottomSheetArgs;
    }

    @SuppressWarnings("unchecked")
    public ContactName[] getContactNameList() {
        return (ContactName[]) arguments.get("contactNameList");
    }

    @SuppressWarnings("unchecked")
    public ContactDetails[] getExerciseDetail() {
        return (ContactDetails[]) arguments.get("exerciseDetail");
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
        if (object == null || AddContactBottomSheetArgs.class != object.getClass()) {
            return false;
        }
        AddContactBottomSheetArgs that = (AddContactBottomSheetArgs) object;
        if (arguments.containsKey("contactNameList") != that.arguments.containsKey("contactNameList")) {
            return false;
        }
        // Arrays compare by their elements, as hashCode hashes them.
        if (getContactNameList() != null ? !java.util.Arrays.equals(getContactNameList(), that.getContactNameList()) : that.getContactNameList() != null) {
            return false;
        }
        if (arguments.containsKey("exerciseDetail") != that.arguments.containsKey("exerciseDetail")) {
            return false;
        }
        if (getExerciseDetail() != null ? !java.util.Arrays.equals(getExerciseDetail(), that.getExerciseDetail()) : that.getExerciseDetail() != null) {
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
        // Fields are hashed in order, with null arrays contributing 0. Example: two empty arrays,
        // group 2 and a null name give 31*1+1 = 32, 32*31+1 = 993, 993*31+2 = 30785, and
        // 30785*31+0 = 954335.
        int result = 1;
        result = 31 * result + java.util.Arrays.hashCode(getContactNameList());
        result = 31 * result + java.util.Arrays.hashCode(getExerciseDetail());
        result = 31 * result + getGroupNumber();
        result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The arrays are concatenated directly, so they print as type and identity hash rather
        // than their elements.
        return "AddContactBottomSheetArgs{"
                + "contactNameList=" + getContactNameList()
                + ", exerciseDetail=" + getExerciseDetail()
                + ", groupNumber=" + getGroupNumber()
                + ", groupName=" + getGroupName()
                + "}";
    }
}
