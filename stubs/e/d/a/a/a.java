// Stand-in for the image picker library, which is not served here: starts the picker with the
// source the user chose, or nothing when the choice was cancelled.
package e.d.a.a;

public class a implements e.d.a.a.e.b {
    public final b builder;
    public final int requestCode;

    public a(b builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    @Override
    public void a(e.d.a.a.d.a provider) {
        if (provider != null) {
            builder.b = provider;
            builder.a(requestCode);
        }
    }
}
