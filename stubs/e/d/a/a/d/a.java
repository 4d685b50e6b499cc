// Stand-in for the image picker library, which is not served here: where the picture comes from.
package e.d.a.a.d;

public enum a {
    BOTH,
    CAMERA,
    GALLERY
}
