/*
 * Clears the message field by finding the sheet's binding from its view at click time, instead of
 * holding the binding.
 */
package app.contacts.main.ui.message;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.AddContactBaseBinding;

/**
 * Empties the message field of the sheet it is handed.
 */
public final class ClearMessageButtonClickListener implements View.OnClickListener {
    public final Fragment sheet;

    public ClearMessageButtonClickListener(Fragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        // requireView throws if the sheet has no view when clicked, and the binding found there
        // must be an AddContactBaseBinding.
        AddContactBaseBinding binding = DataBindingUtil.findBinding(sheet.requireView());
        binding.messageEdit.getText().clear();
    }
}
