/*
 * Abstract base for the settings layout. The constructor receives the toolbar, the about and
 * notification cards, the lock switch, two texts and two icons but stores none of them, so
 * rootLayout in SettingsBinding is the only view exposed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

    public SettingsBaseBinding(Object _bindingComponent, View _root
            , int _localFieldCount, ConstraintLayout aboutCard, ImageView aboutIcon
            , SwitchMaterial lockSwitch, ConstraintLayout notificationCard, MaterialTextView textAbout
            , MaterialTextView textTheme, ImageView themeIcon, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
