/*
 * Reads the sheet's arguments from a Bundle into a map, and getNumber gives the number back.
 */
package app.contacts.main.ui.message;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The send-message sheet's one required argument: the phone number as a string.
 */
public class SendMessageArgs {
    public final HashMap arguments = new HashMap();

    public static SendMessageArgs fromBundle(Bundle bundle) {
        SendMessageArgs result = new SendMessageArgs();
        // Sets the class loader before reading, so the bundle can unparcel with this app's
        // classes.
        bundle.setClassLoader(SendMessageArgs.class.getClassLoader());
        // A missing key and a key holding null are handled apart: each throws an
        // IllegalArgumentException with its own message.
        if (!bundle.containsKey("number")) {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        String number = bundle.getString("number");
        if (number == null) {
            throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("number", number);
        return result;
    }

    public String getNumber() {
        // After fromBundle this is a non-null string, but an instance made with new has an empty
        // map and returns null.
        return (String) arguments.get("number");
    }
}
