/*
 * Provides the navigation action from the user screen to the profile editing screen; it carries no
 * arguments, so only its action id is supplied.
 */
package app.zalnevia.activecompanion.user.home;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class UserFragmentDirections {
  private UserFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUserFragmentToEditProfileFragment() {
    return new ActionOnlyNavDirections(R.id.action_user_fragment_to_edit_profile_fragment);
  }
}
