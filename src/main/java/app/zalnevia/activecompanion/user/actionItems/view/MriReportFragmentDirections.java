/*
 * Exposes the single navigation action from the MRI report screen to the action items screen.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class MriReportFragmentDirections {
    private MriReportFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromMriReportFragmentToActionItemsFragment() {
        // NavController rejects this id if the current destination has no action with it.
        return new ActionOnlyNavDirections(R.id.action_from_mri_report_fragment_to_action_items_fragment);
    }
}
