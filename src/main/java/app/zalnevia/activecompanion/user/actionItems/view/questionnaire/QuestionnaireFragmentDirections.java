/*
 * Provides the one navigation action that leaves the questionnaire screen for the action items
 * screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view.questionnaire;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class QuestionnaireFragmentDirections {
    private QuestionnaireFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromQuestionnaireFragmentToActionItemsFragment() {
        // Returns a new object on every call, holding this action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_from_questionnaire_fragment_to_action_items_fragment);
    }
}
