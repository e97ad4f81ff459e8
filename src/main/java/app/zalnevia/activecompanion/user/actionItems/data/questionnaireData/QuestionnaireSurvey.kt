/*
 * Models a whole questionnaire as Gson reads it: a start page, the question entries, the button
 * captions and the score definitions, each under its own JSON key. Every part starts as null, so
 * callers must check for a missing key before use.
 */
package app.zalnevia.activecompanion.user.actionItems.data.questionnaireData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionnaireSurvey : Serializable {

    @SerializedName("start")
    @Expose
    var startPage: QuestionnaireStart? = null

    @SerializedName("data")
    @Expose
    var questionnaireDataList: List<QuestionnaireData>? = null

    @SerializedName("buttons")
    @Expose
    var buttons: QuestionnaireButtons? = null

    @SerializedName("scores")
    @Expose
    var scoreDataList: List<QuestionnaireScores>? = null

    /**
     * Start-page texts; as an inner class, each instance holds a reference to its enclosing
     * survey.
     */
    inner class QuestionnaireStart : Serializable {
        @SerializedName("title")
        @Expose
        var title: String? = ""

        @SerializedName("header")
        @Expose
        var header: String? = ""

        @SerializedName("description")
        @Expose
        var description: String? = ""

    }
}
