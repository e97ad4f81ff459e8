/*
 * Describes the navigation action from the About screen to the user screen, carrying a required
 * ProfileData argument. Callers get the action from actionAboutFragmentToUserFragment, may swap
 * the profile with setProfileData, and the navigation library then reads getActionId and
 * getArguments to make the move. Arguments sit in an untyped map keyed by name, which also drives
 * equals, hashCode and toString.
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
public class AboutFragmentDirections {
  private AboutFragmentDirections() {
  }

  @NonNull
  public static ActionAboutFragmentToUserFragment actionAboutFragmentToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionAboutFragmentToUserFragment(profileData);
  }

  public static class ActionAboutFragmentToUserFragment implements NavDirections {
    /**
     * Holds arguments by navigation key; profileData is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionAboutFragmentToUserFragment(@NonNull ProfileData profileData) {
      // Null is refused here and in setProfileData, so the map always holds a non-null profileData
      // once built.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionAboutFragmentToUserFragment setProfileData(@NonNull ProfileData profileData) {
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
        // Picks the Bundle storage from the declared type: Parcelable wins if ProfileData
        // implements it, otherwise Serializable; the null test matters only if a null reached the
        // map, which the constructor and setter prevent.
        if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
          __result.putParcelable("profileData", Parcelable.class.cast(profileData));
        } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
          __result.putSerializable("profileData", Serializable.class.cast(profileData));
        } else {
          // Reached only when ProfileData implements neither interface, so every Bundle build
          // would fail at navigation time.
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
      return R.id.action_about_fragment_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAboutFragmentToUserFragment that = (ActionAboutFragmentToUserFragment) object;
      // Compares key presence, then the profile by equals, then the action id; hashCode uses the
      // same profile and id, so equal actions hash alike.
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
      // With a null profile the result is 31 * 31 + actionId, that is 961 + actionId.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAboutFragmentToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
