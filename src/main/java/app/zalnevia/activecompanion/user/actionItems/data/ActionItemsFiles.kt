/*
 * Carries three optional file strings for an action item and copies them into and out of an
 * Android Parcel, with CREATOR rebuilding an instance from the written values.
 */
package app.zalnevia.activecompanion.user.actionItems.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ActionItemsFiles (
    var biopsy: String? = null,
    var mriReport: String? = null,
    var qrPhoto: String? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings go out in constructor order, which createFromParcel relies on when reading them
        // back; null fields survive as null.
        parcel.writeString(biopsy)
        parcel.writeString(mriReport)
        parcel.writeString(qrPhoto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActionItemsFiles> {
        override fun createFromParcel(parcel: Parcel): ActionItemsFiles {
            return ActionItemsFiles(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ActionItemsFiles?> {
            return arrayOfNulls(size)
        }
    }
}
