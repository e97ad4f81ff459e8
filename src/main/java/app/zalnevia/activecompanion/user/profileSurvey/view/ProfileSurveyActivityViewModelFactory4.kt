/*
 * When invoked, returns the activity's default ViewModelProvider.Factory, for callers that take a
 * function producing a factory.
 */
package app.zalnevia.activecompanion.user.profileSurvey.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProfileSurveyActivityViewModelFactory4(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
