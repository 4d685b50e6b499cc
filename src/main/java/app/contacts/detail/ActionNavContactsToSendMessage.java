/*
 * Packs the single phone-number argument for the navigation action from the contacts screen to the
 * send-message screen. The constructor stores the number in a raw map under the key "number".
 * getArguments writes it into a Bundle under that key, and equals, hashCode and toString read it
 * back through getNumber.
 */
package app.contacts.detail;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import com.seltavio.groupcontacts.R;

import java.util.HashMap;

import app.util.text.StringHelper;

public class ActionNavContactsToSendMessage implements NavDirections {
  /**
   * The keys in this map double as the Bundle keys written in getArguments.
   */
  public final HashMap arguments;

  public ActionNavContactsToSendMessage(String number, ContactsArgsMarker deepArgs) {
    arguments = new HashMap();
    // Only null is rejected here; an empty string passes.
    if (number == null) {
      throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
    }
    arguments.put("number", number);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Always true after construction, because the constructor either stores this key or throws.
    if (arguments.containsKey("number")) {
      String number = (String) arguments.get("number");
      __result.putString("number", number);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_nav_contacts_to_sendMessage;
  }

  public String getNumber() {
    return (String) arguments.get("number");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionNavContactsToSendMessage.class != object.getClass()) {
      return false;
    }
    ActionNavContactsToSendMessage that = (ActionNavContactsToSendMessage) object;
    if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
      return false;
    }
    if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example of the fold: starting from 1, the first step gives 31 plus the number's hash; that
    // total is multiplied by 31 and the action id is added.
    result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return StringHelper.newBuilderWithInt("ActionNavContactsToSendMessage(actionId=", R.id.action_nav_contacts_to_sendMessage, "){number=")
        .append(getNumber())
        .append("}")
        .toString();
  }
}
