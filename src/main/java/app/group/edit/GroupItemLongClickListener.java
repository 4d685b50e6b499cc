/*
 * Handles a long press on a group row: the first long press sets inSelection, starts a support
 * action mode with the adapter as its callback, keeps that mode in the adapter and selects the
 * pressed row.
 */
package app.group.edit;

import android.view.View;

import androidx.appcompat.view.ActionMode;

public final class GroupItemLongClickListener implements View.OnLongClickListener {
    public final GroupAdapter adapter;
    public final GroupAdapter.GroupViewHolder holder;
    public final int position;

    @Override
    public final boolean onLongClick(View v) {
        GroupAdapter adapter = this.adapter;
        GroupAdapter.GroupViewHolder holder = this.holder;
        int position = this.position;

        if (!adapter.inSelection) {
            adapter.inSelection = true;
            ActionMode supportActionMode = adapter.activity.getDelegate().startSupportActionMode(adapter);
            adapter.actionMode = supportActionMode;
            adapter.toggleSelection(holder, position, adapter.groups.get(position).groupNumber);
        }
        // Returning true consumes the press so the click listener does not also fire; later long
        // presses in selection mode change nothing.
        return true;
    }

    public GroupItemLongClickListener(GroupAdapter groupAdapter, GroupAdapter.GroupViewHolder groupViewHolder, int i) {
        this.adapter = groupAdapter;
        this.holder = groupViewHolder;
        this.position = i;
    }
}
