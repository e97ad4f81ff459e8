/*
 * Holds the navigation arguments for the add-contact screen, which has one argument: the string
 * contactType, defaulting to "contact". fromBundle and fromSavedStateHandle read it from platform
 * containers, toBundle and toSavedStateHandle write it back, and Builder builds instances by hand.
 * Both readers treat a missing key as "contact" and reject an explicit null with
 * IllegalArgumentException.
 */
package app.zalnevia.activecompanion.user.contacts.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddContactFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; the unchecked warnings on the accessors come from this
     * untyped map.
     */
    private final HashMap arguments = new HashMap();

    private AddContactFragmentArgs() {
    }

    /**
     * Copies the entries, so later edits to the source map, such as a Builder's, do not reach this
     * instance.
     */
    private AddContactFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddContactFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AddContactFragmentArgs __result = new AddContactFragmentArgs();
        // The class loader is set before reading so that any parcelable values in the bundle
        // unpack with this app's classes.
        bundle.setClassLoader(AddContactFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("contactType")) {
            String contactType;
            contactType = bundle.getString("contactType");
            // A key that is present with a null value is an error, unlike an absent key, which
            // falls back to the default.
            if (contactType == null) {
                throw new IllegalArgumentException("Argument \"contactType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("contactType", contactType);
        } else {
            // For example, fromBundle(new Bundle()) yields args whose getContactType() returns
            // "contact".
            __result.arguments.put("contactType", "contact");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static AddContactFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        AddContactFragmentArgs __result = new AddContactFragmentArgs();
        if (savedStateHandle.contains("contactType")) {
            String contactType;
            // A stored value of another type makes this cast throw ClassCastException before the
            // null check runs.
            contactType = (String) savedStateHandle.get("contactType");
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
        // When the key is missing the default is still written, so the Bundle always carries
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
        AddContactFragmentArgs that = (AddContactFragmentArgs) object;
        // Key presence is compared first, so args holding "contact" explicitly differ from args
        // with no entry, even though both write the same Bundle.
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
        // Only the value is hashed: "contact" gives 31 + "contact".hashCode(), and a null value
        // gives 31.
        result = 31 * result + (getContactType() != null ? getContactType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AddContactFragmentArgs{"
                + "contactType=" + getContactType()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull AddContactFragmentArgs original) {
            // Copies the original's map, so changes made through the builder leave the original
            // untouched.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AddContactFragmentArgs build() {
            // Each build() snapshots the current map through the copying constructor, so one
            // builder can produce several independent instances.
            AddContactFragmentArgs result = new AddContactFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setContactType(@NonNull String contactType) {
            // Checked at runtime because the NonNull annotation is not enforced for Java callers.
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
