package app.contacts.detail;

import android.view.View;

public final class WhatsappClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final int position;

    public WhatsappClickListener(ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ContactAdapter.WhatsappAction whatsappListener = adapter.whatsappListener;
        // contactNumber must parse as a long. "9876543210" gives 9876543210; spaces, dashes or
        // more than 19 digits throw NumberFormatException.
        long number = Long.parseLong(adapter.contacts.get(position).number);
        whatsappListener.callback.invoke(number);
    }
}
