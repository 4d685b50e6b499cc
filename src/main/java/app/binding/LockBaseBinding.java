/*
 * Abstract base for the lock layout. Its constructor takes the seven views the subclass looks up
 * but stores none, passing only the component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LockBaseBinding extends ViewDataBinding {

    public LockBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ImageView error, TextView errorText, TextView errorTooManyAttempt
            , ImageView fingerprint, TextView fingerprintText, ImageView lock, TextView lockText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
