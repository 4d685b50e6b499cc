/*
 * On click, reads the selected country code, the typed number and the message from the binding,
 * then starts a view intent for the send link from the fragment.
 */
package app.contacts.main.ui.message;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.AddContactBaseBinding;

/**
 * Opens WhatsApp's send link with the picked country code and number, and the typed message.
 */
public final class SendButtonClickListener implements View.OnClickListener {
    public final AddContactBaseBinding binding;
    public final Fragment fragment;

    public SendButtonClickListener(AddContactBaseBinding binding, Fragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The code and the number are joined as they are, with nothing between them and no
        // encoding, so spaces or other characters in the number reach the link unchanged.
        String phone = binding.countryCodePicker.getSelectedCountryCode() + binding.numberEdit.getText().toString();
        String message = binding.messageEdit.getText().toString();
        // Only the message goes through Uri.encode, so spaces or an "&" in it cannot split the
        // query. startActivity throws ActivityNotFoundException if nothing handles the link.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=" + phone + "&text=" + Uri.encode(message))));
    }
}
