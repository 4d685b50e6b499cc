/*
 * Binds a toolbar layout that has no expressions and no observed fields. The dirty flags only
 * record that a rebind was requested, and executeBindings clears them without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavio.groupcontacts.R;
import com.google.android.material.appbar.MaterialToolbar;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit pending until the constructor's invalidateAll sets the flags to 1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The toolbar sits at slot 1; slot 0 is the tagged root, giving mapBindings its 2 slots.
        sparseIntArray.put(R.id.toolbar, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldCount is 0, so no observable is registered and every notification reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is bound in this layout.
        return false;
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 because no LiveData or observable fields are bound here.
        super(bindingComponent, root, 0, (MaterialToolbar) bindings[1]);
        ConstraintLayout strayLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = strayLayout;
        strayLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
