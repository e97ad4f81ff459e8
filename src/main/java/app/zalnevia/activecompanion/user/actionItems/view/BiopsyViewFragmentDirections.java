/*
 * Holds a single factory for the navigation action that leaves the biopsy view screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class BiopsyViewFragmentDirections {
    private BiopsyViewFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromBiopsyViewFragmentToActionItemsFragment() {
        // No arguments travel with this action, so the destination receives an empty Bundle.
        return new ActionOnlyNavDirections(R.id.action_from_biopsy_view_fragment_to_action_items_fragment);
    }
}
