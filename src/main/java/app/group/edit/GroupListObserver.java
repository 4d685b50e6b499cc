/*
 * Reacts to a Boolean load flag from the group view model. When the flag is true it copies the
 * view model's groups into the fragment, resets the updated flag, and either fills the list view
 * through the adapter or shows the empty text. A false value does nothing.
 */
package app.group.edit;

import androidx.lifecycle.Observer;

import app.binding.ContactListBinding;
import app.contacts.dao.GroupData;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

import java.util.ArrayList;
import java.util.List;

public final class GroupListObserver implements Observer {
    public final GroupFragment fragment;
    public final ContactListBinding binding;

    @Override
    public final void onChanged(Object obj) {
        GroupFragment fragment = this.fragment;
        ContactListBinding binding = this.binding;
        Boolean loaded = (Boolean) obj;

        if (loaded) {
            GroupViewModel groupViewModel = fragment.groupViewModel;
            //updating the group list from the view model
            fragment.groupList = groupViewModel.groups.getValue();
            GroupViewModel groupViewModel2 = fragment.groupViewModel;
            //setting the flag back to false so the list is not set again
            groupViewModel2.updated.setValue(Boolean.FALSE);
            // groups must hold a non-null list whenever the flag is true, or this call fails.
            if (!fragment.groupList.isEmpty()) {
                //hiding the empty groupsText
                binding.emptyText.setVisibility(8);
                GroupAdapter groupAdapter = fragment.adapter;
                List<GroupData> list = fragment.groupList;
                // The cast needs the stored list to be an ArrayList at run time.
                groupAdapter.setGroups((ArrayList) list);
                binding.contactsList.setAdapter(fragment.adapter);
            } else {
                //showing empty groupsText
                binding.emptyText.setVisibility(0);
            }
        }
    }

    public GroupListObserver(GroupFragment fragment, ContactListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
