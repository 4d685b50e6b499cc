// Stand-in for the image picker library, which is not served here: the source dialog's cancel
// button cancels the choice.
package e.d.a.a.g;

import android.content.DialogInterface;

public class b implements DialogInterface.OnClickListener {
    public final e.d.a.a.e.b listener;

    public b(e.d.a.a.e.b listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(null);
    }
}
