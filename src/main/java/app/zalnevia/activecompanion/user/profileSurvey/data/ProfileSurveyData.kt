/*
 * Holds one survey question: the fields read from JSON, plus unannotated fields that store the
 * user's answer on the device. The answer can be a single selected value, several selected values,
 * free text or a phone number. ProfileSurveyAnswers lists the choices, each with its own checked
 * flag.
 */
package app.zalnevia.activecompanion.user.profileSurvey.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileSurveyData: Serializable {
    @SerializedName("id")
    @Expose
    var id:String = ""

    @SerializedName("question")
    @Expose
    var question:String = ""

    @SerializedName("instruction")
    @Expose
    var instruction:String = ""

    @SerializedName("show")
    @Expose
    var show:String = ""

    @SerializedName("show_value")
    @Expose
    var showValue:Boolean? = false

    @SerializedName("free_text_hint")
    @Expose
    var freeTextHint:String = ""

    @SerializedName("type")
    @Expose
    var type:String = ""

    @SerializedName("answers")
    @Expose
    var answersList:List<ProfileSurveyAnswers>? = null

    var selectionAnswerValue:Int? = null

    /**
     * Starts empty; the read-only list is replaced as a whole rather than edited in place.
     */
    var selectedMultipleAnswerValues = listOf<Int>()

    var inputtedAnswer:String = ""

    var inputtedPhoneNumber:String = ""


    inner class ProfileSurveyAnswers: Serializable {
        @SerializedName("id")
        @Expose
        var id:Int? = null

        @SerializedName("title")
        @Expose
        var title:String = ""

        @SerializedName("value")
        @Expose
        var value:Int? = null

        /**
         * Selection state kept locally for each choice, never read from JSON.
         */
        var isChecked:Boolean = false
    }


}
