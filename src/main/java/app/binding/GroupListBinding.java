/*
 * Binding for the group list layout, built on ContactListBinding and nesting a search bar binding
 * from an included layout. The constructor fills the base fields from mapBindings, registers the
 * search bar as a contained binding and creates one click listener that routes taps on addButton
 * to onIndexClick. dirtyFlags uses bit 1 for search bar changes, bit 2 for a new view model and
 * bit 4 for a full invalidation. executeBindings reads and clears them under the lock, attaches
 * the listener on bit 4 and rebinds the search bar every time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.group.edit.GroupViewModel;
import app.ui.listener.IndexClickListener;

import com.seltavio.groupcontacts.R;
import com.google.android.material.textview.MaterialTextView;

public class GroupListBinding extends ContactListBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in total. The search_bar layout is included under root slot 0, and its binding
        // lands in slot 2, which the constructor casts to SearchBarBaseBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"search_bar"}
                , new int[]{2}, new int[]{R.layout.search_bar});
        // Slot 1 has no id entry here; the constructor takes it as addButton and clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.noGRoupText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * All bits set until invalidateAll sets the value to 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinator;
    /**
     * A single listener created with index 1 serves addButton; onIndexClick does not look at the
     * index.
     */
    @NonNull
    public final View.OnClickListener clickListener;

    public GroupListBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 6, sIncludes, sViewsWithIds));
    }

    private GroupListBinding(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange maps to the search bar
        // binding.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (MaterialTextView) bindings[4], (RecyclerView) bindings[5]
                , (SearchBarBaseBinding) bindings[2], (Toolbar) bindings[3]);
        this.addButton.setTag(null);
        //noinspection RedundantCast
        this.coordinator = (CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        // Registering the included binding lets it be rebound and lifecycle-tracked along with
        // this one.
        if (this.searchBar != null) {
            setContainedBinding(this.searchBar);
        }
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when the first executeBindings
        // attaches it.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable GroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // The id 5 passed here is the same id setVariable accepts for the view model.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included search bar gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested search bar counts as pending for this binding too.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 5 is accepted; any other id returns false, telling the caller the variable does
        // not belong to this layout.
        switch (variableId) {
            case 5: {
                setViewModel((GroupViewModel) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the only bit executeBindings acts on here, so a full invalidation is what
            // attaches the click listener.
            dirtyFlags = 4;
        }
        // The search bar is invalidated too, so its own flag is dirty when executeBindingsOn
        // rebinds it below.
        searchBar.invalidateAll();
        super.requestRebind();
    }

    /**
     * Field id 0 marks bit 1 and returns true so a rebind is requested; other field ids are
     * ignored.
     */
    private boolean onChangeSearchBar(SearchBarBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchBar((SearchBarBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onIndexClick(int index, View view) {
        // Copying the field to a local means the null check and the call use the same model even
        // if setViewModel runs in between.
        final GroupViewModel viewModel = this.viewModel;
        boolean temp = viewModel != null;
        if (temp) {
            // Any click sets addClicked to true; with no view model the click does nothing.
            viewModel.addClicked.setValue(true);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: invalidateAll then setViewModel gives 4 | 2 = 6, and 6 & 4 is nonzero, so the
        // listener is attached. A later setViewModel alone gives 2, and 2 & 4 is 0, so the button
        // keeps the listener it already has, which reads the model at click time.
        if ((dirtyFlags & 4) != 0) {
            addButton.setOnClickListener(clickListener);
        }
        // Runs even when no bits were set, so the nested search bar can apply its own pending
        // work.
        executeBindingsOn(searchBar);
    }

}
