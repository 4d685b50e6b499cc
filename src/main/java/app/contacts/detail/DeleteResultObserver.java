/*
 * Shows a short confirmation toast when the view model reports a finished delete. It then resets
 * isDeleted to false; that reset calls back into this observer with false, which does nothing.
 */
package app.contacts.detail;

import android.content.Context;
import android.widget.Toast;
import androidx.lifecycle.Observer;

public final class DeleteResultObserver implements Observer {
  public final ContactAdapter adapter;

  public DeleteResultObserver(ContactAdapter contactAdapter) {
    super();
    adapter = contactAdapter;
  }

  @Override
  public final void onChanged(Object value) {
    ContactAdapter contactAdapter = adapter;
    Boolean bool = (Boolean) value;
    
    g.l.b.d_2.e(contactAdapter, "this$0");
    g.l.b.d_2.d(bool, "it");
    if (bool) {
      Context context = contactAdapter.context;
      if (context == null) {
        g.l.b.d_2.k("context");
        throw null;
      }
      // 0 is Toast.LENGTH_SHORT.
      Toast.makeText(context, (CharSequence)"Deleted Successfully...", 0).show();
      contactAdapter.getViewModel().isDeleted.setValue(false);
    }
  }
}
