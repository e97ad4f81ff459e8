/*
 * Holds the status code and error flag of a forgot-password reply. Gson fills it from JSON through
 * the serialized names, and it writes both fields into an Android Parcel so the reply can pass
 * between components.
 */
package app.zalnevia.activecompanion.onboarding.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: Boolean
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The flag travels as an int, so any
     * nonzero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(if (error) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ForgotPasswordResponse> {
        override fun createFromParcel(parcel: Parcel): ForgotPasswordResponse =
            ForgotPasswordResponse(parcel)

        override fun newArray(size: Int): Array<ForgotPasswordResponse?> = arrayOfNulls(size)
    }
}
