/*
 * Handles a click on one of two image-source options by passing CAMERA or GALLERY, picked by
 * choice, to the source handler and then dismissing the dialog.
 */
package app.group.edit;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ImageSourceClickListener implements View.OnClickListener {
    /** 0 picks the camera, 1 the gallery. */
    public final int choice;
    /**
     * Cast to e.d.a.a.e.b on each click, so it must be of that type.
     */
    public final Object sourceHandler;
    /**
     * Must be an AlertDialog, because it is dismissed after either choice.
     */
    public final Object dialog;

    public ImageSourceClickListener(int choice, Object sourceHandler, Object dialog) {
        this.choice = choice;
        this.sourceHandler = sourceHandler;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.choice) {
            case 0:
                ((e.d.a.a.e.b) this.sourceHandler).a(e.d.a.a.d.a.CAMERA);
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 1:
                ((e.d.a.a.e.b) this.sourceHandler).a(e.d.a.a.d.a.GALLERY);
                ((AlertDialog) this.dialog).dismiss();
                return;
            default:
                // Any other choice throws a NullPointerException without touching the handler or
                // the dialog.
                throw null;
        }
    }
}
