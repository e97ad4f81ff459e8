/*
 * Callback that receives the position of the answer the user selected.
 */
package app.zalnevia.activecompanion.user.profileSurvey.view

interface ProfileSurveyAnswersListener {
    fun onSelectedAnswerPosition(position : Int)
}
