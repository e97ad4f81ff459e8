/*
 * Defines the two navigation actions that leave the contacts screen: one to the add-contact
 * screen, which takes an optional string contactType, and one to the view-contact screen, which
 * takes none. The add action keeps set values in its own map and converts them to a Bundle on
 * demand, defaulting contactType to "contact".
 */
package app.zalnevia.activecompanion.user.contacts.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

public class ContactsFragmentDirections {
    private ContactsFragmentDirections() {
    }

    @NonNull
    public static ActionContactsFragmentToAddContactsFragment actionContactsFragmentToAddContactsFragment() {
        // Each call returns a new action with nothing set, so setContactType calls made on another
        // instance do not carry over.
        return new ActionContactsFragmentToAddContactsFragment();
    }

    @NonNull
    public static NavDirections actionContactsFragmentToViewContactFragment() {
        // Action-only directions, so the view-contact screen gets an empty argument Bundle through
        // this path.
        return new ActionOnlyNavDirections(R.id.action_contactsFragment_to_viewContactFragment);
    }

    public static class ActionContactsFragmentToAddContactsFragment implements NavDirections {
        /**
         * Stores only explicitly set values; the default appears only in getArguments().
         */
        private final HashMap arguments = new HashMap();

        private ActionContactsFragmentToAddContactsFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionContactsFragmentToAddContactsFragment setContactType(@NonNull String contactType) {
            // Guards the non-null contract at runtime for callers that ignore the annotation.
            if (contactType == null) {
                throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactType", contactType);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("contactType")) {
                String contactType = (String) arguments.get("contactType");
                // A set value is copied into the Bundle as it is; otherwise the "contact" default
                // is used.
                __result.putString("contactType", contactType);
            } else {
                __result.putString("contactType", "contact");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This id must name an action reachable from the current destination, or NavController
            // rejects the navigation.
            return R.id.action_contactsFragment_to_addContactsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContactType() {
            return (String) arguments.get("contactType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionContactsFragmentToAddContactsFragment that = (ActionContactsFragmentToAddContactsFragment) object;
            // An action created without setContactType is not equal to one given "contact"
            // explicitly.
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getContactType() != null ? getContactType().hashCode() : 0);
            // Folds the action id in last: result = 31 * (31 + valueHash) + actionId, where
            // valueHash is 0 when nothing is set.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Shows the stored value, which prints as null if setContactType was never called.
            return "ActionContactsFragmentToAddContactsFragment(actionId=" + getActionId() + "){"
                    + "contactType=" + getContactType()
                    + "}";
        }
    }
}
