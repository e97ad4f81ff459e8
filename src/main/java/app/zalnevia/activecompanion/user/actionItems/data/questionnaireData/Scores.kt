/*
 * Holds one result as a score out of a total; scoreName has no default.
 */
package app.zalnevia.activecompanion.user.actionItems.data.questionnaireData

data class Scores(
    var title: String = "",
    var score: Int = 0,
    var total: Int = 0,
    var scoreName : String?
)
