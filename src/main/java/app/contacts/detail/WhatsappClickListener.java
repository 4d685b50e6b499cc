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
        // The stored text goes on as it is, spaces, dashes and parentheses included.
        whatsappListener.callback.invoke(adapter.contacts.get(position).number);
    }
}
