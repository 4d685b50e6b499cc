/*
 * On a true value it starts choosing a group image for the add-group sheet. Without the storage
 * read permission it only requests that permission, leaving addImage untouched. With the
 * permission it configures the picker builder, then either shows a chooser dialog with camera and
 * gallery rows or calls the builder's start method directly; both routes pass 2404. After that it
 * writes false to addImage.
 */
package app.group.edit;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.seltavio.groupcontacts.R;
import com.seltavio.groupcontacts.ui.groups.AddGroupBottomSheet;

public final class ImagePickObserver implements Observer {
    public final AddGroupBottomSheet sheet;

    public ImagePickObserver(AddGroupBottomSheet addGroupBottomSheet) {
        this.sheet = addGroupBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        AddGroupBottomSheet addGroupBottomSheet = this.sheet;
        Boolean it = (Boolean) obj;
        int initialState = AddGroupBottomSheet.INITIAL_STATE;
        g.l.b.d_2.e(addGroupBottomSheet, "this$0");
        g.l.b.d_2.d(it, "addImage");
        if (it) {
            // The permission is checked against the hosting activity each time a true value
            // arrives.
            if (ContextCompat.checkSelfPermission(addGroupBottomSheet.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                g.l.b.d_2.f(addGroupBottomSheet, "fragment");
                e.d.a.a.b imagePickerBuilder = new e.d.a.a.b(addGroupBottomSheet);
                imagePickerBuilder.d_4 = true;
                imagePickerBuilder.g_3 = 1024 * 1024L;
                imagePickerBuilder.e_4 = 1080;
                imagePickerBuilder.f = 1080;
                // The chooser appears only when the builder's source equals BOTH; any other source
                // skips the dialog.
                if (imagePickerBuilder.b == e.d.a.a.d.a.BOTH) {
                    // Let the user choose between camera and gallery
                    Activity activity = imagePickerBuilder.h;
                    e.d.a.a.a listener = new e.d.a.a.a(imagePickerBuilder, 2404);
                    g.l.b.d_2.f(activity, "context");
                    g.l.b.d_2.f(listener, "listener");
                    // The chooser layout is inflated without a parent and set as the dialog's
                    // custom view.
                    View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_app, null);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                    dialogBuilder.setTitle(R.string.title_choose_image_provider);
                    dialogBuilder.setView(customView);
                    // Cancelling the dialog and pressing the negative button both hand the same
                    // listener to their own wrapper classes.
                    dialogBuilder.setOnCancelListener(new e.d.a.a.g.a(listener));
                    e.d.a.a.g.b cancelListener = new e.d.a.a.g.b(listener);
                    dialogBuilder.setNegativeButton(R.string.action_cancel, cancelListener);
                    dialogBuilder.setOnDismissListener(new e.d.a.a.g.c_2(null));
                    AlertDialog dialog = dialogBuilder.show();
                    g.l.b.d_2.b(customView, "customView");
                    ((LinearLayout) customView.findViewById(R.id.lytCameraPick)).setOnClickListener(new ImageSourceClickListener(0, listener, dialog));
                    ((LinearLayout) customView.findViewById(R.id.lytGalleryPick)).setOnClickListener(new ImageSourceClickListener(1, listener, dialog));
                } else {
                    imagePickerBuilder.a(2404);
                }
                // addImage is reset only after the picker or the chooser has been started, not
                // when the permission is missing.
                AddGroupViewModel addGroupViewModel = addGroupBottomSheet.addGroupViewModel;
                if (addGroupViewModel != null) {
                    addGroupViewModel.addImage.setValue(Boolean.FALSE);
                } else {
                    g.l.b.d_2.k("addGroupViewModel");
                    throw null;
                }
            } else {
                // Requests the same permission with request code 0.
                ActivityCompat.requestPermissions(addGroupBottomSheet.requireActivity(), new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 0);
            }
        }
    }
}
