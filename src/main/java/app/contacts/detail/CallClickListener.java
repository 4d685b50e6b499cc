package app.contacts.detail;

import android.view.View;

public final class CallClickListener implements View.OnClickListener {
  public final ContactAdapter adapter;
  public final int position;

  public CallClickListener(ContactAdapter contactAdapter, int i) {
    super();
    adapter = contactAdapter;
    position = i;
  }

  @Override
  public final void onClick(View view) {
    ContactAdapter contactAdapter = adapter;
    int i = position;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    ContactAdapter.CallAction callAction = contactAdapter.callListener;
    // The stored text is dialled as it is, with its "+", spaces, dashes and leading zeros.
    callAction.callback.invoke(contactAdapter.contacts.get(i).number);
  }
}
