/*
 * When invoked, returns the activity's own ViewModelStore, so ViewModels are scoped to that
 * activity.
 */
package app.zalnevia.activecompanion.user.profileSurvey.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProfileSurveyActivityViewModelStore2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
