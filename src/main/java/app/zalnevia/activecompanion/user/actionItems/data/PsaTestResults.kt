/*
 * Holds the date and level of a PSA test as optional strings and moves them through an Android
 * Parcel, with CREATOR reading them back.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PsaTestResults (
    var dateOfTest: String? = null,
    var psaLevel: String? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The date is written before the level, and createFromParcel reads them in that same
        // order.
        parcel.writeString(dateOfTest)
        parcel.writeString(psaLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PsaTestResults> {
        override fun createFromParcel(parcel: Parcel): PsaTestResults {
            return PsaTestResults(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PsaTestResults?> {
            return arrayOfNulls(size)
        }
    }
}
