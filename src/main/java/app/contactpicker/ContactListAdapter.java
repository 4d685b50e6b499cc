/*
 * Feeds the picker's RecyclerView one row per ContactListItem and tracks which rows are selected.
 * Selection is kept as a list of contact names that outlives rebinding. Each bind repaints the row
 * from that list and attaches an ItemSelectClickListener, which toggles the name and forwards the
 * clicked item to the ItemClickHandler callback. Callers swap the data through setItems, which
 * refreshes every row.
 */
package app.contactpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.groupcontacts.R;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * ContactListAdapter
 */
public final class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactViewHolder>{

    public final ItemClickHandler onItemClickListener;

    /**
     * Starts as an empty list, so getItemCount returns 0 until the first setItems call.
     */
    public List<ContactListItem> items = EmptyList.INSTANCE;
    /**
     * Selection is keyed by name, so two items with the same name are selected or unselected
     * together, and a name stays here even after setItems installs a list without it.
     */
    public final ArrayList<String> selectedNames;

    public ContactListAdapter( ItemClickHandler onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        new ArrayList<>();
        selectedNames = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Flipped on every row tap by ItemSelectClickListener; nothing in the adapter reads it.
     */
    public boolean selectionMode = false;

    @Override
    public void onBindViewHolder( ContactViewHolder holder, final int position) {
        holder.nameText.setText(this.items.get(position).name);
        holder.numberText.setText(this.items.get(position).number);

        // Holders are recycled, so both branches must set alpha and icon; otherwise a reused row
        // would keep the look of the contact it showed before.
        if(selectedNames.contains(items.get(position).name)){
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.addItemLayout.setAlpha(0.3f);
        }else{
            holder.addItemLayout.setAlpha(1f);
            holder.selectedIcon.setVisibility(View.GONE);
        }

        // The listener keeps this bind's position; setItems calls notifyDataSetChanged, which
        // rebinds the rows and so gives each listener a fresh position.
        holder.addItemLayout.setOnClickListener(new ItemSelectClickListener(this, position, holder));
    }
    
    @Override
    public ContactViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_list, parent, false);
        return new ContactViewHolder(view);
    }

    public final void setItems( List<ContactListItem> value) {
        this.items = value;
        notifyDataSetChanged();
    }

    /**
     * Wraps the callback that receives the ContactListItem of each tapped row.
     */
    public static final class ItemClickHandler{

        public final Function1<ContactListItem, Unit> clickListener;

        public ItemClickHandler( Function1<? super ContactListItem, Unit> clickListener) {
            this.clickListener = (Function1) clickListener;
        }
    }

    public static final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView numberText;
        public final ImageView selectedIcon;
        public final ConstraintLayout addItemLayout;

        /**
         * Looks up the four row views once per holder, so binding never searches the view tree.
         */
        public ContactViewHolder( View itemView) {
            super(itemView);

            View view = itemView.findViewById(R.id.name_text);
            nameText = (TextView) view;
            View view2 = itemView.findViewById(R.id.number_text);
            numberText = (TextView) view2;
            View view3 = itemView.findViewById(R.id.selected_item_icon);
            selectedIcon = (ImageView) view3;
            View view4 = itemView.findViewById(R.id.addItem);
            addItemLayout = (ConstraintLayout) view4;
        }
    }
}
