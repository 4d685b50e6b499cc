/*
 * Toggles one row's selection on tap. It adds the row's contact name to the adapter's
 * selectedNames or removes it, updates the row's alpha and check icon in place, then passes the
 * tapped item to the adapter's click callback. The adapter's selectionMode flag flips on every
 * tap.
 */
package app.contactpicker;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener{

    public final int position;
    public final ContactListAdapter.ContactViewHolder holder;
    public final ContactListAdapter adapter;

    public ItemSelectClickListener(ContactListAdapter adapter,  int position,  ContactListAdapter.ContactViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ContactListAdapter adapter = this.adapter;
        int position = this.position;
        ContactListAdapter.ContactViewHolder holder = this.holder;
        // Both branches apply the same toggle and differ only in the selectionMode value they
        // leave. Example: name absent, so it is added, alpha becomes 0.3 and the icon shows; the
        // next tap removes it, sets alpha 1 and hides the icon.
        if (adapter.selectionMode) {
            adapter.selectionMode = false;
            if (adapter.selectedNames.contains(adapter.items.get(position).name)) {
                adapter.selectedNames.remove(adapter.items.get(position).name);
                holder.selectedIcon.setVisibility(View.GONE);
                holder.addItemLayout.setAlpha(1f);
            } else {
                adapter.selectedNames.add(adapter.items.get(position).name);
                holder.addItemLayout.setAlpha(0.3f);
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.selectionMode = true;
            if (adapter.selectedNames.contains(adapter.items.get(position).name)) {
                adapter.selectedNames.remove(adapter.items.get(position).name);
                holder.addItemLayout.setAlpha(1f);
                holder.selectedIcon.setVisibility(View.GONE);
            } else {
                adapter.selectedNames.add(adapter.items.get(position).name);
                holder.addItemLayout.setAlpha(0.3f);
                holder.selectedIcon.setVisibility(View.VISIBLE);
            }
        }
        ContactListAdapter.ItemClickHandler onItemClickListener = adapter.onItemClickListener;
        // The callback gets the item whether this tap selected or deselected it, so receivers
        // cannot tell which from the argument alone.
        ContactListItem item = adapter.items.get(position);
        onItemClickListener.clickListener.invoke(item);
    }
}
