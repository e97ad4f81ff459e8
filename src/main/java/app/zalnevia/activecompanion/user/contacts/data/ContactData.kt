package app.zalnevia.activecompanion.user.contacts.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A contact as the contact screens hand it around: built positionally from a Contacts query
 * item, passed to ContactsActivity under "key_cached_contact", and edited in place.
 */
data class ContactData(
    var uid: String = "",
    var name: String = "",
    var description: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var photo: String? = null,
    var type: String = "",
    var note: String? = null,
    var isToBePresented: Boolean = false,
    var primary: Boolean = false
) : Parcelable {

    /**
     * Fields are written in constructor order and read back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(photo)
        parcel.writeString(type)
        parcel.writeString(note)
        parcel.writeInt(if (isToBePresented) 1 else 0)
        parcel.writeInt(if (primary) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactData> {
        override fun createFromParcel(parcel: Parcel): ContactData {
            return ContactData(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<ContactData?> {
            return arrayOfNulls(size)
        }
    }
}
