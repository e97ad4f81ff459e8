/*
 * Holds the change-password reply, which Gson maps from JSON through the SerializedName keys, and
 * lets it pass between Android components as a Parcelable of three nullable strings.
 */
package app.zalnevia.activecompanion.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("error") @Expose
    var error: String? = null,
    @SerializedName("status_code") @Expose
    var statusCode: String? = null,
    @SerializedName("message") @Expose
    var message: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order error, statusCode, message must match the positional reads in
     * createFromParcel; reordering one side alone swaps the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(error)
        parcel.writeString(statusCode)
        parcel.writeString(message)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ChangePasswordResponse> {
        override fun createFromParcel(parcel: Parcel): ChangePasswordResponse {
            return ChangePasswordResponse(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ChangePasswordResponse?> {
            return arrayOfNulls(size)
        }
    }
}
