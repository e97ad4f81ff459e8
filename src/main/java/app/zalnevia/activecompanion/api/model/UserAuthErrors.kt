/*
 * Holds the list of messages returned under the "email" JSON key for a failed auth request, and
 * parcels it as a string list.
 */
package app.zalnevia.activecompanion.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserAuthErrors(
	@SerializedName("email")
	@Expose
	var emailError: MutableList<String>? = null
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeStringList(emailError)
	}

	companion object CREATOR : Parcelable.Creator<UserAuthErrors> {
		override fun createFromParcel(parcel: Parcel): UserAuthErrors {
			// A null list written by writeStringList reads back as null; otherwise a new ArrayList
			// is created.
			return UserAuthErrors(parcel.createStringArrayList())
		}

		override fun newArray(size: Int): Array<UserAuthErrors?> {
			return arrayOfNulls(size)
		}
	}
}
