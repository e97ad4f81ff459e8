/*
 * Holds the single navigation argument "startDestination" for the support-questions screen in a
 * private map, and converts it to and from a Bundle or a SavedStateHandle. Reading from either
 * source puts "empty" in when the key is absent and throws IllegalArgumentException when the key
 * is present with a null value. Writing back applies the same "empty" default. The nested Builder
 * keeps its own map and build hands a copy of it to the private constructor.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SupportQuestionsFragmentArgs implements NavArgs {
    @SuppressLint({"SyntheticAccessor", "UnsafeOptInUsageError"})
    private SupportQuestionsFragmentArgs() {
        // Starts with no key; fromBundle and fromSavedStateHandle each put one in before returning
        // the instance.
        this.arguments = new HashMap();
    }

    private SupportQuestionsFragmentArgs(@NonNull HashMap hashMap) {
        // Copies the Builder's map, so later setStartDestination calls on that Builder leave this
        // instance unchanged.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    @SuppressLint({"SyntheticAccessor", "UnsafeOptInUsageError"})
    @NonNull
    public static SupportQuestionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        String str;
        SupportQuestionsFragmentArgs supportQuestionsFragmentArgs = new SupportQuestionsFragmentArgs();
        // The class loader is set before any key is read, so values unparcelled from the bundle
        // resolve against this class's loader.
        bundle.setClassLoader(SupportQuestionsFragmentArgs.class.getClassLoader());
        // A missing key and a null value are handled differently: no key falls back to "empty",
        // while a key that holds null throws.
        if (bundle.containsKey("startDestination")) {
            str = bundle.getString("startDestination");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "empty";
        }
        supportQuestionsFragmentArgs.arguments.put("startDestination", str);
        return supportQuestionsFragmentArgs;
    }

    @NonNull
    @SuppressLint({"SyntheticAccessor", "UnsafeOptInUsageError"})
    public static SupportQuestionsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        String str;
        SupportQuestionsFragmentArgs supportQuestionsFragmentArgs = new SupportQuestionsFragmentArgs();
        // Follows the same rules as fromBundle: a missing key gives "empty" and a stored null
        // throws IllegalArgumentException.
        if (savedStateHandle.contains("startDestination")) {
            str = (String) savedStateHandle.get("startDestination");
            if (str == null) {
                throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
            }
        } else {
            str = "empty";
        }
        supportQuestionsFragmentArgs.arguments.put("startDestination", str);
        return supportQuestionsFragmentArgs;
    }

    @NonNull
    public String getStartDestination() {
        // Returns null only for an instance built by a Builder that never had setStartDestination
        // or a copied value.
        return (String) this.arguments.get("startDestination");
    }

    @SuppressLint({"UnsafeOptInUsageError"})
    @Nullable
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An unset value is written as "empty", so a round trip through toBundle and fromBundle
        // turns an unset instance into one holding "empty".
        if (this.arguments.containsKey("startDestination")) {
            bundle.putString("startDestination", (String) this.arguments.get("startDestination"));
        } else {
            bundle.putString("startDestination", "empty");
        }
        return bundle;
    }

    @SuppressLint({"SyntheticAccessor"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Uses the same "empty" default as toBundle, so both outputs agree for an unset instance.
        if (this.arguments.containsKey("startDestination")) {
            savedStateHandle.set("startDestination", (String) this.arguments.get("startDestination"));
        } else {
            savedStateHandle.set("startDestination", "empty");
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            SupportQuestionsFragmentArgs supportQuestionsFragmentArgs = (SupportQuestionsFragmentArgs) obj;
            // Key presence is compared before the values, so an unset instance and one holding
            // "empty" are unequal even though both serialise to "empty".
            if (this.arguments.containsKey("startDestination") != supportQuestionsFragmentArgs.arguments.containsKey("startDestination")) {
                return false;
            }
            if (getStartDestination() != null ? getStartDestination().equals(supportQuestionsFragmentArgs.getStartDestination()) : supportQuestionsFragmentArgs.getStartDestination() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // An unset value gives 31; otherwise the result is 31 plus the string's hash, which keeps
        // equal values hashing equally.
        return 31 + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
    }

    public String toString() {
        return "SupportQuestionsFragmentArgs{startDestination=" + getStartDestination() + "}";
    }

    @SuppressLint({"SyntheticAccessor", "UnsafeOptInUsageError"})
    public static final class Builder {
        // The Builder's own mutable map; build copies it rather than sharing it.
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        // Starts from an existing instance's values, so a caller can change one value and build a
        // new instance.
        public Builder(@NonNull SupportQuestionsFragmentArgs supportQuestionsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(supportQuestionsFragmentArgs.arguments);
        }

        @NonNull
        public SupportQuestionsFragmentArgs build() {
            return new SupportQuestionsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setStartDestination(@NonNull String str) {
            // Null is rejected here, so a built instance either lacks the key or holds a non-null
            // string, never a stored null.
            if (str != null) {
                this.arguments.put("startDestination", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public String getStartDestination() {
            // Null until setStartDestination or the copying constructor has supplied a value.
            return (String) this.arguments.get("startDestination");
        }
    }

    private final HashMap arguments;
}
