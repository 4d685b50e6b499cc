/*
 * Handles a tap on one group row: in selection mode it toggles that row by its group number,
 * otherwise it passes the row position to the adapter's click callback.
 */
package app.group.edit;

import android.view.View;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupViewHolder holder;
    /**
     * Position captured when the listener was made; it indexes adapter.groups directly.
     */
    public final int position;

    @Override
    public final void onClick(View v) {
        GroupAdapter adapter = this.adapter;
        GroupAdapter.GroupViewHolder holder = this.holder;
        int position = this.position;

        if (adapter.inSelection) {
            adapter.toggleSelection(holder, position, adapter.groups.get(position).groupNumber);
            return;
        }
        adapter.itemClickListener.clickListener.invoke(position);
    }

    public GroupItemClickListener(GroupAdapter groupAdapter, GroupAdapter.GroupViewHolder groupViewHolder, int i) {
        this.adapter = groupAdapter;
        this.holder = groupViewHolder;
        this.position = i;
    }
}
