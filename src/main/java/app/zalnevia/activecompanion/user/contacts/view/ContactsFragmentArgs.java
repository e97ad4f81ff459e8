/*
 * Carries the contacts screen's navigation arguments: a single string, contactType, whose default
 * is "contact". Instances come from a Bundle, a SavedStateHandle or the Builder, and they can be
 * written back to either container. On both read paths an absent key yields the default, while a
 * null value throws IllegalArgumentException.
 */
package app.zalnevia.activecompanion.user.contacts.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ContactsFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name, filled through the constructors and the static readers.
     */
    private final HashMap arguments = new HashMap();

    private ContactsFragmentArgs() {
    }

    /**
     * Takes a copy of the given map, keeping the new instance independent of the Builder that
     * supplied it.
     */
    private ContactsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ContactsFragmentArgs __result = new ContactsFragmentArgs();
        // The class loader is set before reading so that parcelable contents can be resolved with
        // the app's classes.
        bundle.setClassLoader(ContactsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contactType")) {
            String contactType;
            contactType = bundle.getString("contactType");
            // An explicit null is rejected here; only a missing key falls back to the default.
            if (contactType == null) {
                throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactType", contactType);
        } else {
            // An empty Bundle therefore produces args whose contactType is "contact".
            __result.arguments.put("contactType", "contact");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ContactsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ContactsFragmentArgs __result = new ContactsFragmentArgs();
        if (savedStateHandle.contains("contactType")) {
            String contactType;
            // The result of the generic get is assigned to a String, so a value of any other type
            // fails with ClassCastException.
            contactType = savedStateHandle.get("contactType");
            if (contactType == null) {
                throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactType", contactType);
        } else {
            __result.arguments.put("contactType", "contact");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContactType() {
        return (String) arguments.get("contactType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The default is written when no entry exists, so the resulting Bundle always contains
        // contactType.
        if (arguments.containsKey("contactType")) {
            String contactType = (String) arguments.get("contactType");
            __result.putString("contactType", contactType);
        } else {
            __result.putString("contactType", "contact");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("contactType")) {
            String contactType = (String) arguments.get("contactType");
            __result.set("contactType", contactType);
        } else {
            // Uses the same fallback as toBundle, writing "contact" when the map has no entry.
            __result.set("contactType", "contact");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ContactsFragmentArgs that = (ContactsFragmentArgs) object;
        // Presence of the key is compared before the value, so an entry of "contact" and no entry
        // at all are unequal.
        if (arguments.containsKey("contactType") != that.arguments.containsKey("contactType")) {
            return false;
        }
        if (getContactType() != null ? !getContactType().equals(that.getContactType()) : that.getContactType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash depends only on the value: with contactType "contact" it is 31 +
        // "contact".hashCode(), and with no entry it is 31.
        result = 31 * result + (getContactType() != null ? getContactType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactsFragmentArgs{"
                + "contactType=" + getContactType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull ContactsFragmentArgs original) {
            // Starts from a copy of the original's entries, so setting values here does not change
            // the original.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ContactsFragmentArgs build() {
            // The constructor copies the map again, so later builder changes do not alter an
            // instance that is already built.
            ContactsFragmentArgs result = new ContactsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setContactType(@NonNull String contactType) {
            // A runtime null check backs up the annotation, which Java callers can ignore.
            if (contactType == null) {
                throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("contactType", contactType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getContactType() {
            return (String) arguments.get("contactType");
        }
    }
}
