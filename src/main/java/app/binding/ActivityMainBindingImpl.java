/*
 * Binds the main layout, which has no expressions of its own and one included search_bar layout.
 * Its work is keeping that included binding in step: invalidation, pending-work checks, execution
 * and the lifecycle owner are all passed on to searchBar. A change reported by the child sets bit
 * 1 in mDirtyFlags, so this binding is scheduled for a rebind as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.contacts.detail.ContactViewModel;

import com.seltavio.groupcontacts.R;
import com.google.android.material.textview.MaterialTextView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Six slots in total; the root at slot 0 includes search_bar into slot 1, using
     * R.layout.search_bar.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by searchBar and bit 4 a full rebind; -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    static {
        sIncludes.setIncludes(0, new String[]{"search_bar"}, new int[]{1}, new int[]{R.layout.search_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.noContactText, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.fabContact, 5);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here reads the flags, so they are cleared before the included layout runs
            // its own pending bindings.
            mDirtyFlags = 0;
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
        // The child is asked as well, so a pending search-bar change keeps this binding pending.
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object invalidBinding, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSearchBar((SearchBarBaseBinding) invalidBinding, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 from the child counts as a change.
     */
    private boolean onChangeSearchBar(SearchBarBaseBinding invalidBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the parent's own bit and invalidating the child makes a full refresh cover
            // both layouts.
            mDirtyFlags = 4;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setViewModel(ContactViewModel contactViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound in this layout.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included search bar observes LiveData with the same owner.
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, mapBindings(
                bindingComponent,
                rootView, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // A localFieldCount of 1 is the single slot watched through onFieldChange: slot 0, the
        // search-bar binding.
        super(bindingComponent, v, 1,
                (ImageView) bindings[5],
                (MaterialTextView) bindings[3],
                (RecyclerView) bindings[4],
                (SearchBarBaseBinding) bindings[1],
                (Toolbar) bindings[2]);
        rootLayout = (CoordinatorLayout) bindings[0];
        rootLayout.setTag(null);
        ViewDataBinding searchBarBinding = this.searchBar;
        // setContainedBinding links the child to this binding so its changes reach onFieldChange;
        // the call is skipped when the include produced no binding.
        if (searchBarBinding != null) {
            setContainedBinding(searchBarBinding);
        }
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
