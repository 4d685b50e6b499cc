/*
 * Dialog button handler that only dismisses its dialog; one shared stateless INSTANCE serves every
 * caller.
 */
package app.group.edit;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
