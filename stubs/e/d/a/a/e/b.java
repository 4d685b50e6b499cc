// Stand-in for the image picker library, which is not served here: told the chosen source, or
// null when the choice was cancelled.
package e.d.a.a.e;

public interface b {
    void a(e.d.a.a.d.a provider);
}
