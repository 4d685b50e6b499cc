// Stand-in for the image picker library, which is not served here: cancelling the source dialog
// cancels the choice.
package e.d.a.a.g;

import android.content.DialogInterface;

public class a implements DialogInterface.OnCancelListener {
    public final e.d.a.a.e.b listener;

    public a(e.d.a.a.e.b listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.a(null);
    }
}
