package app.contacts.detail;

// Placeholder parameter type of the navigation direction constructors.
public class ContactsArgsMarker {
  /**
   * Holds no state. The direction constructors accept it and ignore it.
   */
  public ContactsArgsMarker() {
  }
}
