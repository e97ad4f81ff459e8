/*
 * Models a survey parsed from JSON by Gson: a start page, a list of questions, an end page, an end
 * popup and a set of buttons. Every part is nullable and stays null when its key is missing.
 * Because the whole graph is Serializable, it can be passed intact between screens.
 */
package app.zalnevia.activecompanion.user.profileSurvey.data

import app.zalnevia.activecompanion.user.actionItems.data.questionnaireData.QuestionnaireButtons
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileSurvey : Serializable {
    @SerializedName("start")
    @Expose
    var startPage : ProfileSurveyInformation? = null
    @SerializedName("data")
    @Expose
    var profileDataList : List<ProfileSurveyData>? = null

    @SerializedName("end")
    @Expose
    var endPage : ProfileSurveyInformation? = null

    @SerializedName("end_popup")
    @Expose
    var endPopUp : ProfileSurveyInformation? = null


    @SerializedName("buttons")
    @Expose
    var buttons : QuestionnaireButtons? = null

    /**
     * The start, end and end-popup pages share this shape. Being inner, each instance keeps a
     * reference to its enclosing ProfileSurvey.
     */
    inner class ProfileSurveyInformation: Serializable {
        @SerializedName("header")
        @Expose
        var header : String = ""

        @SerializedName("description")
        @Expose
        var description : String = ""

        @SerializedName("footer")
        @Expose
        var footer : String = ""

        /**
         * Nullable, so readers must handle null as well as true and false.
         */
        @SerializedName("is_html")
        @Expose
        var isHtml : Boolean?= false
    }

}
