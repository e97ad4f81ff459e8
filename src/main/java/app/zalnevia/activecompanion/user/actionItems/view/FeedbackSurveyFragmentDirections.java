/*
 * Offers one static factory that builds the feedback survey screen's action back to action items.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class FeedbackSurveyFragmentDirections {
    private FeedbackSurveyFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromFeedbackSurveyFragmentToActionItemsFragment() {
        // Each call returns a new object holding just the action id and no arguments.
        return new ActionOnlyNavDirections(R.id.action_from_feedback_survey_fragment_to_action_items_fragment);
    }
}
