/*
 * Stateless dialog button handler that only closes the dialog, so the shared INSTANCE can serve
 * every dialog.
 */
package app.contactpicker;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener{

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface it, int which) {
        it.dismiss();
    }
}
