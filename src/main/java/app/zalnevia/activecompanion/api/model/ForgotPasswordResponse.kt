/*
 * Carries the forgot-password reply, using the same error, status_code and message keys and the
 * same three-string parcel layout as ChangePasswordResponse.
 */
package app.zalnevia.activecompanion.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
	@SerializedName("error") @Expose
	var error: String? = null,
	@SerializedName("status_code")	@Expose
	var statusCode: String? = null,
	@SerializedName("message")	@Expose
    var message: String? = null
): Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Nullable strings are written as they are; Parcel records null distinctly, so a missing field
	 * reads back as null.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(error)
		parcel.writeString(statusCode)
		parcel.writeString(message)
	}

	companion object CREATOR : Parcelable.Creator<ForgotPasswordResponse> {
		/**
		 * Reads in write order: error, statusCode, then message.
		 */
		override fun createFromParcel(parcel: Parcel): ForgotPasswordResponse {
			return ForgotPasswordResponse(parcel.readString(), parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<ForgotPasswordResponse?> {
			return arrayOfNulls(size)
		}
	}
}
