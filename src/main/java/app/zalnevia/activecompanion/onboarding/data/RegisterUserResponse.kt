/*
 * Carries a registration reply shaped like the login reply: a status code, an error flag and the
 * nested message payload. Gson maps it from JSON, and it is flattened into a Parcel.
 */
package app.zalnevia.activecompanion.onboarding.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse (
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val messageData: MessageData
) : Parcelable {
    /**
     * Field order must mirror writeToParcel: code, then the flag as 1 or 0, then the MessageData
     * strings read in place from the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        MessageData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(if (error) 1 else 0)
        messageData.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RegisterUserResponse> {
        override fun createFromParcel(parcel: Parcel): RegisterUserResponse = RegisterUserResponse(parcel)
        override fun newArray(size: Int): Array<RegisterUserResponse?> = arrayOfNulls(size)
    }
}
