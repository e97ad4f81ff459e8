/*
 * Describes the navigation action from the PDF viewer screen to the user screen, carrying a
 * required ProfileData argument. The static factory builds the action, setProfileData may replace
 * the profile, and the navigation library reads getActionId and getArguments to move. The argument
 * map keyed by name backs the getter, equality, hashing and toString.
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
public class PdfViewerFragmentDirections {
  private PdfViewerFragmentDirections() {
  }

  @NonNull
  public static ActionPdfViewerFragmentToUserFragment actionPdfViewerFragmentToUserFragment(
      @NonNull ProfileData profileData) {
    return new ActionPdfViewerFragmentToUserFragment(profileData);
  }

  public static class ActionPdfViewerFragmentToUserFragment implements NavDirections {
    /**
     * Holds the profile under the key "profileData"; no other key is stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionPdfViewerFragmentToUserFragment(@NonNull ProfileData profileData) {
      // Rejecting null here and in the setter means the map always holds a non-null profile after
      // construction.
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileData", profileData);
    }

    @NonNull
    public ActionPdfViewerFragmentToUserFragment setProfileData(
        @NonNull ProfileData profileData) {
      if (profileData == null) {
        throw new IllegalArgumentException("Argument \"profileData\" is marked as non-null but was passed a null value.");
      }
      // Putting the same key again replaces the earlier profile, so only the last value is sent.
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
        // Storage follows the declared type: Parcelable is used if ProfileData implements it, else
        // Serializable; the null check only applies if a null reached the map, which both entry
        // points block.
        if (Parcelable.class.isAssignableFrom(ProfileData.class) || profileData == null) {
          __result.putParcelable("profileData", Parcelable.class.cast(profileData));
        } else if (Serializable.class.isAssignableFrom(ProfileData.class)) {
          __result.putSerializable("profileData", Serializable.class.cast(profileData));
        } else {
          // Thrown only when ProfileData implements neither interface, making every navigation
          // with this action fail.
          throw new UnsupportedOperationException(ProfileData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileData getProfileData() {
      // Always non-null in practice, since the constructor puts the profile in and the setter
      // refuses null.
      return (ProfileData) arguments.get("profileData");
    }

    @Override
    public int getActionId() {
      return R.id.action_pdf_viewer_fragment_to_user_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPdfViewerFragmentToUserFragment that = (ActionPdfViewerFragmentToUserFragment) object;
      // Equality needs matching key presence, equal profiles and the same action id.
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
      // Example: profile hash h and action id a give 31 * (31 + h) + a, that is 961 + 31h + a.
      result = 31 * result + (getProfileData() != null ? getProfileData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPdfViewerFragmentToUserFragment(actionId=" + getActionId() + "){"
          + "profileData=" + getProfileData()
          + "}";
    }
  }
}
