/*
 * Carries an optional height value and unit between Android components. Each field is written to a
 * Parcel as a presence flag followed by its value.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import android.os.Parcel
import android.os.Parcelable

import app.mivonor.type.HeightUnit

data class Height(
    val height: Double?,
    val unit: HeightUnit?
) : Parcelable{
    /**
     * Reads the fields in the order writeToParcel wrote them. A flag of 0 means null, and nothing
     * more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readDouble()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            HeightUnit.valueOf(parcel.readString()!!)
        }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For height 180.0 with no unit, this writes 1, 180.0 and 0. The unit is stored by its enum
     * name and restored with valueOf.
     */
    override fun writeToParcel(destination: Parcel, flags: Int) {
        height?.let {
            destination.writeInt(1)
            destination.writeDouble(it)
        } ?: destination.writeInt(0)
        unit?.let {
            destination.writeInt(1)
            destination.writeString(it.name)
        } ?: destination.writeInt(0)
    }
    companion object CREATOR : Parcelable.Creator<Height> {
        override fun createFromParcel(parcel: Parcel): Height {
            return Height(parcel)
        }

        override fun newArray(size: Int): Array<Height?> {
            return arrayOfNulls(size)
        }
    }
}
