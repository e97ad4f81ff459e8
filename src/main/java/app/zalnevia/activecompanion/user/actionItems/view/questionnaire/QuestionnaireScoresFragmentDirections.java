/*
 * Holds the navigation direction from the questionnaire scores screen back to the action items
 * screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view.questionnaire;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class QuestionnaireScoresFragmentDirections {
    private QuestionnaireScoresFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromQuestionnaireScoresFragmentToActionItemsFragment() {
        // No arguments are attached, so any scores shown here are not passed along through this
        // action.
        return new ActionOnlyNavDirections(R.id.action_from_questionnaire_scores_fragment_to_action_items_fragment);
    }
}
