/*
 * Supplies the navigation directions used to leave the biopsy screen for the action items screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class BiopsyFragmentDirections {
    private BiopsyFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromBiopsyFragmentToActionItemsFragment() {
        // ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_from_biopsy_fragment_to_action_items_fragment);
    }
}
