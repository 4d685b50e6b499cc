/*
 * Reacts to a Boolean from the group screen. On true it navigates from the group fragment to the
 * add-group bottom sheet, passing one blank GroupDetails that carries the captured image bytes, an
 * empty name, number 0 and false. It then writes false to the fragment view model's addClicked so
 * the same value does not reopen the sheet.
 */
package app.group.edit;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.seltavio.groupcontacts.ui.groups.GroupDetails;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

public final class GroupCreatedObserver implements Observer {
    public final byte[] data;
    public final GroupFragment fragment;

    public GroupCreatedObserver(byte[] bytes, GroupFragment groupFragment) {
        this.data = bytes;
        this.fragment = groupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        byte[] imageData = this.data;
        GroupFragment groupFragment = this.fragment;
        Boolean it = (Boolean) obj;
        int initialState = GroupFragment.INITIAL_STATE;
        g.l.b.d_2.e(imageData, "$data");
        g.l.b.d_2.e(groupFragment, "this$0");
        g.l.b.d_2.d(it, "it");
        if (it) {
            GroupDetails[] groupDetails = new GroupDetails[1];
            // The array always has exactly one element, the same shape GroupAdapter builds for
            // editing.
            for (int index = 0; index < 1; index++) {
                groupDetails[index] = new GroupDetails(imageData, "", 0, false);
            }
            // A navigation exception is swallowed, so addClicked is still reset.
            try {
                g.l.b.d_2.f(groupFragment, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(groupFragment);
                g.l.b.d_2.b(navController, "NavHostFragment.findNavController(this)");
                navController.navigate(new ActionNavGroupToAddGroupBottomSheet(groupDetails, null));
            } catch (Exception unused) {
            }
            // If groupViewModel is unset, throw null raises a NullPointerException after
            // navigation has already been attempted.
            GroupViewModel groupViewModel = groupFragment.groupViewModel;
            if (groupViewModel != null) {
                groupViewModel.addClicked.setValue(Boolean.FALSE);
            } else {
                g.l.b.d_2.k("groupViewModel");
                throw null;
            }
        }
    }
}
