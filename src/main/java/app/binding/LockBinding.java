/*
 * Binding for the lock layout, with no variables or observed fields. mapBindings gathers the root
 * and seven id-tagged views into an eight-slot array. The constructor hands them to the base in
 * its parameter order and keeps only the root as rootLayout. The remaining methods track one dirty
 * bit, which executeBindings clears without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltavio.groupcontacts.R;

public class LockBinding extends LockBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow the root at slot 0; adding a view here also means raising the array
        // size of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock, 1);
        sViewsWithIds.put(R.id.lockText, 2);
        sViewsWithIds.put(R.id.fingerprint, 3);
        sViewsWithIds.put(R.id.fingerprintText, 4);
        sViewsWithIds.put(R.id.error, 5);
        sViewsWithIds.put(R.id.errorText, 6);
        sViewsWithIds.put(R.id.errorTextTooManyAttemp, 7);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LockBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 8, null, sViewsWithIds));
    }

    private LockBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The base parameter order differs from the slot order: error is slot 5, errorText 6, the
        // too-many-attempts text 7, fingerprint 3, its text 4, lock 1 and lockText 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5], (TextView) bindings[6]
                , (TextView) bindings[7], (ImageView) bindings[3]
                , (TextView) bindings[4], (ImageView) bindings[1]
                , (TextView) bindings[2]);
        //noinspection RedundantCast
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's layout tag has just been cleared; it now carries a dataBinding tag pointing
        // at this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated, so a rebind only clears the flag.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
