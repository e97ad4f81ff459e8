/*
 * Describes the navigation action from the pilot program screen to the user screen, carrying a
 * required ProfileData argument. Callers build it through actionPilotProgramToUserFragment, may
 * swap the profile with setProfileData, and the navigation library reads getActionId and
 * getArguments to move. One untyped map keyed by name stores the argument and feeds the getter,
 * equality and hashing.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class PilotProgramFragmentDirections {
  private PilotProgramFragmentDirections() {
  }

  @NonNull
  public static ActionPilotProgramToUserFragment actionPilotProgramToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionPilotProgramToUserFragment(profileData);
  }

  public static class ActionPilotProgramToUserFragment implements NavDirections {
    /**
     * Keyed by argument name; only "profileData" is ever put here.
     */
    private final HashMap arguments = new HashMap();

    private ActionPilotProgramToUserFragment(@NonNull ProfileData profileData) {
      // Null is rejected at construction and in the setter, so the map always holds a non-null
      // profile.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionPilotProgramToUserFragment setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      // Returns this so further setters can be chained on the same action.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileData")) {
        ProfileData profileData = (ProfileData) arguments.get("profileData");
        // The Bundle type is chosen from ProfileData's declared interfaces: Parcelable first, then
        // Serializable; the null check is moot because null never enters the map.
        if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
          __result.putParcelable("profileData", Parcelable.class.cast(profileData));
        } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
          __result.putSerializable("profileData", Serializable.class.cast(profileData));
        } else {
          // Only reached if ProfileData implements neither interface, so building the Bundle would
          // always fail.
          throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileData getProfileData() {
      return (ProfileData) arguments.get("profileData");
    }

    @Override
    public int getActionId() {
      return R.id.action_pilot_program_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPilotProgramToUserFragment that = (ActionPilotProgramToUserFragment) object;
      // Two actions match only with the same key presence, equal profiles by equals, and the same
      // action id.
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
      // Hash starts at 1 and mixes the profile hash then the action id with multiplier 31, so
      // equal actions always hash the same.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPilotProgramToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
