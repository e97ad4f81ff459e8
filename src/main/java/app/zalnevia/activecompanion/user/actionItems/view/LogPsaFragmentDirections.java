/*
 * Provides the navigation directions from the PSA logging screen to the action items screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class LogPsaFragmentDirections {
    private LogPsaFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromPsaFragmentToActionItemsFragment() {
        // Returns a new action-only direction with no arguments, so the destination reads nothing
        // from it.
        return new ActionOnlyNavDirections(R.id.action_from_psa_fragment_to_action_items_fragment);
    }
}
