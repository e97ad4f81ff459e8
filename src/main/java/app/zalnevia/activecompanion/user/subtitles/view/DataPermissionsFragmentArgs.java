/*
 * Holds the arguments received by the data permissions screen: one string, startDestination, that
 * falls back to "empty" when absent. Instances are read from a Bundle or SavedStateHandle through
 * the static factories, or assembled with Builder, and can be written back to either container.
 * All paths keep the value in one untyped map.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DataPermissionsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; fromBundle and fromSavedStateHandle always fill startDestination, but
   * a Builder whose setter was never called yields an empty map.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private DataPermissionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DataPermissionsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Entries are copied into this instance's own map, so later Builder changes do not reach an
    // instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DataPermissionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DataPermissionsFragmentArgs __result = new DataPermissionsFragmentArgs();
    // The bundle gets this class's loader before any read, which Bundle needs to restore values of
    // app-defined classes.
    bundle.setClassLoader(DataPermissionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startDestination")) {
      String startDestination;
      startDestination = bundle.getString("startDestination");
      // A key present with a null value is an error, while a missing key falls back: a bundle
      // lacking the key gives getStartDestination() equal to "empty".
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startDestination", startDestination);
    } else {
      __result.arguments.put("startDestination", "empty");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DataPermissionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DataPermissionsFragmentArgs __result = new DataPermissionsFragmentArgs();
    // Same rules as fromBundle, read from the saved-state handle with no class loader step.
    if (savedStateHandle.contains("startDestination")) {
      String startDestination;
      startDestination = savedStateHandle.get("startDestination");
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("startDestination", startDestination);
    } else {
      __result.arguments.put("startDestination", "empty");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getStartDestination() {
    // Reads the map with no default, so a Builder-made instance whose setter was never called
    // returns null here while toBundle still writes "empty".
    return (String) arguments.get("startDestination");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch runs only for an instance built without the key, so the receiver still sees
    // "empty".
    if (arguments.containsKey("startDestination")) {
      String startDestination = (String) arguments.get("startDestination");
      __result.putString("startDestination", startDestination);
    } else {
      __result.putString("startDestination", "empty");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle, including the "empty" fallback.
    if (arguments.containsKey("startDestination")) {
      String startDestination = (String) arguments.get("startDestination");
      __result.set("startDestination", startDestination);
    } else {
      __result.set("startDestination", "empty");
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
    DataPermissionsFragmentArgs that = (DataPermissionsFragmentArgs) object;
    // An instance with no key differs from one holding "empty", even though both write the same
    // Bundle.
    if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
      return false;
    }
    if (getStartDestination() != null ? !getStartDestination().equals(that.getStartDestination()) : that.getStartDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DataPermissionsFragmentArgs{"
        + "startDestination=" + getStartDestination()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's arguments, so setters change only the copy.
     */
    public Builder(@NonNull DataPermissionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no arguments; build() then gives an instance lacking startDestination unless the
     * setter was called.
     */
    public Builder() {
    }

    @NonNull
    public DataPermissionsFragmentArgs build() {
      DataPermissionsFragmentArgs result = new DataPermissionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStartDestination(@NonNull String startDestination) {
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDestination", startDestination);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStartDestination() {
      return (String) arguments.get("startDestination");
    }
  }
}
