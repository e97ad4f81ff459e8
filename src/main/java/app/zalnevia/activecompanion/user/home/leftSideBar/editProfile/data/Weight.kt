/*
 * Pairs an optional weight value with an optional WeighUnit and writes both into a Parcel. Each
 * field is preceded by an int flag, 0 for null and 1 for present. The unit is written as its enum
 * name and restored with valueOf, so the reader and writer must keep the same flag-then-value
 * order.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import android.os.Parcel
import android.os.Parcelable

import app.mivonor.type.WeighUnit

data class Weight(
    val weight: Double?,
    val unit: WeighUnit?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Weight> = object : Parcelable.Creator<Weight> {
            override fun createFromParcel(parcel: Parcel): Weight = Weight(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else WeighUnit.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<Weight?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(weight)
        }
        if (unit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(unit.name)
        }
    }
}
