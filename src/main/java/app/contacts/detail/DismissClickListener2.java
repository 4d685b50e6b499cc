package app.contacts.detail;

import android.content.DialogInterface;

/**
 * Stateless, so one shared INSTANCE serves every dialog. Its only action is to dismiss the dialog.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
  public static final DismissClickListener2 INSTANCE;
  

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  static {
    DismissClickListener2 dismissClickListener2 = new DismissClickListener2();
    INSTANCE = dismissClickListener2;
  }

}
