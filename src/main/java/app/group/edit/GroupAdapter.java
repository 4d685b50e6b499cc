/*
 * Shows the groups list as RecyclerView rows and also serves as the ActionMode callback for
 * multi-selection. toggleSelection records a group number in selectedIds and the GroupData in
 * selectedItems, keeps a one-element GroupDetails for editing, and updates the mode's title and
 * update item. actionMode must be set first, or getActionMode throws. The action menu offers
 * delete (confirmed through a dialog), update (hands groupDetails to the edit handler) and select
 * all. Ending the mode clears every selection flag and redraws all rows. onCreateViewHolder
 * captures the context and view model that the delete dialog and binding rely on.
 */
package app.group.edit;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import androidx.lifecycle.ViewModelProviders;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.database.ContactDatabase;
import com.seltavio.groupcontacts.ui.groups.GroupDetails;
import com.github.siyamed.shapeimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.contacts.dao.GroupData;

public final class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActionMode.Callback {
    /**
     * Wraps the Kotlin callback that receives the chosen group's details when the update action is
     * picked.
     */
    public static final class EditClickHandler {
        public final Function1<GroupDetails[], Unit> editClickListener;

        public EditClickHandler(Function1<? super GroupDetails[], Unit> editClickListener) {
            g.l.b.d_2.e(editClickListener, "editClickListener");
            // The unchecked cast narrows the wildcard type so invoke accepts a GroupDetails array;
            // the callback object itself is stored as given.
            this.editClickListener = (Function1<GroupDetails[], Unit>) editClickListener;
        }
    }

    public static final class ItemClickHandler {
        public final Function1<Integer, Unit> clickListener;

        public ItemClickHandler(Function1<? super Integer, Unit> clickListener) {
            g.l.b.d_2.e(clickListener, "clickListener");
            this.clickListener = (Function1<Integer, Unit>) clickListener;
        }
    }

    /**
     * True after select all has filled the selection; a second select all, or the end of the
     * action mode, sets it back to false.
     */
    public boolean allSelected;
    public final AppCompatActivity activity;
    /**
     * Assigned in onCreateViewHolder from the parent; the delete dialog reads it, so delete throws
     * before any row has been created.
     */
    public Context context;
    public final EditClickHandler editClickListener;
    public boolean inSelection;
    public final ItemClickHandler itemClickListener;
    public ArrayList<GroupData> groups;
    public View rootView;
    /**
     * selectedIds holds group numbers and selectedItems the matching GroupData entries; every add,
     * remove and clear in this class touches both lists together.
     */
    public final ArrayList<Integer> selectedIds;
    public final ArrayList<GroupData> selectedItems;
    public GroupViewModel viewModel;
    /**
     * Not assigned in this class; getActionMode throws while it is still null.
     */
    public ActionMode actionMode;
    /**
     * The last toggled row wrapped as a one-element array for the edit callback; null until
     * toggleSelection has run, in which case update throws.
     */
    public GroupDetails[] groupDetails;

    public GroupAdapter(ItemClickHandler itemClickHandler, EditClickHandler editClickHandler, AppCompatActivity activity) {
        g.l.b.d_2.e(itemClickHandler, "clickListener");
        g.l.b.d_2.e(editClickHandler, "editClickListener");
        g.l.b.d_2.e(activity, "activity");
        this.itemClickListener = itemClickHandler;
        this.editClickListener = editClickHandler;
        this.activity = activity;
        this.groups = new ArrayList();
        this.selectedIds = new ArrayList();
        this.selectedItems = new ArrayList();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the mode start; the menu is inflated in onPrepareActionMode instead.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Resets all selection state and redraws every row so dimming and check icons vanish,
        // whichever path finished the mode.
        this.inSelection = false;
        this.allSelected = false;
        this.selectedIds.clear();
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // A delete tap only opens a confirmation dialog; DeleteGroupDialogListener receives this
        // adapter for the Yes button, while No uses the shared dismiss listener.
        if (item != null && item.getItemId() == R.id.delete) {
            Context dialogContext = this.context;
            if (dialogContext == null) {
                g.l.b.d_2.k("context");
                throw null;
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(dialogContext);
            builder.setTitle("Delete");
            builder.setMessage("Are you sure to delete?");
            DeleteGroupDialogListener confirmListener = new DeleteGroupDialogListener(this);
            builder.setPositiveButton("Yes", confirmListener);
            DismissDialogListener cancelListener = DismissDialogListener.INSTANCE;
            builder.setNegativeButton("No", cancelListener);
            builder.show();
        } else if (item != null && item.getItemId() == R.id.update) {
            // The mode is finished before the callback runs; onDestroyActionMode does not clear
            // groupDetails, so the last toggled group still reaches the edit handler.
            if (mode != null) {
                mode.finish();
            }
            EditClickHandler editHandler = this.editClickListener;
            GroupDetails[] details = this.groupDetails;
            if (details == null) {
                g.l.b.d_2.k("group");
                throw null;
            }
            Objects.requireNonNull(editHandler);
            g.l.b.d_2.e(details, "group");
            editHandler.editClickListener.invoke(details);
        } else if (item != null && item.getItemId() == R.id.select_all) {
            // Both lists are cleared first, so select all never duplicates earlier single picks.
            // Example: with three groups and one already toggled, the lists end with exactly three
            // entries each.
            this.selectedItems.clear();
            this.selectedIds.clear();
            if (!this.allSelected) {
                int size = this.groups.size();
                for (int index = 0; index < size; index++) {
                    this.selectedIds.add(Integer.valueOf(this.groups.get(index).groupNumber));
                    this.selectedItems.add(this.groups.get(index));
                }
                if (mode != null) {
                    mode.setTitle("Selected All");
                }
                this.allSelected = true;
            } else {
                // A second "select all" clears the selection and closes the action mode
                this.allSelected = false;
                this.selectedItems.clear();
                this.selectedIds.clear();
                if (mode != null) {
                    mode.finish();
                }
            }
            // Redraws all rows because any number of highlights may have changed.
            notifyDataSetChanged();
        }
        // Every item, including unknown ids and a null item, is reported as handled.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Requires a non-null mode; inflates the delete, update and select-all menu into the given
        // menu.
        g.l.b.d_2.c(mode);
        MenuInflater inflater = mode.getMenuInflater();
        g.l.b.d_2.d(inflater, "mode!!.menuInflater");
        inflater.inflate(R.menu.menu_delete_update, menu);
        return true;
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only creates GroupViewHolder instances, so this cast holds.
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        g.l.b.d_2.e(holder, "holder");
        g.l.b.d_2.e(holder, "<set-?>");
        holder.nameText.setText(this.groups.get(position).groupName);
        // The stored bytes are decoded on every bind; if they are not a decodable image,
        // BitmapFactory returns null and the image view is cleared.
        Bitmap bitmap = BitmapFactory.decodeByteArray(this.groups.get(position).image, 0, this.groups.get(position).image.length);
        holder.profileImage.setImageBitmap(bitmap);
        // The result is discarded; the call throws if onCreateViewHolder has not yet set
        // viewModel.
        getViewModel();
        String value = this.groups.get(position).groupDateAndTime;
        g.l.b.d_2.e(value, "s");
        // The stored value is a timestamp in seconds
        String formatted;
        // Example: a value of "90" becomes 90000 ms and is printed as month/day/year in the US
        // locale; a non-numeric value lands in the catch and the exception's text is shown as the
        // date.
        try {
            formatted = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(Long.parseLong(value) * 1000));
        } catch (Exception exception) {
            formatted = exception.toString();
        }

        holder.dateText.setText(formatted);
        // This branch sets a first look (0.3 alpha with the icon VISIBLE, or 1.0 with it GONE),
        // then the selectedIds check below decides the final state; after select all both agree
        // since every group number is in selectedIds.
        if (!this.allSelected) {
            holder.selectedIcon.setVisibility(8);
            holder.groupView.setAlpha(1.0f);
        } else {
            holder.groupView.setAlpha(0.3f);
            holder.selectedIcon.setVisibility(0);
        }
        // The int group number is boxed, so contains compares by value against the stored
        // Integers.
        if (this.selectedIds.contains(this.groups.get(position).groupNumber)) {
            holder.groupView.setAlpha(0.3f);
            holder.selectedIcon.setVisibility(0);
        } else {
            holder.selectedIcon.setVisibility(8);
            holder.groupView.setAlpha(1.0f);
        }
        // Listeners are rebuilt on every bind with the current holder and position.
        holder.groupView.setOnClickListener(new GroupItemClickListener(this, holder, position));
        holder.groupView.setOnLongClickListener(new GroupItemLongClickListener(this, holder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        g.l.b.d_2.e(viewGroup, "parent");
        // Each new row overwrites rootView and context; the holder wraps this freshly inflated
        // view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group, viewGroup, false);
        g.l.b.d_2.d(inflate, "layoutInflater.inflate(R.layout.item_group, parent, false)");
        g.l.b.d_2.e(inflate, "<set-?>");
        this.rootView = inflate;
        Context parentContext = viewGroup.getContext();
        g.l.b.d_2.d(parentContext, "parent.context");
        g.l.b.d_2.e(parentContext, "<set-?>");
        this.context = parentContext;
        Application application = this.activity.getApplication();
        g.l.b.d_2.d(application, "activity.application");
        // ViewModelProviders scoped to the activity hands back the same GroupViewModel on each
        // call, so the factory only builds it on the first request.
        GroupViewModel model = ViewModelProviders.of(this.activity, new GroupViewModelFactory(ContactDatabase.Companion.getDatabase(application).groupDao(), ContactDatabase.Companion.getDatabase(application).contactDao(), application)).get(GroupViewModel.class);
        g.l.b.d_2.e(model, "<set-?>");
        this.viewModel = model;
        View view = this.rootView;
        if (view != null) {
            return new GroupViewHolder(view);
        }
        g.l.b.d_2.k("view");
        throw null;
    }

    /**
     * Flips one group's membership in the selection. Example: toggling groups 4 then 7 makes the
     * count 2 and hides update; toggling 7 again shows update with a count of 1, and toggling 4
     * empties the selection and finishes the mode.
     */
    public final void toggleSelection(GroupViewHolder holder, int position, int groupNumber) {
        GroupDetails[] details = new GroupDetails[1];
        // The array always holds one entry, built from the row at the holder's adapter position,
        // with true as the last argument.
        for (int index = 0; index < 1; index++) {
            details[index] = new GroupDetails(this.groups.get(holder.getAdapterPosition()).image, this.groups.get(holder.getAdapterPosition()).groupName, this.groups.get(holder.getAdapterPosition()).groupNumber, true);
        }
        g.l.b.d_2.e(details, "<set-?>");
        this.groupDetails = details;
        ViewGroup itemView;
        float alpha;
        if (this.selectedIds.contains(groupNumber)) {
            this.selectedIds.remove(Integer.valueOf(groupNumber));
            this.selectedItems.remove(this.groups.get(position));
            holder.selectedIcon.setVisibility(8);
            itemView = holder.groupView;
            alpha = 1.0f;
        } else {
            this.selectedIds.add(Integer.valueOf(groupNumber));
            this.selectedItems.add(this.groups.get(position));
            holder.selectedIcon.setVisibility(0);
            itemView = holder.groupView;
            alpha = 0.3f;
        }
        itemView.setAlpha(alpha);
        getActionMode().setTitle(g.l.b.d_2.i("Selected ", this.selectedIds.size()));
        // finish on an empty selection triggers onDestroyActionMode, which resets the remaining
        // state.
        if (this.selectedIds.size() == 0) {
            getActionMode().finish();
        }
        // Editing is only possible for a single selected group
        if (this.selectedIds.size() > 1) {
            getActionMode().getMenu().findItem(R.id.update).setVisible(false);
        } else {
            getActionMode().getMenu().findItem(R.id.update).setVisible(true);
        }
    }

    /**
     * Returns the mode, or throws a NullPointerException through throw null when it is unset.
     */
    public final ActionMode getActionMode() {
        ActionMode mode = this.actionMode;
        if (mode != null) {
            return mode;
        }
        g.l.b.d_2.k("mode");
        throw null;
    }

    public final GroupViewModel getViewModel() {
        GroupViewModel groupViewModel = this.viewModel;
        if (groupViewModel != null) {
            return groupViewModel;
        }
        g.l.b.d_2.k("viewModel");
        throw null;
    }

    /**
     * Keeps the given list reference rather than a copy, then redraws every row.
     */
    public final void setGroups(ArrayList<GroupData> list) {
        g.l.b.d_2.e(list, "value");
        this.groups = list;
        notifyDataSetChanged();
    }



    /**
     * Looks up and casts the row's views once per inflation, so binding only sets their values.
     */
    public static final class GroupViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout groupView;
        public final ImageView selectedIcon;
        public final TextView nameText;
        public final CircularImageView profileImage;
        public final TextView dateText;

        public GroupViewHolder(View view) {
            super(view);
            g.l.b.d_2.e(view, "itemView");
            this.groupView = view.findViewById(R.id.groupView);
            this.nameText = view.findViewById(R.id.name_text);
            View findViewById = view.findViewById(R.id.profile_image);
            g.l.b.d_2.d(findViewById, "itemView.findViewById(R.id.profile_image)");
            this.profileImage = (CircularImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.group_image);
            g.l.b.d_2.d(findViewById2, "itemView.findViewById(R.id.group_image)");
            ImageView imageView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.date_text);
            g.l.b.d_2.d(findViewById3, "itemView.findViewById(R.id.date_text)");
            this.dateText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.selected_item_icon);
            g.l.b.d_2.d(findViewById4, "itemView.findViewById(R.id.selected_item_icon)");
            this.selectedIcon = (ImageView) findViewById4;
        }
    }


}
