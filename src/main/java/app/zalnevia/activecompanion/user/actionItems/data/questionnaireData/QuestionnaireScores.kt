/*
 * Pairs a score's display name with its tag, both read from the matching JSON keys.
 */
package app.zalnevia.activecompanion.user.actionItems.data.questionnaireData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionnaireScores : Serializable {
    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("tag")
    @Expose
    var tag: String = ""
}
