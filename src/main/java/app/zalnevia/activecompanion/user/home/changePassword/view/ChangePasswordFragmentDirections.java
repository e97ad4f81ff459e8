/*
 * Builds the navigation request from the change-password screen to the user fragment, carrying one
 * ProfileData argument. The static factory wraps the profile in an
 * ActionChangePasswordToUserFragment, which keeps it in a map under the key "profileData". A
 * NavController given this object reads getActionId to choose the graph action and getArguments to
 * fill the destination's Bundle.
 */
package app.zalnevia.activecompanion.user.home.changePassword.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData;

import java.io.Serializable;
import java.util.HashMap;

public class ChangePasswordFragmentDirections {
  /**
   * Private, so the class only holds the static factory method and is never instantiated.
   */
  private ChangePasswordFragmentDirections() {
  }

  @NonNull
  public static ActionChangePasswordToUserFragment actionChangePasswordToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionChangePasswordToUserFragment(profileData);
  }

  public static class ActionChangePasswordToUserFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always stores "profileData" and the
     * setter only replaces it, so the key is present for the object's whole life.
     */
    private final HashMap arguments = new HashMap();

    private ActionChangePasswordToUserFragment(@NonNull ProfileData profileData) {
      // @NonNull is not enforced at run time, so a null profile is rejected here, before it could
      // reach the Bundle.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionChangePasswordToUserFragment setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      // Returns this so setter calls can be chained before the directions are passed to navigate.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileData")) {
        ProfileData profileData = (ProfileData) arguments.get("profileData");
        // The putParcelable branch is taken when ProfileData is a Parcelable type or the stored
        // value is null. Otherwise the value goes in through putSerializable. A type that is
        // neither only fails here, when the arguments are read, not when the action is built.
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
      return (ProfileData) arguments.get("profileData");
    }

    @Override
    public int getActionId() {
      return R.id.action_change_password_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChangePasswordToUserFragment that = (ActionChangePasswordToUserFragment) object;
      if (arguments.containsKey("profileData") != that.arguments.containsKey("profileData")) {
        return false;
      }
      // Profiles are compared with ProfileData.equals, so two requests holding equal but distinct
      // profile objects count as equal.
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
      // With a profile hash of 2 and an action id of 5: 31*1+2 = 33, then 31*33+5 = 1028.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChangePasswordToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
