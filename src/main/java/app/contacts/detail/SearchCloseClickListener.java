/*
 * Closes the search bar on the contacts screen. On click it hides the keyboard, gives the adapter
 * the fragment's full contact list and attaches the adapter to the recycler view again. It then
 * swaps the search card back for the toolbar and empties the search text.
 */
package app.contacts.detail;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

import java.util.ArrayList;

import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;

public final class SearchCloseClickListener implements View.OnClickListener {
  public final ContactsFragment fragment;
  public final ActivityMainBinding binding;

  public SearchCloseClickListener(ContactsFragment contactsFragment, ActivityMainBinding activityMainBinding) {
    super();
    this.fragment = contactsFragment;
    this.binding = activityMainBinding;
  }

  @Override
  public final void onClick(View view) {
    ContactsFragment contactsFragment = fragment;
    ActivityMainBinding activityMainBinding = binding;
    
    g.l.b.d_2.e(contactsFragment, "this$0");
    g.l.b.d_2.e(activityMainBinding, "$binding");
    Activity activity = contactsFragment.getActivity();
    // Looks up the input-method service; a fragment with no activity gives null here.
    InputMethodManager value = (InputMethodManager) (activity == null ? null : activity.getSystemService("input_method"));
    g.l.b.d_2.c(value);
    // Flag 0 hides the keyboard however it was shown.
    value.hideSoftInputFromWindow(activityMainBinding.searchBar.searchText.getWindowToken(), 0);
    ContactAdapter contactAdapter = contactsFragment.getAdapter();
    ArrayList<ContactData> contactList = (ArrayList) contactsFragment.contacts;
    g.l.b.d_2.c(contactList);
    contactAdapter.setContacts(contactList);
    activityMainBinding.recyclerView.setAdapter(contactsFragment.getAdapter());
    // 8 is View.GONE and 0 is View.VISIBLE; this is the reverse of the swap done by the search_bar
    // menu item.
    activityMainBinding.searchBar.cardView.setVisibility(8);
    activityMainBinding.toolbar.setVisibility(0);
    activityMainBinding.searchBar.searchText.getText().clear();
  }
}
