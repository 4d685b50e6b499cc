/*
 * An empty class, with no fields or methods, whose instances both action constructors take as an
 * extra parameter.
 */
package app.contacts.detail;

public class NavArgsMarker {
}
