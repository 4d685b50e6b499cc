/*
 * Leaves search mode on the group screen: it hides the keyboard, puts the fragment's full group
 * list back into the adapter, swaps the search bar for the toolbar and empties the search text.
 */
package app.group.edit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.ContactListBinding;
import app.contacts.dao.GroupData;
import com.seltavio.groupcontacts.ui.groups.GroupFragment;

import java.util.ArrayList;
import java.util.List;

public final class SearchBackClickListener implements View.OnClickListener {
    public final GroupFragment fragment;
    public final ContactListBinding binding;

    @Override
    public final void onClick(View it) {
        GroupFragment fragment = this.fragment;
        ContactListBinding binding = this.binding;

        //hiding the soft keyboard
        Activity activity = fragment.getActivity();
        // The system service is looked up only while the fragment has an activity; the next line
        // needs a non-null manager.
        InputMethodManager imm = (InputMethodManager) (activity == null ? null
                : activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(binding.searchBar.searchText.getWindowToken(), 0);
        GroupAdapter groupAdapter = fragment.adapter;
        List<GroupData> list = fragment.groupList;
        // Restores the unfiltered groupList and re-attaches the adapter to the list view; the cast
        // needs an ArrayList.
        groupAdapter.setGroups((ArrayList) list);
        binding.contactsList.setAdapter(fragment.adapter);
        //hiding the searchBar and showing toolbar
        binding.searchBar.cardView.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.searchBar.searchText.getText().clear();
    }


    public SearchBackClickListener(GroupFragment fragment, ContactListBinding contactListBinding) {
        this.fragment = fragment;
        this.binding = contactListBinding;
    }
}
