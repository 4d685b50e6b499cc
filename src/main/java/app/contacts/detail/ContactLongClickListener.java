/*
 * Starts multi-select on a long press of a contact row. The first long press marks the adapter's
 * action mode as active and starts a support action mode with the adapter as its callback. It
 * stores that mode and selects the pressed row. While the mode is already active, later long
 * presses change nothing but still consume the event.
 */
package app.contacts.detail;

import android.view.View;
import androidx.appcompat.view.ActionMode;

public final class ContactLongClickListener implements View.OnLongClickListener {
  public final ContactAdapter adapter;
  public final ContactAdapter.ViewHolder holder;
  public final int position;

  public ContactLongClickListener(ContactAdapter contactAdapter, ContactAdapter.ViewHolder contactViewHolder, int i) {
    super();
    adapter = contactAdapter;
    holder = contactViewHolder;
    position = i;
  }

  @Override
  public final boolean onLongClick(View view) {
    ContactAdapter contactAdapter = adapter;
    ContactAdapter.ViewHolder contactViewHolder = holder;
    int i = position;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    g.l.b.d_2.e(contactViewHolder, "$holder");
    if (!contactAdapter.actionModeActive) {
      contactAdapter.actionModeActive = true;
      ActionMode startSupportActionMode = contactAdapter.activity.getDelegate().startSupportActionMode(contactAdapter);
      g.l.b.d_2.c(startSupportActionMode);
      contactAdapter.mode = startSupportActionMode;
      // The selection toggle takes the holder, the row position and that contact's dayNumber.
      contactAdapter.toggleSelection(contactViewHolder, i, contactAdapter.contacts.get(i).dayNumber);
    }
    // Returning true consumes the long press, so no ordinary click is delivered after it.
    return true;
  }
}
