/*
 * Reacts to a Boolean from the add-group sheet's view model. On true it shows a short toast asking
 * for a group name, then writes false back to nameEmpty so the same value does not prompt again.
 */
package app.group.edit;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.seltavio.groupcontacts.ui.groups.AddGroupBottomSheet;

public final class EmptyNameObserver implements Observer {
    public final AddGroupBottomSheet sheet;

    public EmptyNameObserver(AddGroupBottomSheet addGroupBottomSheet) {
        this.sheet = addGroupBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddGroupBottomSheet addGroupBottomSheet = this.sheet;
        Boolean it = (Boolean) obj;
        int initialState = AddGroupBottomSheet.INITIAL_STATE;
        g.l.b.d_2.e(addGroupBottomSheet, "this$0");
        g.l.b.d_2.d(it, "it");
        // A false value, including the reset written below, does nothing.
        if (it) {
            Toast.makeText(addGroupBottomSheet.getActivity(), "Please enter group name...", Toast.LENGTH_SHORT).show();
            AddGroupViewModel addGroupViewModel = addGroupBottomSheet.addGroupViewModel;
            if (addGroupViewModel != null) {
                // Puts nameEmpty back to false after a rejected name. SaveGroupObserver ignores
                // false.
                addGroupViewModel.nameEmpty.setValue(Boolean.FALSE);
            } else {
                // When the sheet's view model was never assigned, the following throw null raises
                // a NullPointerException.
                g.l.b.d_2.k("addGroupViewModel");
                throw null;
            }
        }
    }
}
