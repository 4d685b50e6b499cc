/*
 * Passes the email address of the contact at the stored position to the adapter's email callback
 * when clicked.
 */
package app.contacts.detail;

import android.view.View;

public final class EmailClickListener implements View.OnClickListener {
  public final ContactAdapter adapter;
  public final int position;

  public EmailClickListener(ContactAdapter contactAdapter, int i) {
    super();
    adapter = contactAdapter;
    position = i;
  }

  @Override
  public final void onClick(View view) {
    ContactAdapter contactAdapter = adapter;
    int i = position;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    ContactAdapter.EmailAction emailAction = contactAdapter.emailListener;
    // The position was captured when the listener was created; it indexes the adapter's current
    // contacts list at click time.
    String email = contactAdapter.contacts.get(i).mailId;
    g.l.b.d_2.e(email, "email");
    emailAction.callback.invoke(email);
  }
}
