/*
 * Supplies the navigation directions from the MRI report view screen back to action items.
 */
package app.zalnevia.activecompanion.user.actionItems.view;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.zalnevia.activecompanion.R;

public class MriViewFragmentDirections {
    private MriViewFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionFromMriReportViewFragmentToActionItemsFragment() {
        // Wraps only the action id, so nothing is passed to the action items screen.
        return new ActionOnlyNavDirections(R.id.action_from_mri_report_view_fragment_to_action_items_fragment);
    }
}
