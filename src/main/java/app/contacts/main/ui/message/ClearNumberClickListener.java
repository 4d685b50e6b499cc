/*
 * Keeps the binding it was built with and empties its number field's text on each click.
 */
package app.contacts.main.ui.message;

import android.view.View;

import app.binding.AddContactBaseBinding;

/**
 * Empties the number field.
 */
public final class ClearNumberClickListener implements View.OnClickListener {
    public final AddContactBaseBinding binding;

    public ClearNumberClickListener(AddContactBaseBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.numberEdit.getText().clear();
    }
}
