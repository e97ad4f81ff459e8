/*
 * Represents a named score as a value out of a total and parcels it, with CREATOR restoring the
 * three fields in write order.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Score(
    var identifier: String = "",
    var value: Int = 0,
    var total: Int = 0,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeInt(value)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Score> {
        override fun createFromParcel(parcel: Parcel): Score {
            return Score(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Score?> {
            return arrayOfNulls(size)
        }
    }
}
