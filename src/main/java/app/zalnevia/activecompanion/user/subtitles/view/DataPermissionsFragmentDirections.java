/*
 * Offers the two navigation actions leaving the data permissions screen. The move to the
 * change-permissions screen takes no arguments and uses a plain ActionOnlyNavDirections, while the
 * move to support questions carries an optional startDestination string that becomes "empty" when
 * the Bundle is built without it.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class DataPermissionsFragmentDirections {
  private DataPermissionsFragmentDirections() {
  }

  @NonNull
  public static ActionDataPermissionsFragmentToSupportQuestionsFragment actionDataPermissionsFragmentToSupportQuestionsFragment(
      ) {
    return new ActionDataPermissionsFragmentToSupportQuestionsFragment();
  }

  @NonNull
  public static NavDirections actionDataPermissionsFragmentToChangePermissionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_data_permissions_fragment_to_changePermissionsFragment);
  }

  public static class ActionDataPermissionsFragmentToSupportQuestionsFragment implements NavDirections {
    /**
     * Stays empty until setStartDestination is called; getArguments supplies the default then.
     */
    private final HashMap arguments = new HashMap();

    private ActionDataPermissionsFragmentToSupportQuestionsFragment() {
    }

    @NonNull
    public ActionDataPermissionsFragmentToSupportQuestionsFragment setStartDestination(
        @NonNull String startDestination) {
      // Null is refused so the map never holds a null string; returning this allows chained calls.
      if (startDestination == null) {
        throw new IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("startDestination", startDestination);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A missing key yields "empty": an action navigated without calling the setter sends
      // startDestination="empty".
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
    public String getStartDestination() {
      // Has no default, so it returns null when the setter was never called, even though
      // getArguments sends "empty".
      return (String) arguments.get("startDestination");
    }

    @Override
    public int getActionId() {
      return R.id.action_data_permissions_fragment_to_support_questions_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionDataPermissionsFragmentToSupportQuestionsFragment that = (ActionDataPermissionsFragmentToSupportQuestionsFragment) object;
      // An action with no value set and one set to "empty" are unequal here despite producing
      // identical Bundles.
      if (arguments.containsKey("startDestination") != that.arguments.containsKey("startDestination")) {
        return false;
      }
      if (getStartDestination() != null ? !getStartDestination().equals(that.getStartDestination()) : that.getStartDestination() != null) {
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
      // Mixes the string and the action id with the multiplier 31, matching the fields equals
      // compares; an unset value contributes 0, giving 961 + actionId.
      result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDataPermissionsFragmentToSupportQuestionsFragment(actionId=" + getActionId() + "){"
          + "startDestination=" + getStartDestination()
          + "}";
    }
  }
}
