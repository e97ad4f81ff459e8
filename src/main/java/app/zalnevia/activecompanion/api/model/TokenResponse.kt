/*
 * Token-refresh reply whose "message" key holds a nested TokenData object rather than text. It
 * parcels the two strings, then the nested data behind a presence flag.
 */
package app.zalnevia.activecompanion.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenResponse (
    @SerializedName("error")
    @Expose
    var error: String? = null,
    @SerializedName("code")
    @Expose
    var code: String? = null,
    @SerializedName("message")
    @Expose
    var message: TokenData? = null
) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error)
            parcel.writeString(code)
            // Presence flag followed by the token data itself
            val tokenData = message
            // For a null message, the parcel holds error, code and then 0, and nothing more is
            // written.
            if (tokenData == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                tokenData.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<TokenResponse> {
            override fun createFromParcel(parcel: Parcel): TokenResponse {
                return TokenResponse(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TokenData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<TokenResponse?> {
                return arrayOfNulls(size)
            }
        }
}
