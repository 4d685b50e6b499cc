/*
 * Shows a group's contacts in a RecyclerView and supports a multi-select mode run through an
 * ActionMode. Each row's icons get click listeners built from the adapter and the row position,
 * and the caller-supplied callbacks they reach are held in the Action wrappers at the bottom.
 * toggleSelection adds or removes one row and keeps selectedIds and selectedContacts in step,
 * along with the action mode's title and its update item. onActionItemClicked asks for delete
 * confirmation, passes the last touched contact to the edit callback, or toggles select-all.
 * Ending the action mode by any route clears the selection and redraws every row.
 */
package app.contacts.detail;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.dao.ContactDao;
import app.contacts.dao.ContactData;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.contacts.ContactDetails;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ViewHolder>
        implements ActionMode.Callback {
    public boolean actionModeActive;
    /**
     * Captured in onCreateViewHolder and later used as the context for the delete dialog, so it
     * stays null until the first row view is created.
     */
    public Context context;
    public ContactViewModel viewModel;
    /**
     * toggleSelection uses this through getMode() with no null check, so it must be set before any
     * row is toggled.
     */
    public ActionMode mode;
    /**
     * The contact last passed to toggleSelection, wrapped in a one-element array with its final
     * flag set to true. The update action hands it to editListener, and ending the action mode
     * does not clear it.
     */
    public ContactDetails[] group;
    /**
     * Set by the first select-all press and cleared by a second press or by onDestroyActionMode.
     */
    public boolean allSelected;
    public final MessageAction messageListener;
    public final EmailAction emailListener;
    public final CallAction callListener;
    public final WhatsappAction whatsappListener;
    public final EditAction editListener;
    public final AppCompatActivity activity;
    public final int groupId;
    /**
     * Replaced as a whole by setContacts. Positions captured by row listeners index into whichever
     * list is current when they fire.
     */
    public ArrayList<ContactData> contacts;
    /**
     * Holds the dayNumber values of the selected contacts, kept parallel to selectedContacts.
     */
    public final ArrayList<Integer> selectedIds;
    public final ArrayList<ContactData> selectedContacts;

    public ContactAdapter(MessageAction messageClickListener, EmailAction emailClickListener,
            CallAction callClickListener, WhatsappAction whatsappClickListener, EditAction editClickListener,
            AppCompatActivity activity, int groupId) {
        messageListener = messageClickListener;
        emailListener = emailClickListener;
        callListener = callClickListener;
        whatsappListener = whatsappClickListener;
        editListener = editClickListener;
        this.activity = activity;
        this.groupId = groupId;
        contacts = new ArrayList<>();
        selectedIds = new ArrayList<>();
        selectedContacts = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_contact, parent, false);
        context = parent.getContext();
        Application application = activity.getApplication();
        ContactDao dataSource = ContactDatabase.Companion.getInstance(application).contactDao();
        ContactListViewModelFactory contactListViewModelFactory =
                new ContactListViewModelFactory(groupId, dataSource, application);
        // The provider is scoped to the activity, so once the ContactViewModel exists, every later
        // holder gets that same instance back rather than a new one.
        viewModel = ViewModelProviders.of(activity, contactListViewModelFactory)
                .get(ContactViewModel.class);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameText.setText(contacts.get(position).name);
        holder.numberText.setText(contacts.get(position).number);
        holder.emailText.setText(contacts.get(position).mailId);

        // isEmpty() is called without a null check, so mailId must be non-null. INVISIBLE keeps
        // the text's space in the layout, while GONE removes the icon entirely.
        if (contacts.get(position).mailId.isEmpty()) {
            holder.emailText.setVisibility(View.INVISIBLE);
            holder.emailIcon.setVisibility(View.GONE);
        } else {
            holder.emailText.setVisibility(View.VISIBLE);
            holder.emailIcon.setVisibility(View.VISIBLE);
        }

        // Each listener captures the position at bind time; when a row is rebound, fresh listeners
        // replace the old ones here.
        holder.messageIcon.setOnClickListener(new MessageClickListener(this, position));
        holder.emailIcon.setOnClickListener(new EmailClickListener(this, position));
        holder.callIcon.setOnClickListener(new CallClickListener(this, position));
        holder.whatsappIcon.setOnClickListener(new WhatsappClickListener(this, position));

        if (allSelected) {
            holder.contactItem.setAlpha(0.3f);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.contactItem.setAlpha(1.0f);
            holder.selectedIcon.setVisibility(View.GONE);
        }

        // Select-all also puts every dayNumber into selectedIds, so this membership check sets the
        // final alpha and icon for each row, overriding the block above.
        if (selectedIds.contains(contacts.get(position).dayNumber)) {
            holder.contactItem.setAlpha(0.3f);
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.contactItem.setAlpha(1.0f);
            holder.selectedIcon.setVisibility(View.GONE);
        }

        holder.contactItem.setOnClickListener(new ItemClickListener(this, holder, position));
        holder.contactItem.setOnLongClickListener(new ContactLongClickListener(this, holder, position));
    }

    /**
     * Flips one contact in or out of the selection. id is matched against selectedIds, which the
     * rest of the adapter fills with dayNumber values. Example: touching A and then B gives the
     * title "Selected 2" and hides update; touching B again leaves A, "Selected 1" and update
     * shown; touching A after that ends the mode.
     */
    public final void toggleSelection(ViewHolder holder, int position, int id) {
        // remember the touched contact for a later edit
        group = new ContactDetails[]{
                new ContactDetails(
                        contacts.get(holder.getAdapterPosition()).name,
                        contacts.get(holder.getAdapterPosition()).number,
                        contacts.get(holder.getAdapterPosition()).mailId,
                        contacts.get(holder.getAdapterPosition()).dayNumber,
                        true
                )
        };

        if (selectedIds.contains(id)) {
            // Integer.valueOf makes remove() drop the matching value; remove(int) would instead
            // treat id as a list index.
            selectedIds.remove(Integer.valueOf(id));
            selectedContacts.remove(contacts.get(position));
            holder.selectedIcon.setVisibility(View.GONE);
            holder.contactItem.setAlpha(1.0f);
        } else {
            selectedIds.add(id);
            selectedContacts.add(contacts.get(position));
            holder.selectedIcon.setVisibility(View.VISIBLE);
            holder.contactItem.setAlpha(0.3f);
        }
        getMode().setTitle("Selected " + selectedIds.size());

        // editing is only offered while a single contact is selected
        if (selectedIds.size() == 0) {
            // Finishing runs onDestroyActionMode, which clears both selection lists and redraws
            // all rows.
            getMode().finish();
        }
        if (selectedIds.size() > 1) {
            getMode().getMenu().findItem(R.id.update).setVisible(false);
        } else {
            getMode().getMenu().findItem(R.id.update).setVisible(true);
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * Stores the given list without copying it and redraws every row; selectedIds is left
     * unchanged.
     */
    public final void setContacts(ArrayList<ContactData> value) {
        this.contacts = value;
        this.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the action mode start; the menu itself is inflated in
        // onPrepareActionMode.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_delete_update, menu);
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Each action is tested separately against the item id, and a null item matches none of
        // them. The method returns true in every case, marking the click as handled.
        boolean isDeleteAction = item != null && item.getItemId() == R.id.delete;
        if (isDeleteAction) {
            // Deletion happens only through the dialog's Yes button; the No button takes no
            // further action.
            new MaterialAlertDialogBuilder(context)
                    .setTitle("Delete")
                    .setMessage("Are you sure to delete?")
                    .setPositiveButton("Yes", new DeleteSelectedListener(this))
                    .setNegativeButton("No", NoActionClickListener.INSTANCE)
                    .show();
        }
        boolean isUpdateAction = item != null && item.getItemId() == R.id.update;
        if (isUpdateAction) {
            if (mode != null) {
                // finish() runs onDestroyActionMode and clears the selection, but group is kept,
                // so the contact last touched is still passed to editListener.
                mode.finish();
            }
            ContactDetails[] message = group;
            editListener.callback.invoke(message);
        }
        boolean isSelectAllAction = item != null && item.getItemId() == R.id.select_all;
        if (isSelectAllAction) {
            // The selection is rebuilt from scratch, so rows picked one by one earlier do not add
            // to the select-all result.
            selectedContacts.clear();
            selectedIds.clear();
            // Example with 3 contacts: the first press adds indices 0, 1 and 2, and the loop stops
            // when i reaches 3. A second press clears everything and ends the mode.
            if (!allSelected) {
                int length = contacts.size();
                // The length check keeps the loop from reading index 0 of an empty list.
                if (length > 0) {
                    int index = 0;

                    while (true) {
                        int i = index + 1;
                        selectedIds.add(contacts.get(index).dayNumber);
                        selectedContacts.add(contacts.get(index));
                        if (i >= length) {
                            break;
                        }
                        index = i;
                    }
                }
                if (mode != null) {
                    mode.setTitle("Selected All");
                }
                allSelected = true;
            } else {
                allSelected = false;
                selectedContacts.clear();
                selectedIds.clear();
                if (mode != null) {
                    mode.finish();
                }
            }
            notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Resets all selection state and redraws, so no row stays dimmed or marked after the mode
        // ends by any route.
        actionModeActive = false;
        allSelected = false;
        selectedIds.clear();
        selectedContacts.clear();
        notifyDataSetChanged();
    }

    public final ActionMode getMode() {
        return this.mode;
    }

    public final ContactViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Looks up each row view once per holder, so binding does not search the layout again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView numberText;
        public final TextView emailText;
        public final ImageView messageIcon;
        public final ImageView emailIcon;
        public final ImageView callIcon;
        public final ImageView whatsappIcon;
        public final ConstraintLayout contactItem;
        public final ImageView selectedIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.name_text);
            numberText = itemView.findViewById(R.id.number_text);
            emailText = itemView.findViewById(R.id.email_text);
            messageIcon = itemView.findViewById(R.id.message_icon);
            emailIcon = itemView.findViewById(R.id.email_icon);
            callIcon = itemView.findViewById(R.id.call_icon);
            whatsappIcon = itemView.findViewById(R.id.whatsapp_icon);
            contactItem = itemView.findViewById(R.id.contact_item);
            selectedIcon = itemView.findViewById(R.id.selected_item_icon);
        }
    }

    /**
     * Wraps the callback the caller supplies for the message icon; the Email, Call and Whatsapp
     * wrappers below hold their icons' callbacks in the same way.
     */
    public static final class MessageAction {
        public final Function1<String, Unit> callback;

        @SuppressWarnings("unchecked")
        public MessageAction(Function1<? super String, Unit> clickListener) {
            // Narrows the wildcard; the callback only ever receives String values. The other actions
            // below do the same.
            callback = (Function1<String, Unit>) clickListener;
        }
    }

    public static final class EmailAction {
        public final Function1<String, Unit> callback;

        @SuppressWarnings("unchecked")
        public EmailAction(Function1<? super String, Unit> clickListener) {
            callback = (Function1<String, Unit>) clickListener;
        }
    }

    public static final class CallAction {
        public final Function1<String, Unit> callback;

        @SuppressWarnings("unchecked")
        public CallAction(Function1<? super String, Unit> clickListener) {
            callback = (Function1<String, Unit>) clickListener;
        }
    }

    public static final class WhatsappAction {
        public final Function1<String, Unit> callback;

        @SuppressWarnings("unchecked")
        public WhatsappAction(Function1<? super String, Unit> clickListener) {
            callback = (Function1<String, Unit>) clickListener;
        }
    }

    /**
     * Its callback receives the one-element group array when the update action is chosen.
     */
    public static final class EditAction {
        public final Function1<ContactDetails[], Unit> callback;

        @SuppressWarnings("unchecked")
        public EditAction(Function1<? super ContactDetails[], Unit> editClickListener) {
            callback = (Function1<ContactDetails[], Unit>) editClickListener;
        }
    }
}
