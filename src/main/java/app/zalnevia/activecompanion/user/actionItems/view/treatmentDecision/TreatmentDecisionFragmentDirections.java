/*
 * Offers the navigation direction from the treatment decision screen back to the action items
 * screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view.treatmentDecision;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class TreatmentDecisionFragmentDirections {
    private TreatmentDecisionFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromTreatmentDecisionFragmentToActionItemsFragment() {
        // The action carries no arguments, so only this id reaches the navigation controller.
        return new ActionOnlyNavDirections(R.id.action_from_treatment_decision_fragment_to_action_items_fragment);
    }
}
