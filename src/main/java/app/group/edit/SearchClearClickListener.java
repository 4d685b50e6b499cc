/*
 * Clears the search query while the search bar stays open: it empties the text, hides the clear
 * button and puts the full group list back into the adapter.
 */
package app.group.edit;

import android.view.View;

import app.binding.ContactListBinding;
import app.contacts.dao.GroupData;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

import java.util.ArrayList;
import java.util.List;

public final class SearchClearClickListener implements View.OnClickListener {
    public final ContactListBinding binding;
    public final GroupFragment fragment;

    @Override
    public final void onClick(View it) {
        ContactListBinding binding = this.binding;
        GroupFragment fragment = this.fragment;

        binding.searchBar.searchText.getText().clear();
        binding.searchBar.removeSearchButton.setVisibility(View.GONE);
        GroupAdapter groupAdapter = fragment.adapter;
        List<GroupData> list = fragment.groupList;
        // Unlike SearchBackClickListener, this neither re-attaches the adapter nor brings the
        // toolbar back.
        groupAdapter.setGroups((ArrayList) list);
    }


    public SearchClearClickListener(ContactListBinding contactListBinding, GroupFragment fragment) {
        this.binding = contactListBinding;
        this.fragment = fragment;
    }
}
