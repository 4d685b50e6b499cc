/*
 * Fragment-side delete confirmation. On a true isDeleted value it shows a short toast on the
 * fragment's activity and resets the view model flag to false. If the view model is null, the
 * throw null below raises NullPointerException.
 */
package app.contacts.detail;

import android.widget.Toast;
import androidx.lifecycle.Observer;

import com.seltavio.groupcontacts.ui.contacts.ContactsFragment;

public final class DeleteToastObserver implements Observer {
  public final ContactsFragment fragment;

  public DeleteToastObserver(ContactsFragment contactsFragment) {
    super();
    this.fragment = contactsFragment;
  }

  @Override
  public final void onChanged(Object value) {
    ContactsFragment contactsFragment = fragment;
    Boolean bool = (Boolean) value;
    
    g.l.b.d_2.e(contactsFragment, "this$0");
    g.l.b.d_2.d(bool, "it");
    if (bool) {
      Toast.makeText(contactsFragment.getActivity(), "Deleted Successfully...", Toast.LENGTH_SHORT).show();
      ContactViewModel viewModel = contactsFragment.contactViewModel;
      if (viewModel == null) {
        g.l.b.d_2.k("contactViewModel");
        throw null;
      }
      viewModel.isDeleted.setValue(false);
    }
  }
}
