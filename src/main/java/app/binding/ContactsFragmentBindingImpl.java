/*
 * Binds the contact-picker layout, which has no expressions of its own and includes search_bar at
 * slot 1. Each binding step is forwarded to the nested searchBar binding, and a change it reports
 * sets bit 1 in mDirtyFlags so this binding rebinds too. The other views are located through
 * sViewsWithIds and exposed as plain fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.contactpicker.ContactPickerViewModel;

import com.seltavio.groupcontacts.R;

public class ContactsFragmentBindingImpl extends ContactsFragmentBinding {

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags drive no view updates here, so they are cleared before the included search
            // bar executes its own bindings.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(searchBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child keeps this binding pending as well.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Six slots: the root at 0, the included search bar at 1, and 2 to 5 from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 records a search-bar change and bit 4 a full rebind; -1 sets every bit until
     * invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"search_bar"}, new int[]{1}, new int[]{R.layout.search_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.save_contacts, 3);
        sViewsWithIds.put(R.id.nativeAdContainer, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, then invalidates the child so both
            // layouts refresh.
            this.mDirtyFlags = 4;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int indexOfSearchBar, Object source, int fieldId) {
        switch (indexOfSearchBar) {
            case 0:
                return onChangeSearchBar((SearchBarBaseBinding) source, fieldId);

            default:
                return false;
        }
    }

    private boolean onChangeSearchBar(SearchBarBaseBinding source, int fieldId) {
        // Only fieldId 0 from slot 0 marks this binding dirty; any other id returns false.
        boolean successfulAsm = false;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                successfulAsm = true;
        }
        return successfulAsm;
    }

    @Override
    public void setViewModel(ContactPickerViewModel viewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound in this layout.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included search bar observes LiveData with the same owner.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    public ContactsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContactsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slot 5 becomes loadingLayout and slot 4 nativeAdContainer, the reverse of their order in
        // sViewsWithIds; localFieldCount 1 reserves the search-bar slot.
        super(bindingComponent, root, 1, (LinearLayout) objArr[5], (LinearLayout) objArr[4], (RecyclerView) objArr[2], (ImageView) objArr[3], (SearchBarBaseBinding) objArr[1]);
        ConstraintLayout layout = (ConstraintLayout) objArr[0];
        this.rootLayout = layout;
        layout.setTag(null);
        ViewDataBinding searchBarBinding = this.searchBar;
        // Links the child so its notifications reach onFieldChange; skipped when slot 1 held no
        // binding.
        if (searchBarBinding != null) {
            setContainedBinding(searchBarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
