/*
 * Ties one row position to its adapter when the row's listener is made. A click on that row then
 * sends the contact's number to the adapter's message callback.
 */
package app.contacts.detail;

import android.view.View;

/**
 * Passes the row's number, as stored, to the adapter's message action.
 */
public final class MessageClickListener implements View.OnClickListener {
  public final ContactAdapter adapter;
  public final int position;

  public MessageClickListener(ContactAdapter contactAdapter, int i) {
    super();
    adapter = contactAdapter;
    position = i;
  }

  @Override
  public final void onClick(View view) {
    ContactAdapter contactAdapter = adapter;
    // The position is fixed at creation, so it must still index the adapter's contacts when the
    // click arrives.
    int i = position;
    
    // Checks that the captured adapter is not null before it is used.
    g.l.b.d_2.e(contactAdapter, "this$0");
    ContactAdapter.MessageAction messageAction = contactAdapter.messageListener;
    // The stored text goes on as it is, as for the call button: "+44 020-1" keeps its plus,
    // spaces, dashes and leading zeros.
    messageAction.callback.invoke(contactAdapter.contacts.get(i).number);
  }
}
