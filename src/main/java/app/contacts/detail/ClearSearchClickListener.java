/*
 * Clears the contacts search. On click it empties the search text, hides the clear button, and
 * gives the adapter the fragment's full stored contact list.
 */
package app.contacts.detail;

import android.view.View;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

import java.util.ArrayList;

import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;

public final class ClearSearchClickListener implements View.OnClickListener {
  public final ActivityMainBinding binding;
  public final ContactsFragment fragment;

  public ClearSearchClickListener(ActivityMainBinding activityMainBinding, ContactsFragment contactsFragment) {
    super();
    this.binding = activityMainBinding;
    this.fragment = contactsFragment;
  }

  @Override
  public final void onClick(View view) {
    ActivityMainBinding activityMainBinding = binding;
    ContactsFragment contactsFragment = fragment;
    
    g.l.b.d_2.e(activityMainBinding, "$binding");
    g.l.b.d_2.e(contactsFragment, "this$0");
    activityMainBinding.searchBar.searchText.getText().clear();
    activityMainBinding.searchBar.removeSearchButton.setVisibility(View.GONE);
    ContactAdapter contactAdapter = contactsFragment.getAdapter();
    // This unchecked cast needs contacts to be an ArrayList at runtime; any other List type throws
    // ClassCastException here.
    ArrayList<ContactData> contactList = (ArrayList) contactsFragment.contacts;
    g.l.b.d_2.c(contactList);
    contactAdapter.setContacts(contactList);
  }
}
