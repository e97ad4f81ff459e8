/*
 * Callback for reporting which answer position the user selected.
 */
package app.zalnevia.activecompanion.user.actionItems.view.treatmentDecision

interface TreatmentDecisionAnswersListener {

    fun onSelectedAnswerPosition(position: Int)
}
