/*
 * Runs when the user confirms deletion of the selected contacts in a dialog. For each selected id
 * it launches a delete coroutine in the view model's scope and removes the matching contact from
 * the adapter's list. It then re-registers the delete-result observer on the activity, ends action
 * mode and dismisses the dialog.
 */
package app.contacts.detail;

import android.content.DialogInterface;

import app.util.coroutines.CoroutineHelper;

public final class DeleteSelectedListener implements DialogInterface.OnClickListener {
  public final ContactAdapter adapter;


  @Override
  public final void onClick(DialogInterface dialog, int which) {
    ContactAdapter contactAdapter = adapter;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    // selectedIds and selectedContacts are read with the same index, so they must stay the same
    // length and order.
    int size = contactAdapter.selectedIds.size();
    // With nothing selected the loop is skipped, but the observer is still re-registered and the
    // mode is still finished.
    if (size > 0) {
      int index = 0;
      while (true) {
        int i = index + 1;
        ContactViewModel viewModel = contactAdapter.getViewModel();
        int contactId = contactAdapter.selectedIds.get(index);
        CoroutineHelper.launch(viewModel.scope, null, null, new DeleteContactCoroutine(viewModel, contactId, null), 3, null);
        contactAdapter.contacts.remove(contactAdapter.selectedContacts.get(index));
        if (i >= size) {
          break;
        }
        else {
          index = i;
        }
      }
    }
    // removeObservers drops every observer tied to this activity, so only one DeleteResultObserver
    // is left and one delete gives one toast.
    contactAdapter.getViewModel().isDeleted.removeObservers(contactAdapter.activity);
    contactAdapter.getViewModel().isDeleted.observe(contactAdapter.activity, new DeleteResultObserver(contactAdapter));
    contactAdapter.getMode().finish();
    dialog.dismiss();
  }

  public DeleteSelectedListener(ContactAdapter contactAdapter) {
    super();
    adapter = contactAdapter;
  }
}
