/*
 * Reacts to a Boolean load signal on the contacts screen; a false value does nothing. On true it
 * copies the view model's contact list into the fragment and builds a ContactName for each
 * contact. It then clears the loading flag and either fills the recycler view through the adapter
 * or shows the empty-list text.
 */
package app.contacts.detail;

import com.seltavio.groupcontacts.ui.contacts.ContactName;
import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityMainBinding;
import app.contacts.dao.ContactData;

import androidx.lifecycle.Observer;

public final class ContactListObserver implements Observer {
  public final ContactsFragment fragment;
  public final ActivityMainBinding binding;

  public ContactListObserver(ContactsFragment contactsFragment, ActivityMainBinding activityMainBinding) {
    super();
    this.fragment = contactsFragment;
    this.binding = activityMainBinding;
  }

  @Override
  public final void onChanged(Object changed) {
    ContactsFragment contactsFragment = fragment;
    ActivityMainBinding activityMainBinding = binding;
    Boolean bool = (Boolean) changed;
    
    g.l.b.d_2.e(contactsFragment, "this$0");
    g.l.b.d_2.e(activityMainBinding, "$binding");
    g.l.b.d_2.d(bool, "it");
    if (bool) {
      ContactViewModel viewModel = contactsFragment.contactViewModel;
      // A null view model reaches the throw null below, which raises NullPointerException.
      if (viewModel == null) {
        g.l.b.d_2.k("contactViewModel");
        throw null;
      }
      
      Object value = viewModel.contactArray.getValue();
      g.l.b.d_2.c(value);
      List list = (List) value;
      // The fragment keeps this list; the clear-search and close-search listeners later hand it
      // back to the adapter.
      contactsFragment.contacts = list;
      int size = contactsFragment.contacts.size();
      for (int i = 0; i < size; i++) {
        // Names are appended to the existing contactNames list, in the same order as contacts.
        contactsFragment.contactNames.add(new ContactName(contactsFragment.contacts.get(i).name));
      }
      ContactViewModel viewModel2 = contactsFragment.contactViewModel;
      if (viewModel2 == null) {
        g.l.b.d_2.k("contactViewModel");
        throw null;
      }
      // Loading is cleared before the empty check, so the flag goes false whether or not any
      // contacts came back.
      viewModel2.isLoading.setValue(false);
      if (!contactsFragment.contacts.isEmpty()) {
        // 8 is View.GONE, which hides the empty-state text when contacts exist; the 0 in the else
        // branch is View.VISIBLE.
        activityMainBinding.noContactText.setVisibility(8);
        ContactAdapter contactAdapter = contactsFragment.getAdapter();
        ArrayList<ContactData> contactList = (ArrayList) contactsFragment.contacts;
        g.l.b.d_2.c(contactList);
        contactAdapter.setContacts(contactList);
        activityMainBinding.recyclerView.setAdapter(contactsFragment.getAdapter());
      }
      else {
        activityMainBinding.noContactText.setVisibility(0);
      }
    }
  }
}
