/*
 * Closes a sheet on click by finding, from the binding's root view, the fragment that owns that
 * view and dismissing it.
 */
package app.contacts.main.ui.message;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.binding.AddContactBaseBinding;

/**
 * Goes back by closing the sheet whose layout the binding holds.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final AddContactBaseBinding binding;

    public BackButtonClickListener(AddContactBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // findFragment throws when no fragment owns the root view, and the owner must be a
        // DialogFragment for the assignment to hold.
        DialogFragment sheet = FragmentManager.findFragment(binding.getRoot());
        sheet.dismiss();
    }
}
