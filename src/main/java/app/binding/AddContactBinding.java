/*
 * Concrete binding for the add-contact layout, with no variables or observed fields. The public
 * constructor has mapBindings collect the root and fourteen id-tagged views into a fifteen-slot
 * array, and the private constructor casts each slot into the base fields. The dirty-flag methods
 * only track whether the one pending rebind has run. setVariable accepts every id and
 * executeBindings just clears the flag, so the binding sets nothing on the views itself.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltavio.groupcontacts.R;
import com.hbb20.CountryCodePicker;

public class AddContactBinding extends AddContactBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so
        // the ids take slots 1 to 14, and the size of 15 passed below must change with them if
        // views are added or removed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.icon_add_contact, 2);
        sViewsWithIds.put(R.id.TextView, 3);
        sViewsWithIds.put(R.id.close_add_contact, 4);
        sViewsWithIds.put(R.id.fromContacts, 5);
        sViewsWithIds.put(R.id.label_country_code, 6);
        sViewsWithIds.put(R.id.countryCodeHolder, 7);
        sViewsWithIds.put(R.id.label_number, 8);
        sViewsWithIds.put(R.id.enterNumber, 9);
        sViewsWithIds.put(R.id.clearNumber, 10);
        sViewsWithIds.put(R.id.label_message, 11);
        sViewsWithIds.put(R.id.enterMessage, 12);
        sViewsWithIds.put(R.id.clearMessage, 13);
        sViewsWithIds.put(R.id.sendButton, 14);
    }

    /**
     * Starts with all bits set so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AddContactBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 15, null, sViewsWithIds));
    }

    private AddContactBinding(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds; for example, slot 13 is
        // clearMessage and goes to the base's clearMessage parameter.
        super(bindingComponent, root, 0, (TextView) bindings[3]
                , (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[4]
                , (CountryCodePicker) bindings[7], (EditText) bindings[12]
                , (EditText) bindings[9], (ImageView) bindings[5], (ImageView) bindings[2]
                , (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[8]
                , (Button) bindings[14], (CardView) bindings[1]);
        //noinspection RedundantCast
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and the next line tags the root with this binding so a
        // later lookup from the view finds it.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, which for this layout only resets
        // dirtyFlags to 0.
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
        // Returns true for any id and ignores the value, so setting a variable on this binding
        // reports success and changes nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            // Clearing under the same lock that hasPendingBindings reads keeps the two consistent
            // across threads.
            dirtyFlags = 0;
        }
    }

}
