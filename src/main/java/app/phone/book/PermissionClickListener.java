/*
 * A click handler that asks, through ActivityCompat, for permission to read external storage, make
 * phone calls and read contacts on behalf of the MainActivity it was built with. The result goes
 * to that activity's permission-result callback with request code 0.
 */
package app.phone.book;

import android.view.View;
import androidx.core.app.ActivityCompat;

import com.seltavio.groupcontacts.MainActivity;

import g.l.b.d_2;

public final class PermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.PERMISSION_REQUEST_CODE;
        d_2.e(mainActivity, "this$0");
        ActivityCompat.requestPermissions(mainActivity, new String[]{
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE",
                "android.permission.READ_CONTACTS"
        }, 0);
    }

    public PermissionClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
