/*
 * Rebuilds the add-group bottom sheet's argument, the GroupDetails array under "exerciseDetail",
 * from the Bundle written by ActionNavGroupToAddGroupBottomSheet. fromBundle is the only place the
 * map gets filled; it checks the entry, and getExerciseDetail then casts it back.
 */
package app.group.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.seltavio.groupcontacts.ui.groups.GroupDetails;

import java.util.Arrays;
import java.util.HashMap;

public class AddGroupBottomSheetArgs {
    public final HashMap argsMap = new HashMap<String, Object>();

    @NonNull
    public static AddGroupBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        AddGroupBottomSheetArgs navGroupToAddGroupBottomSheetArgs = new AddGroupBottomSheetArgs();
        // Sets this class's loader on the Bundle so the GroupDetails parcelables can be
        // unmarshalled when the array is read.
        bundle.setClassLoader(AddGroupBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("exerciseDetail")) {
            GroupDetails[] exerciseDetail;
            Parcelable[] parcelableArray = bundle.getParcelableArray("exerciseDetail");
            if (parcelableArray != null) {
                // getParcelableArray returns a Parcelable[], which cannot be cast to
                // GroupDetails[], so the elements are copied into a new array of the right type;
                // an element of another type makes System.arraycopy throw ArrayStoreException.
                exerciseDetail = new GroupDetails[parcelableArray.length];
                System.arraycopy(parcelableArray, 0, exerciseDetail, 0, parcelableArray.length);
            } else {
                exerciseDetail = null;
            }
            // A missing key and a null value both end in IllegalArgumentException; a zero-length
            // array passes.
            if (exerciseDetail != null) {
                navGroupToAddGroupBottomSheetArgs.argsMap.put("exerciseDetail", exerciseDetail);
            } else {
                throw new IllegalArgumentException("Argument \"exerciseDetail\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"exerciseDetail\" is missing and does not have an android:defaultValue");
        }
        return navGroupToAddGroupBottomSheetArgs;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GroupDetails[] getExerciseDetail() {
        return (GroupDetails[]) argsMap.get("exerciseDetail");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || AddGroupBottomSheetArgs.class != object.getClass()) {
            return false;
        }
        AddGroupBottomSheetArgs that = (AddGroupBottomSheetArgs) object;
        if (argsMap.containsKey("exerciseDetail") != that.argsMap.containsKey("exerciseDetail")) {
            return false;
        }
        // Compares contents with Arrays.equals, in line with the Arrays.hashCode used in hashCode.
        if (getExerciseDetail() != null ? !Arrays.equals(getExerciseDetail(), that.getExerciseDetail()) : that.getExerciseDetail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(getExerciseDetail());

        return result;
    }

    @Override
    public String toString() {
        // Concatenating the array prints its type and identity hash, not its elements.
        return "AddGroupBottomSheetArgs{"
                + "exerciseDetail=" + getExerciseDetail()
                + "}";
    }

}
