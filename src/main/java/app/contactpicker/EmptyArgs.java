package app.contactpicker;

/**
 * Marker type for the last constructor parameter of {@link ContactPickerToContactsDirections}.
 */
public class EmptyArgs{
}
