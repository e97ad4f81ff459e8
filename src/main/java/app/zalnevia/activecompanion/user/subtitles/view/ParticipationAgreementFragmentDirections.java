/*
 * Provides the one navigation action from the participation agreement screen to the support
 * questions screen. The action keeps an optional startDestination string in a map; getArguments
 * writes it, or "empty" when unset, and getActionId names the target.
 */
package app.zalnevia.activecompanion.user.subtitles.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ParticipationAgreementFragmentDirections {
  private ParticipationAgreementFragmentDirections() {
  }

  @NonNull
  public static ActionParticipationAgreementFragmentToSupportQuestionsFragment actionParticipationAgreementFragmentToSupportQuestionsFragment(
      ) {
    return new ActionParticipationAgreementFragmentToSupportQuestionsFragment();
  }

  public static class ActionParticipationAgreementFragmentToSupportQuestionsFragment implements NavDirections {
    /**
     * Empty until setStartDestination is called; the factory method passes no arguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionParticipationAgreementFragmentToSupportQuestionsFragment() {
    }

    @NonNull
    public ActionParticipationAgreementFragmentToSupportQuestionsFragment setStartDestination(
        @NonNull String startDestination) {
      // Refusing null keeps every stored value a real string; the setter returns this for
      // chaining.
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
      // Falls back to "empty" when unset, so the receiving screen always finds the key in its
      // Bundle.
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
      // No default here, so an action whose setter was never called returns null, while
      // getArguments sends "empty".
      return (String) arguments.get("startDestination");
    }

    @Override
    public int getActionId() {
      return R.id.action_participation_agreement_fragment_to_support_questions_fragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionParticipationAgreementFragmentToSupportQuestionsFragment that = (ActionParticipationAgreementFragmentToSupportQuestionsFragment) object;
      // Key presence is compared first, so an unset action and one explicitly set to "empty" are
      // not equal.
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
      // Unset value adds 0, so the hash is 31 * 31 + actionId; any set string adds 31 times its
      // own hash.
      result = 31 * result + (getStartDestination() != null ? getStartDestination().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionParticipationAgreementFragmentToSupportQuestionsFragment(actionId=" + getActionId() + "){"
          + "startDestination=" + getStartDestination()
          + "}";
    }
  }
}
