// Stand-in for the image picker library, which is not served here: hands the source dialog's
// dismissal on to an optional listener.
package e.d.a.a.g;

import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnDismissListener {
    public final DialogInterface.OnDismissListener listener;

    public c_2(DialogInterface.OnDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
