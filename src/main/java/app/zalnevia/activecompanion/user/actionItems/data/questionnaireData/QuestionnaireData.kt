/*
 * Gson model for one question with its answer options, marked Serializable so a question and its
 * answers can be passed as one object. selectionAnswerValue and each answer's isChecked have no
 * JSON name and hold the user's choice beside the parsed data.
 */
package app.zalnevia.activecompanion.user.actionItems.data.questionnaireData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One question of a questionnaire (IIEF or IPS), read from the survey JSON.
 */
class QuestionnaireData : Serializable {
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("question")
    @Expose
    var question: String? = ""

    @SerializedName("type")
    @Expose
    var type: String? = ""

    @SerializedName("show_value")
    @Expose
    var showValue: Boolean = false

    @SerializedName("answers")
    @Expose
    var answersList: List<QuestionnaireAnswers>? = null

    var selectionAnswerValue: Int? = null

    /**
     * An inner class, so each answer holds a reference to its question; both classes implement
     * Serializable.
     */
    inner class QuestionnaireAnswers : Serializable {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = ""

        @SerializedName("value")
        @Expose
        var value: Int? = null

        var isChecked = false
    }
}
