/*
 * Models a treatment decision survey that Gson reads from the data key as a list of questions.
 * Each question carries its button captions and its answer options. Alongside the JSON fields,
 * questions and answers keep unannotated fields that record what the user chose or typed. Because
 * every type is Serializable, the whole tree can be passed as one object.
 */
package app.zalnevia.activecompanion.user.actionItems.data.treatmentDecisionData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TreatmentDecisionSurvey : Serializable {


    @SerializedName("data")
    @Expose
    var treatmentDecisionDataList: List<TreatmentDecisionData>? = null

    //Represents the question object.
    inner class TreatmentDecisionData : Serializable {
        @SerializedName("id")
        @Expose
        var id: String = ""

        @SerializedName("question")
        @Expose
        var question: String? = ""

        @SerializedName("description")
        @Expose
        var description: String? = ""

        @SerializedName("type")
        @Expose
        var type: String? = ""

        @SerializedName("show")
        @Expose
        var show: String? = ""

        @SerializedName("buttons")
        @Expose
        var buttons: TreatmentDecisionButtons? = null

        @SerializedName("answers")
        @Expose
        var answersList: List<TreatmentDecisionAnswers>? = null

        //Represents the answer option.
        inner class TreatmentDecisionAnswers : Serializable {

            @SerializedName("id")
            @Expose
            var id: Int? = null

            /**
             * In-memory tick state with no SerializedName; when Gson skips fields lacking Expose,
             * it is never read or written.
             */
            var isChecked = false

            @SerializedName("value")
            @Expose
            var value: Int? = null

            @SerializedName("title")
            @Expose
            var title: String? = ""
        }

        /**
         * Id and value of the answer the user chose, both null until a choice is stored.
         */
        var selectionAnswerId: Int? = null
        var selectionAnswerValue: Int? = null

        var include = false

        /**
         * Free-text answer for this question, which starts as an empty string rather than null.
         */
        var inputtedAnswer: String? = ""

        //<editor-fold desc="Treatment Decision Survey Action Buttons data">
        inner class TreatmentDecisionButtons : Serializable {
            @SerializedName("next")
            @Expose
            var next: String? = ""

            @SerializedName("previous")
            @Expose
            var previous: String? = ""
        }
        //</editor-fold>

    }

}
