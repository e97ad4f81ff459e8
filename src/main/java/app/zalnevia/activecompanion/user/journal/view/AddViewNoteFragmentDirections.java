/*
 * Exposes the single navigation action from the add/view note screen to the all-notes list; it
 * carries no arguments, only the action's resource id.
 */
package app.zalnevia.activecompanion.user.journal.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class AddViewNoteFragmentDirections {
  private AddViewNoteFragmentDirections() {
  }

  public static NavDirections actionAddViewNoteFragmentToViewAllNotesFragment() {
    return new ActionOnlyNavDirections(R.id.action_addViewNoteFragment_to_viewAllNotesFragment);
  }
}
