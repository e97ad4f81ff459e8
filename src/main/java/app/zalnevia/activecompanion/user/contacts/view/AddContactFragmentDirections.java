/*
 * Builds the navigation action from the add-contact screen to the contacts screen, along with its
 * one optional string argument, contactType. The static factory returns a mutable action:
 * setContactType stores a value, and getArguments turns it into a Bundle, substituting "contact"
 * when nothing was set.
 */
package app.zalnevia.activecompanion.user.contacts.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

public class AddContactFragmentDirections {
    private AddContactFragmentDirections() {
    }

    @NonNull
    public static ActionAddContactFragmentToContactsFragment actionAddContactFragmentToContactsFragment() {
        return new ActionAddContactFragmentToContactsFragment();
    }

    public static class ActionAddContactFragmentToContactsFragment implements NavDirections {
        /**
         * Holds only values that were set explicitly; defaults are applied when the Bundle is
         * built and are not stored here.
         */
        private final HashMap arguments = new HashMap();

        private ActionAddContactFragmentToContactsFragment() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionAddContactFragmentToContactsFragment setContactType(@NonNull String contactType) {
            // Rejects null at runtime, since the NonNull annotation alone does not stop Java
            // callers.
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
            // With no value set, getArguments() still returns a Bundle whose contactType is
            // "contact".
            if (arguments.containsKey("contactType")) {
                String contactType = (String) arguments.get("contactType");
                __result.putString("contactType", contactType);
            } else {
                __result.putString("contactType", "contact");
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_addContactFragment_to_contactsFragment;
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
            ActionAddContactFragmentToContactsFragment that = (ActionAddContactFragmentToContactsFragment) object;
            // Two actions differ if only one of them had setContactType called, even when
            // "contact" was passed explicitly.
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
            // The action id is folded in after the value: result = 31 * (31 + valueHash) +
            // actionId.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the raw stored value rather than the default, so an unset
            // argument prints as null.
            return "ActionAddContactFragmentToContactsFragment(actionId=" + getActionId() + "){"
                    + "contactType=" + getContactType()
                    + "}";
        }
    }
}
