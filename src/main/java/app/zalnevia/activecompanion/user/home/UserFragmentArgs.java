/*
 * Carries the single required profileData argument into the user screen and converts it to and
 * from the two forms the navigation and lifecycle libraries use, a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read and validate an incoming value, the getters return it,
 * and toBundle and toSavedStateHandle write it back out. Builder lets a caller assemble an
 * instance or copy one before building it. Each path here that creates an instance either stores a
 * non-null profileData or throws, so every instance built here holds the key.
 */
package app.zalnevia.activecompanion.user.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class UserFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private UserFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach the built instance.
   */
  private UserFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserFragmentArgs __result = new UserFragmentArgs();
    // The bundle needs this class's loader to rebuild a ProfileData read from a parcel; without
    // it, unparcelling an app class can fail.
    bundle.setClassLoader(UserFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileData")) {
      // The test is on the declared type, so it gives the same answer on every call; if
      // ProfileData were neither Parcelable nor Serializable, every present value would throw
      // here.
      if (Parcelable.class.isAssignableFrom(ProfileData.class) || Serializable.class.isAssignableFrom(ProfileData.class)) {
        ProfileData profileData = (ProfileData) bundle.get("profileData");
        if (profileData == null) {
          throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profileData", profileData);
      } else {
        throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a bundle lacking profileData is rejected rather than yielding an
      // empty instance.
      throw new IllegalArgumentException("Required argument \"profileData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static UserFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserFragmentArgs __result = new UserFragmentArgs();
    // Unlike fromBundle, no type check is made here; only the cast rejects a value of the wrong
    // class.
    if (savedStateHandle.contains("profileData")) {
      ProfileData profileData = (ProfileData) savedStateHandle.get("profileData");
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileData", profileData);
    } else {
      throw new IllegalArgumentException("Required argument \"profileData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ProfileData getProfileData() {
    return (ProfileData) arguments.get("profileData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profileData")) {
      ProfileData profileData = (ProfileData) arguments.get("profileData");
      // A null value takes the Parcelable branch, because casting null succeeds for any type, and
      // the key is then written with a null value.
      if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
        __result.putParcelable("profileData", (Parcelable) Parcelable.class.cast(profileData));
      } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
        __result.putSerializable("profileData", (Serializable) Serializable.class.cast(profileData));
      } else {
        throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileData")) {
      ProfileData profileData = (ProfileData) arguments.get("profileData");
      // Uses the same branch choice as toBundle, so the handle holds the value in the same form as
      // the bundle.
      if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
        __result.set("profileData", (Parcelable) Parcelable.class.cast(profileData));
      } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
        __result.set("profileData", (Serializable) Serializable.class.cast(profileData));
      } else {
        throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      UserFragmentArgs that = (UserFragmentArgs) object;
      // Each side is checked for the key before the values are compared, so an instance without
      // the key never equals one that holds it.
      if (arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
        return false;
      }
      if (getProfileData() != null ? !getProfileData().equals(that.getProfileData()) : that.getProfileData() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserFragmentArgs{"
        + "profileData=" + getProfileData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setting a value on the builder leaves the original unchanged.
     */
    public Builder(UserFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public UserFragmentArgs build() {
      UserFragmentArgs result = new UserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ProfileData getProfileData() {
      return (ProfileData) arguments.get("profileData");
    }
  }
}
