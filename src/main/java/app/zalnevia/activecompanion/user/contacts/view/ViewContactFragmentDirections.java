/*
 * Builds the navigation request that leads from the contact view screen back to the contacts list,
 * carrying one optional string argument named contactType. A caller gets an action from the static
 * factory and may set contactType on it. The navigation component then reads getActionId and
 * getArguments to perform the move. The argument sits in the map only once it is set; when it is
 * absent, getArguments fills in "contact" as the default.
 */
package app.zalnevia.activecompanion.user.contacts.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

public class ViewContactFragmentDirections {
  private ViewContactFragmentDirections() {
  }

  @NonNull
  public static ActionViewContactFragmentToContactsFragment actionViewContactFragmentToContactsFragment(
      ) {
    return new ActionViewContactFragmentToContactsFragment();
  }

  public static class ActionViewContactFragmentToContactsFragment implements NavDirections {
    /**
     * Holds contactType only after setContactType has been called; an untouched action has an
     * empty map.
     */
    private final HashMap arguments = new HashMap();

    private ActionViewContactFragmentToContactsFragment() {
    }

    @NonNull
    public ActionViewContactFragmentToContactsFragment setContactType(@NonNull String contactType) {
      if (contactType == null) {
        throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactType", contactType);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("contactType")) {
        String contactType = (String) arguments.get("contactType");
        __result.putString("contactType", contactType);
      } else {
        // An unset argument is written as "contact", so the destination always receives a value,
        // even though getContactType returns null for the same action.
        __result.putString("contactType", "contact");
      }
      return __result;
    }

    @NonNull
    public String getContactType() {
      return (String) arguments.get("contactType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionViewContactFragmentToContactsFragment that = (ActionViewContactFragmentToContactsFragment) object;
        // Set versus unset is compared first, so an action given "contact" explicitly does not
        // equal an untouched one, although both produce the same bundle.
        if (arguments.containsKey("contactType") != that.arguments.containsKey("contactType")) {
          return false;
        }
        if (getContactType() != null ? !getContactType().equals(that.getContactType()) : that.getContactType() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getContactType() != null ? getContactType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionViewContactFragmentToContactsFragment(actionId=" + getActionId() + "){"
          + "contactType=" + getContactType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_viewContactFragment_to_contactsFragment;
    }
  }
}
