package app.group.edit;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.Observer;

/**
 * Shows a toast when a delete reports true, then sets deleted back to false so the next delete
 * can report again.
 */
public final class DeleteResultObserver implements Observer {
    public final GroupAdapter adapter;

    @Override
    public final void onChanged(Object obj) {
        GroupAdapter adapter = this.adapter;
        Boolean it = (Boolean) obj;

        if (it) {
            Context context = adapter.context;
            Toast.makeText(context, "Deleted Successfully...", Toast.LENGTH_SHORT).show();
            adapter.getViewModel().deleted.setValue(Boolean.FALSE);
        }
    }

    public DeleteResultObserver(GroupAdapter groupAdapter) {
        this.adapter = groupAdapter;
    }
}
