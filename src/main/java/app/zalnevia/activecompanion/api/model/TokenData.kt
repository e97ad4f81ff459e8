/*
 * Holds the access and refresh tokens parsed from the "token" and "refresh" JSON keys, and parcels
 * them as two nullable strings.
 */
package app.zalnevia.activecompanion.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("token")
    @Expose
    val token : String? = null,
    @SerializedName("refresh")
    @Expose
    val refresh : String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * TokenResponse calls this inline inside its own parcel, so it must write exactly what
     * createFromParcel reads: token, then refresh.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(refresh)
    }

    companion object CREATOR : Parcelable.Creator<TokenData> {
        override fun createFromParcel(parcel: Parcel): TokenData {
            return TokenData(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TokenData?> {
            return arrayOfNulls(size)
        }
    }
}
