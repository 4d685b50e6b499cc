/*
 * Empty type passed as the last argument to navigation direction constructors.
 */
package app.group.edit;

public class NavigationArgsMarker {
}
