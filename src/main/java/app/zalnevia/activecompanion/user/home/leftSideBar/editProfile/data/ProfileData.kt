/*
 * Holds one user profile as nullable fields and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and CREATOR.createFromParcel must visit the fields in
 * exactly the same order. That order is ten strings, then height and weight each behind an int
 * presence flag, two more strings, the string list, and finally language. Height and Weight are
 * written and read by their own writers and CREATOR, so their layouts must stay in step as well.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null except registration_codes, which defaults to an empty list, so
 * ProfileData() is a blank profile.
 */
data class ProfileData(

    val uuid: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val gender: String? = null,
    val ethnicity: String? = null,
    val birthdate: String? = null,
    val country: String? = null,
    val zip_code: String? = null,
    val photo: String? = null,
    val height: Height? = null,
    val weight: Weight? = null,
    val doctorName: String? = null,
    val lastUpdate: String? = null,
    val registration_codes: List<String?>? = emptyList(),
    val language: String? = null,

    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileData> =
            object : Parcelable.Creator<ProfileData> {
                // Reads fields by position, so adding or reordering an argument here without the
                // same change in writeToParcel shifts every later field. The int read before
                // Height and Weight is the presence flag that writeToParcel writes.
                override fun createFromParcel(parcel: Parcel): ProfileData = ProfileData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Height.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Weight.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                )

                override fun newArray(size: Int): Array<ProfileData?> = arrayOfNulls(size)

            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(gender)
        parcel.writeString(ethnicity)
        parcel.writeString(birthdate)
        parcel.writeString(country)
        parcel.writeString(zip_code)
        parcel.writeString(photo)
        // A leading int flag marks whether the nested parcelable is present
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            height.writeToParcel(parcel, flags)
        }
        if (weight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            weight.writeToParcel(parcel, flags)
        }
        parcel.writeString(doctorName)
        parcel.writeString(lastUpdate)
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        parcel.writeStringList(registration_codes)
        parcel.writeString(language)
    }

}
