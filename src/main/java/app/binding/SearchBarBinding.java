/*
 * Binding for the search bar layout, used on its own or included in the group list. The card is
 * the root view at slot 0 and goes straight into the base, so this class has no separate root
 * field; three id-tagged views fill slots 1 to 3. The only state is one dirty bit.
 * GroupListBinding sets that bit through invalidateAll and clears it when it rebinds this nested
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.seltavio.groupcontacts.R;

public class SearchBarBinding extends SearchBarBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchBack, 1);
        sViewsWithIds.put(R.id.autoCompleteTextView, 2);
        sViewsWithIds.put(R.id.removeSearch, 3);
    }

    public long dirtyFlags = -1L;

    public SearchBarBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 4, null, sViewsWithIds));
    }

    private SearchBarBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 0 is the card itself, the layout's root.
        super(bindingComponent, root, 0, (AutoCompleteTextView) bindings[2]
                , (ImageView) bindings[3], (ImageView) bindings[1], (CardView) bindings[0]);
        this.cardView.setTag(null);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called by the parent binding's invalidateAll as well as by this constructor.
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
        // Clearing the bit is all a rebind does, and it is what lets the parent's
        // hasPendingBindings check turn false after executeBindingsOn.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
