/*
 * Declares how Apollo responses for the profile query, photo query and profile update mutation are
 * turned into ProfileData or a photo string.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import app.mivonor.ProfilePhotoQuery
import app.mivonor.ProfileQuery
import app.mivonor.UpdateProfileMutation

import com.apollographql.apollo3.api.ApolloResponse

interface ProfileDataLogic {
    fun modifyResponseForQuery(response: ApolloResponse<ProfileQuery.Data>): ProfileData
    fun modifyPhotoResponseForQuery(response: ApolloResponse<ProfilePhotoQuery.Data>): String
    fun modifyResponseForMutation(response: ApolloResponse<UpdateProfileMutation.Data>): ProfileData
}
