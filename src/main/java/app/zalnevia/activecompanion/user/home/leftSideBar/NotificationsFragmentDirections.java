/*
 * Builds the navigation request from the notifications screen to the user fragment, passing the
 * current ProfileData through. The static factory creates an ActionNotificationsToUserFragment
 * holding the profile under the "profileData" key. When handed to a NavController, the action id
 * selects the graph transition and getArguments packs the profile into the Bundle the user
 * fragment receives.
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

public class NotificationsFragmentDirections {
  /**
   * Not instantiable; only the static factory method is meant to be used.
   */
  private NotificationsFragmentDirections() {
  }

  @NonNull
  public static ActionNotificationsToUserFragment actionNotificationsToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionNotificationsToUserFragment(profileData);
  }

  public static class ActionNotificationsToUserFragment implements NavDirections {
    /**
     * The only entry is "profileData". The constructor adds it and the setter replaces it, so
     * every instance has it.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotificationsToUserFragment(@NonNull ProfileData profileData) {
      // Rejects null explicitly, because @NonNull is only an annotation and does not check
      // anything at run time.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionNotificationsToUserFragment setProfileData(@NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
      // Returns this to allow chaining.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profileData")) {
        ProfileData profileData = (ProfileData) arguments.get("profileData");
        // The branch depends on the declared ProfileData type, not on the runtime object, except
        // that a null value is always sent through putParcelable. A type that is neither
        // Parcelable nor Serializable causes an UnsupportedOperationException here.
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
      return R.id.action_notifications_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotificationsToUserFragment that = (ActionNotificationsToUserFragment) object;
      // This key check is true for both sides whenever both objects were built through the
      // constructor, so equality rests on the profile and the action id.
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
      // Example: profile hash 2, action id 5 gives 31*1+2 = 33, then 31*33+5 = 1028. The result
      // matches equals because it uses the same two fields.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output has the form
      // ActionNotificationsToUserFragment(actionId=<id>){profileData=<profile>}, and the profile
      // part uses ProfileData.toString.
      return "ActionNotificationsToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
