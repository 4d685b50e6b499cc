/*
 * Offers short static methods that each call one Intrinsics check. b and d make the same check, as
 * do e and f, so callers may use either name of a pair.
 */
package g.l.b;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin null and equality checks under the short name the code calls them by; each hands on
 * to kotlin.jvm.internal.Intrinsics.
 */
public final class d_2 {

    private d_2() {
    }

    /**
     * Null-safe equality: two nulls are equal, and otherwise first.equals(second) decides.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws a NullPointerException naming the parameter when value is null, which
     * ContactViewModel's constructor uses for its arguments.
     */
    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /**
     * Joins the prefix and the value's string form, so a null value gives the prefix followed by
     * "null".
     */
    public static String i(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }

    /**
     * Always throws, reporting the named lateinit property as not initialized.
     */
    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
