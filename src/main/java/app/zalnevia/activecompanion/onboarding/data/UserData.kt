/*
 * Holds the details a user enters during onboarding and makes them Parcelable so they can be
 * passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. The height list is stored as a count followed by its elements, so
 * lists of any length survive the round trip.
 */
package app.zalnevia.activecompanion.onboarding.data

import android.os.Parcel
import android.os.Parcelable

data class UserData(
    var registrationCode: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var postalCode: String = "",
    var dateOfBirth: String = "",
    var email: String = "",
    var password: String = "",
    var gender: String = "",
    var height: MutableList<Int> = arrayListOf(0, 0),
    var weight: Int = 0,
    var ethnicity: String = "",
    var country: String = "",
    var language: String = "",
    var doctorName: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(registrationCode)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(postalCode)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(gender)
        // The size comes first so the reader knows how many ints follow; the default [0, 0] is
        // written as 2, 0, 0.
        parcel.writeInt(height.size)
        height.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(weight)
        parcel.writeString(ethnicity)
        parcel.writeString(country)
        parcel.writeString(language)
        parcel.writeString(doctorName)
    }

    /**
     * Returns 0 because no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // The arguments are positional, so they fill constructor fields in declaration order,
            // which matches the write order. Each !! throws if a string reads back as null.
            return UserData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    // Reads the count written before the list, then that many ints; a count of 0
                    // gives an empty list.
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
