/*
 * Abstract base for the OTP layout. The constructor accepts the four digit fields, their
 * container, the set button and the caption but keeps none of them, forwarding only the component,
 * root and field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OtpBaseBinding extends ViewDataBinding {

    public OtpBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount, EditText editTextFour, EditText editTextOne, EditText editTextThree
            , EditText editTextTwo, LinearLayout layoutOtp, Button pinSet, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
