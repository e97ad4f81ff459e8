/*
 * Creates the navigation action from the all-notes list to the add/view note screen. The returned
 * action stores an optional noteId in a map. getArguments turns it into a Bundle that always
 * contains noteId, writing -1 when none was set, the same default that AddViewNoteFragmentArgs
 * applies on the receiving side.
 */
package app.zalnevia.activecompanion.user.journal.view;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

public class ViewAllNotesFragmentDirections {
  private ViewAllNotesFragmentDirections() {
  }

  public static ActionViewAllNotesFragmentToAddViewNoteFragment actionViewAllNotesFragmentToAddViewNoteFragment(
      ) {
    return new ActionViewAllNotesFragmentToAddViewNoteFragment();
  }

  public static class ActionViewAllNotesFragmentToAddViewNoteFragment implements NavDirections {
    /**
     * Starts empty; noteId is present only after setNoteId is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionViewAllNotesFragmentToAddViewNoteFragment() {
    }

    @SuppressWarnings("unchecked")
    public ActionViewAllNotesFragmentToAddViewNoteFragment setNoteId(int noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        int noteId = (int) arguments.get("noteId");
        __result.putInt("noteId", noteId);
      } else {
        __result.putInt("noteId", -1);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_viewAllNotesFragment_to_addViewNoteFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNoteId() {
      // An unset noteId reads as -1, the same value getArguments writes.
      if (!arguments.containsKey("noteId")) {
        return -1;
      }
      return (int) arguments.get("noteId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionViewAllNotesFragmentToAddViewNoteFragment that = (ActionViewAllNotesFragmentToAddViewNoteFragment) object;
      // Key presence is compared first, so an action with noteId explicitly set to -1 is not equal
      // to one never given a noteId, even though getNoteId returns -1 for both.
      if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
        return false;
      }
      if (getNoteId() != that.getNoteId()) {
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
      // For example, noteId 5 gives 31 * 1 + 5 = 36, and the next step adds the action id to 31 *
      // 36.
      result = 31 * result + getNoteId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionViewAllNotesFragmentToAddViewNoteFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + "}";
    }
  }
}
