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
    // contactNumber must be digits with an optional sign. A "+", a space or a dash makes parseLong
    // throw, and leading zeros drop: "0123" becomes 123.
    long parseLong = Long.parseLong(contactAdapter.contacts.get(i).number);
    callAction.callback.invoke(parseLong);
  }
}
