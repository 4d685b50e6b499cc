/*
 * Binding for the OTP layout, which carries no variables. mapBindings fills an eight-slot array
 * with the root and seven id-tagged views. The constructor hands those to the base and keeps the
 * root as rootLayout. A single dirty bit set by invalidateAll is cleared again by executeBindings
 * without any view update.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltavio.groupcontacts.R;

public class OtpBinding extends OtpBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the id order: caption 1, container 2, digit fields one to four at 3 to 6,
        // and the set button at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.layout_otp, 2);
        sViewsWithIds.put(R.id.editTextone, 3);
        sViewsWithIds.put(R.id.editTexttwo, 4);
        sViewsWithIds.put(R.id.editTextthree, 5);
        sViewsWithIds.put(R.id.editTextfour, 6);
        sViewsWithIds.put(R.id.pinset, 7);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public OtpBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 8, null, sViewsWithIds));
    }

    private OtpBinding(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // The base expects the digit fields in the order four, one, three, two, so the slots used
        // are 6, 3, 5 and 4. The container at 2, the button at 7 and the caption at 1 follow.
        super(bindingComponent, root, 0
                , (EditText) bindings[6], (EditText) bindings[3], (EditText) bindings[5]
                , (EditText) bindings[4], (LinearLayout) bindings[2], (Button) bindings[7]
                , (TextView) bindings[1]);
        //noinspection RedundantCast
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets a later lookup from the view find it.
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
        // Every id is reported as accepted, and the value is discarded.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 1 makes hasPendingBindings true until the scheduled rebind clears it.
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
        // The whole rebind consists of clearing the flag under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
