/*
 * Handles a dialog button by dismissing the dialog, whichever button was pressed; nothing else
 * happens.
 */
package app.contacts.detail;

import android.content.DialogInterface;

/**
 * Stateless, so one shared INSTANCE serves every dialog. Its only action is to dismiss the dialog.
 */
public final class NoActionClickListener implements DialogInterface.OnClickListener {
  public static final NoActionClickListener INSTANCE = new NoActionClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
