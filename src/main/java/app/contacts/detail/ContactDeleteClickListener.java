package app.contacts.detail;

import android.view.View;

/**
 * Passes the row's number, parsed as a long, to the adapter's message action.
 */
public final class ContactDeleteClickListener implements View.OnClickListener {
  public final ContactAdapter adapter;
  public final int position;

  public ContactDeleteClickListener(ContactAdapter contactAdapter, int i) {
    super();
    adapter = contactAdapter;
    position = i;
  }

  @Override
  public final void onClick(View view) {
    ContactAdapter contactAdapter = adapter;
    int i = position;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    ContactAdapter.MessageAction messageAction = contactAdapter.messageListener;
    // Parsing follows the same rules as the call button: digits only, so "0123" becomes 123.
    long parseLong = Long.parseLong(contactAdapter.contacts.get(i).number);
    messageAction.callback.invoke(parseLong);
  }
}
