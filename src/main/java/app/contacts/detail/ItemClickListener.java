/*
 * Toggles a row's selection on a plain click, but only while the adapter's action mode is active;
 * otherwise the click has no effect here.
 */
package app.contacts.detail;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final ContactAdapter adapter;
  public final ContactAdapter.ViewHolder holder;
  public final int position;

  public ItemClickListener(ContactAdapter contactAdapter, ContactAdapter.ViewHolder contactViewHolder, int i) {
    super();
    adapter = contactAdapter;
    holder = contactViewHolder;
    position = i;
  }

  @Override
  public final void onClick(View view) {
    ContactAdapter contactAdapter = adapter;
    ContactAdapter.ViewHolder contactViewHolder = holder;
    int i = position;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    g.l.b.d_2.e(contactViewHolder, "$holder");
    // actionModeActive is set by the long-press listener, so tapping to select only works after a
    // long press has started the mode.
    if (contactAdapter.actionModeActive) {
      contactAdapter.toggleSelection(contactViewHolder, i, contactAdapter.contacts.get(i).dayNumber);
    }
  }
}
