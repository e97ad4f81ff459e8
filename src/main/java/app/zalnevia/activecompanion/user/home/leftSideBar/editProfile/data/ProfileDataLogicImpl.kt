/*
 * Maps Apollo GraphQL responses into ProfileData values for the edit-profile screen. Each method
 * starts from a blank result and replaces it only when the response data and its profile object
 * are both present. Errors or empty payloads therefore yield a blank ProfileData or an empty photo
 * string instead of null. The query mapping fills every field and derives a display doctor name
 * and last-update text; the mutation mapping fills only the first twelve fields.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import app.mivonor.ProfilePhotoQuery
import app.mivonor.ProfileQuery
import app.mivonor.UpdateProfileMutation
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats

import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

class ProfileDataLogicImpl @Inject constructor() : ProfileDataLogic {

    override fun modifyResponseForQuery(response: ApolloResponse<ProfileQuery.Data>): ProfileData {
        var profileQueryData = ProfileData()
        if (response.data != null) {
            // Height and Weight are always built, so a profile with no height still gets a Height
            // whose parts are null rather than a null height.
            response.data?.profile?.let { profile ->
                val height = Height(
                    profile.height?.height,
                    profile.height?.unit
                )
                val weight = Weight(
                    profile.weight?.weight,
                    profile.weight?.unit
                )
                // A missing name part is left out, so an absent clinician gives an empty name.
                val doctorName = listOfNotNull(
                    profile.care?.treating_hcp?.first_name,
                    profile.care?.treating_hcp?.last_name
                ).joinToString(" ")
                // A last_active of null or 0 means no activity and gives an empty string. Any
                // other value is taken as epoch time, converted with convertEpochToDate and then
                // formatted for display.
                val lastUpdateTime = if (profile.last_active != null && profile.last_active != 0) {
                    val date = DateFormats.convertEpochToDate(profile.last_active)
                    DateFormats.convertDateAndTimeToDisplayFormat(date)
                } else {
                    ""
                }
                profileQueryData = ProfileData(
                    profile.uuid,
                    profile.email,
                    profile.first_name,
                    profile.last_name,
                    profile.gender?.name,
                    profile.ethnicity,
                    profile.birthdate,
                    profile.country,
                    profile.zip_code,
                    profile.photo,
                    height,
                    weight,
                    doctorName,
                    lastUpdateTime,
                    profile.registration_codes,
                    profile.language
                )
            }

        }
        return profileQueryData
    }

    /**
     * Returns an empty string when the data, the profile or the photo is absent, so callers never
     * receive null.
     */
    override fun modifyPhotoResponseForQuery(response: ApolloResponse<ProfilePhotoQuery.Data>): String =
        if (response.data != null) {
            val photoData = response.data?.profile?.photo ?: ""
            photoData
        } else
            ""

    override fun modifyResponseForMutation(response: ApolloResponse<UpdateProfileMutation.Data>): ProfileData {
        var profileQueryData = ProfileData()
        if (response.data != null) {
            response.data?.updateProfile?.let { profile ->
                val height = Height(
                    profile.height?.height,
                    profile.height?.unit
                )
                val weight = Weight(
                    profile.weight?.weight,
                    profile.weight?.unit
                )
                // doctorName, lastUpdate, registration_codes and language are not passed, so they
                // keep their defaults: null, null, an empty list and null.
                profileQueryData = ProfileData(
                    profile.uuid,
                    profile.email,
                    profile.first_name,
                    profile.last_name,
                    profile.gender?.name,
                    profile.ethnicity,
                    profile.birthdate,
                    profile.country,
                    profile.zip_code,
                    profile.photo,
                    height,
                    weight,
                )
            }
        }
        return profileQueryData
    }
}
