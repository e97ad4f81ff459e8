/*
 * Builds the navigation request from the biometrics screen back to the user fragment and carries a
 * ProfileData along as its single argument. The static actionBiometricsToUserFragment method
 * constructs the action, which stores the profile in a map under "profileData". NavController
 * later calls getActionId to find the graph action and getArguments to turn the stored profile
 * into a Bundle for the destination.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class BiometricsFragmentDirections {
  /**
   * Private constructor: the class exists only to expose the static factory.
   */
  private BiometricsFragmentDirections() {
  }

  @NonNull
  public static ActionBiometricsToUserFragment actionBiometricsToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionBiometricsToUserFragment(profileData);
  }

  public static class ActionBiometricsToUserFragment implements NavDirections {
    /**
     * Holds the single "profileData" entry, which is set in the constructor and only ever
     * overwritten, never removed.
     */
    private final HashMap arguments = new HashMap();

    private ActionBiometricsToUserFragment(@NonNull ProfileData profileData) {
      // The annotation alone does not stop a null at run time, so the check throws
      // IllegalArgumentException instead.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionBiometricsToUserFragment setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileData")) {
        ProfileData profileData = (ProfileData) arguments.get("profileData");
        // A Parcelable ProfileData type, or a null value, goes through putParcelable. A
        // Serializable type goes through putSerializable. Any other type throws
        // UnsupportedOperationException when this method runs.
        if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
          __result.putParcelable("profileData", Parcelable.class.cast(profileData));
        } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
          __result.putSerializable("profileData", Serializable.class.cast(profileData));
        } else {
          throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public ProfileData getProfileData() {
      // Returns the same object reference that was stored, cast back from the raw map.
      return (ProfileData) arguments.get("profileData");
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph. It takes part in equals and hashCode,
      // so requests for different actions never compare equal.
      return R.id.action_biometrics_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBiometricsToUserFragment that = (ActionBiometricsToUserFragment) object;
      if (arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
        return false;
      }
      if (getProfileData() != null ? !getProfileData().equals(that.getProfileData()) : that.getProfileData() != null) {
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
      // Combines the profile hash and action id with the usual 31 multiplier. For example, hash 2
      // and id 5 give 31+2 = 33, then 31*33+5 = 1028.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBiometricsToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
