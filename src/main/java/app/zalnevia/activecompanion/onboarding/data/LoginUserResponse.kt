/*
 * Carries a login reply made of a status code, an error flag and the nested message payload,
 * mapped from JSON keys by Gson. It is written to a Parcel as code, then flag, then the payload's
 * own fields.
 */
package app.zalnevia.activecompanion.onboarding.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginUserResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val messageData: MessageData
) : Parcelable {
    /**
     * The nested MessageData is read inline from this same parcel, so it must come right after the
     * two ints, just as writeToParcel puts it there.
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

    companion object CREATOR : Parcelable.Creator<LoginUserResponse> {
        override fun createFromParcel(parcel: Parcel): LoginUserResponse =
            LoginUserResponse(parcel)

        override fun newArray(size: Int): Array<LoginUserResponse?> = arrayOfNulls(size)
    }
}
