/*
 * Base binding for a layout whose only named view is a MaterialToolbar; it keeps no view fields
 * and simply hands the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object obj, View view, int i, MaterialToolbar materialToolbar) {
        super(obj, view, i);
    }
}
