/*
 * Binding for the settings layout, with no variables. mapBindings fills a nine-slot array, with
 * the root at slot 0 and the id-tagged views at slots 1 to 8. The constructor casts those into the
 * base call and keeps the root as rootLayout. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, which updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.seltavio.groupcontacts.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public class SettingsBinding extends SettingsBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids occupy slots 1 to 8, so the size passed to mapBindings is 9; both must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.about_card, 2);
        sViewsWithIds.put(R.id.about_icon, 3);
        sViewsWithIds.put(R.id.text_about, 4);
        sViewsWithIds.put(R.id.lockSwitch, 5);
        sViewsWithIds.put(R.id.notification_card, 6);
        sViewsWithIds.put(R.id.theme_icon, 7);
        sViewsWithIds.put(R.id.text_theme, 8);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent
                , view, 9, null, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent
            , View root, Object[] bindings) {
        // Slots go to the base in its parameter order: about card 2, about icon 3, lock switch 5,
        // notification card 6, about text 4, theme text 8, theme icon 7 and toolbar 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3], (SwitchMaterial) bindings[5], (ConstraintLayout) bindings[6]
                , (MaterialTextView) bindings[4], (MaterialTextView) bindings[8]
                , (ImageView) bindings[7], (MaterialToolbar) bindings[1]);
        //noinspection RedundantCast
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's layout tag is cleared just before, and this tag links the view back to this
        // binding.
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
        // Accepts every id and keeps nothing, so no variable can influence this layout.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks the single pending rebind scheduled by the next call.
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
        // A rebind only resets the flag, leaving every view as inflated.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

}
