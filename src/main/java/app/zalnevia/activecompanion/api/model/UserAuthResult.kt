/*
 * Holds the JSON body of an authentication reply as Gson maps it. Each field is filled from the
 * key named in its SerializedName annotation, and toString joins all five fields into one string
 * for logging.
 */
package app.zalnevia.activecompanion.api.model

import app.zalnevia.activecompanion.onboarding.data.UserData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserAuthResult {
    /**
     * A field keeps its null default when its key is missing from the JSON, so callers must
     * null-check every field. The status code is read as text, not as a number.
     */
    @SerializedName("error")
    @Expose
    var error: String? = null

    @SerializedName("status_code")
    @Expose
    var statusCode: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var loginData: UserData? = null

    @SerializedName("errors")
    @Expose
    var logInErrors: UserAuthErrors? = null
    override fun toString(): String {
        return "LogInResult{" +
                "error='" + error + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", loginData=" + loginData +
                ", logInErrors=" + logInErrors +
                '}'
    }
}
