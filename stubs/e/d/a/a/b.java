// Stand-in for the image picker library, which is not served here. The picker's builder: it starts
// the system's camera or gallery intent from the fragment, and the chosen image comes back to the
// fragment's onActivityResult with the request code given.
package e.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class b {
    public final Fragment fragment;
    public final Activity h;
    public e.d.a.a.d.a b = e.d.a.a.d.a.BOTH;
    // Crop, the largest size in bytes and the largest width and height asked of the picture.
    public boolean d_4;
    public long g_3;
    public int e_4;
    public int f;

    public b(Fragment fragment) {
        this.fragment = fragment;
        this.h = fragment.requireActivity();
    }

    public void a(int requestCode) {
        Intent intent;
        if (b == e.d.a.a.d.a.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        fragment.startActivityForResult(intent, requestCode);
    }
}
