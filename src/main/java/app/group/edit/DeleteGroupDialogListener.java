/*
 * Confirms deletion of the groups selected in a GroupAdapter. For each selected id it launches a
 * delete coroutine on the view model's scope and drops the matching item from the adapter's list,
 * then launches a contacts delete for the first entry of groupDetails. Afterwards it attaches a
 * DeleteResultObserver to the view model's deleted flag, ends the action mode and closes the
 * dialog.
 */
package app.group.edit;

import android.content.DialogInterface;

import app.util.coroutines.CoroutineHelper;
import com.seltavio.groupcontacts.ui.groups.GroupDetails;

public final class DeleteGroupDialogListener implements DialogInterface.OnClickListener {
    public final GroupAdapter adapter;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        GroupAdapter adapter = this.adapter;

        int i = 0;
        // selectedIds and selectedItems are read with the same index, so both lists must stay in
        // step.
        int size = adapter.selectedIds.size();
        if (size > 0) {
            do {
                int j = i;
                i++;
                GroupViewModel viewModel = adapter.getViewModel();
                int id = adapter.selectedIds.get(j);
                CoroutineHelper.launch(viewModel.scope, null, null, new GroupDeleteCoroutine(viewModel, id, null), 3, null);
                adapter.groups.remove(adapter.selectedItems.get(j));
            } while (i < size);
        }
        GroupViewModel viewModel = adapter.getViewModel();
        GroupDetails[] group = adapter.groupDetails;
        int groupNumber = group[0].groupNumber;
        CoroutineHelper.launch(viewModel.scope, null, null, new GroupContactsDeleteCoroutine(viewModel, groupNumber, null), 3, null);
        // Observers that earlier confirmations attached go first.
        adapter.getViewModel().deleted.removeObservers(adapter.activity);
        adapter.getViewModel().deleted.observe(adapter.activity, new DeleteResultObserver(adapter));
        adapter.getActionMode().finish();
        dialog.dismiss();
    }

    public DeleteGroupDialogListener(GroupAdapter groupAdapter) {
        this.adapter = groupAdapter;
    }
}
