/*
 * Builds the navigation request from the edit-profile screen to the user fragment, carrying the
 * edited ProfileData as its one argument. actionEditProfileToUserFragment wraps the profile in an
 * ActionEditProfileToUserFragment that keeps it in a map under "profileData". NavController reads
 * getActionId to choose the graph action and getArguments to deliver the profile in a Bundle.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class EditProfileFragmentDirections {
  /**
   * Private: the class only provides the static factory method.
   */
  private EditProfileFragmentDirections() {
  }

  @NonNull
  public static ActionEditProfileToUserFragment actionEditProfileToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionEditProfileToUserFragment(profileData);
  }

  public static class ActionEditProfileToUserFragment implements NavDirections {
    /**
     * Holds "profileData" from construction onward. The setter swaps the value but never removes
     * the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditProfileToUserFragment(@NonNull ProfileData profileData) {
      // Runtime guard, because @NonNull does not stop a null caller by itself.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionEditProfileToUserFragment setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      // Returning this lets callers chain setters on the action before navigating.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileData")) {
        ProfileData profileData = (ProfileData) arguments.get("profileData");
        // Chooses putParcelable when ProfileData is Parcelable or the value is null, and
        // putSerializable when it is Serializable. Any other type throws
        // UnsupportedOperationException, which only surfaces when navigation reads the arguments.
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
      // Hands back the same profile instance that was stored, not a copy.
      return (ProfileData) arguments.get("profileData");
    }

    @Override
    public int getActionId() {
      return R.id.action_edit_profile_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionEditProfileToUserFragment that = (ActionEditProfileToUserFragment) object;
      if (arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
        return false;
      }
      // Profiles are equal through ProfileData.equals, so separate but equal profiles make equal
      // requests.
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
      // Hash 2 and id 5 give 31+2 = 33, then 31*33+5 = 1028.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEditProfileToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
