/*
 * Holds the captions for a questionnaire's buttons, which Gson reads from the JSON keys named in
 * the annotations. Each caption stays empty when its key is absent but becomes null when the JSON
 * holds an explicit null.
 */
package app.zalnevia.activecompanion.user.actionItems.data.questionnaireData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionnaireButtons : Serializable {
    @SerializedName("start")
    @Expose
    var start: String? = ""

    @SerializedName("next")
    @Expose
    var next: String? = ""

    @SerializedName("previous")
    @Expose
    var previous: String? = ""

    @SerializedName("save")
    @Expose
    var save: String? = ""

    @SerializedName("end")
    @Expose
    var end: String? = ""
}
