/*
 * Holds the refresh value, token, username and uuid found under the message key of login and
 * registration replies. It writes them as four consecutive strings, so the enclosing reply can
 * embed them directly in its own parcel.
 */
package app.zalnevia.activecompanion.onboarding.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("refresh")
    val refresh: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("uuid")
    val uuid: String
) : Parcelable {
    /**
     * Reads the four strings in the same order writeToParcel writes them. Each !! throws
     * NullPointerException if the parcel holds a null in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refresh)
        parcel.writeString(token)
        parcel.writeString(username)
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageData> {
        override fun createFromParcel(parcel: Parcel): MessageData = MessageData(parcel)
        override fun newArray(size: Int): Array<MessageData?> = arrayOfNulls(size)
    }
}
