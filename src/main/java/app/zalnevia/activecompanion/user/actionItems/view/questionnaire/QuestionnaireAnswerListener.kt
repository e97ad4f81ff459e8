/*
 * Callback contract for reporting the position of a chosen questionnaire answer.
 */
package app.zalnevia.activecompanion.user.actionItems.view.questionnaire

interface QuestionnaireAnswerListener {
    fun onSelectedAnswerPosition(position: Int)
}
