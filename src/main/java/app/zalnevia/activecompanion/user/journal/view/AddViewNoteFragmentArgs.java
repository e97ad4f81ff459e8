/*
 * Holds the navigation arguments of the add/view note screen, which carry a single integer noteId
 * in an untyped map. The map is filled from a Bundle, a SavedStateHandle or the Builder, and can
 * be written back to either container. Every construction path stores noteId, using -1 when the
 * source lacks it, so getNoteId, equals, hashCode and toString read the value without a presence
 * check.
 */
package app.zalnevia.activecompanion.user.journal.view;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AddViewNoteFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AddViewNoteFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AddViewNoteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddViewNoteFragmentArgs fromBundle(Bundle bundle) {
    AddViewNoteFragmentArgs __result = new AddViewNoteFragmentArgs();
    bundle.setClassLoader(AddViewNoteFragmentArgs.class.getClassLoader());
    // Bundle.getInt would return 0 for a missing key, so presence is checked first and an absent
    // noteId maps to -1 instead.
    if (bundle.containsKey("noteId")) {
      int noteId;
      noteId = bundle.getInt("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AddViewNoteFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    AddViewNoteFragmentArgs __result = new AddViewNoteFragmentArgs();
    if (savedStateHandle.contains("noteId")) {
      int noteId;
      noteId = savedStateHandle.get("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNoteId() {
    return (int) arguments.get("noteId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // For example, args that fromBundle read from a bundle without noteId hold -1, and this writes
    // noteId=-1 into the new bundle, so a round trip gives back -1.
    if (arguments.containsKey("noteId")) {
      int noteId = (int) arguments.get("noteId");
      __result.putInt("noteId", noteId);
    } else {
      __result.putInt("noteId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("noteId")) {
      int noteId = (int) arguments.get("noteId");
      __result.set("noteId", noteId);
    } else {
      __result.set("noteId", -1);
    }
    return __result;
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
    AddViewNoteFragmentArgs that = (AddViewNoteFragmentArgs) object;
    // Key presence is compared before the value, so two instances differ if only one holds noteId.
    if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
      return false;
    }
    if (getNoteId() != that.getNoteId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only noteId feeds the hash: noteId 5 gives 31 * 1 + 5 = 36, and the default -1 gives 30.
    result = 31 * result + getNoteId();
    return result;
  }

  @Override
  public String toString() {
    return "AddViewNoteFragmentArgs{"
        + "noteId=" + getNoteId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddViewNoteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
      this.arguments.put("noteId", -1);
    }

    public AddViewNoteFragmentArgs build() {
      // The private constructor copies the builder's map, so changing the builder after build does
      // not affect the built instance.
      AddViewNoteFragmentArgs result = new AddViewNoteFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNoteId(int noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getNoteId() {
      return (int) arguments.get("noteId");
    }
  }
}
