/*
 * Sends the profile query, the profile photo query and the profile update mutation through the
 * injected Apollo client, each with a bearer token header. Raw query responses are handed to
 * ProfileDataLogic for conversion. A caller fetches with a query method and then passes the
 * response to the matching modify method to get a ProfileData or a photo string.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data

import app.mivonor.ProfilePhotoQuery
import app.mivonor.ProfileQuery
import app.mivonor.UpdateProfileMutation
import app.mivonor.type.UpdateProfileInput
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

class EditProfileRepository @Inject constructor(
    private val profileDataLogic: ProfileDataLogic,
    @ApolloAuthUrl private val apolloClient: ApolloClient
) {

    suspend fun queryGetUserProfile(authToken: String?): ApolloResponse<ProfileQuery.Data> {
        return apolloClient.query(ProfileQuery()).addHttpHeader("Authorization","Bearer $authToken").execute()
    }
    suspend fun queryGetUserProfilePhoto(authToken: String?): ApolloResponse<ProfilePhotoQuery.Data> {
        return apolloClient.query(ProfilePhotoQuery()).addHttpHeader("Authorization","Bearer $authToken").execute()
    }
    suspend fun mutationUpdateUserProfile(authToken: String?, input: UpdateProfileInput):
            ApolloResponse<UpdateProfileMutation.Data> {
        // Optional.Present marks the input as given, so the mutation sends it as a variable
        // instead of leaving it out.
        return apolloClient.mutation(UpdateProfileMutation(Optional.Present(input))).addHttpHeader("Authorization","Bearer $authToken").execute()
    }

    fun modifyResponseForQuery(response: ApolloResponse<ProfileQuery.Data>): ProfileData? {
        return profileDataLogic.modifyResponseForQuery(response)
    }
    fun modifyPhotoResponseForQuery(response: ApolloResponse<ProfilePhotoQuery.Data>): String {
        return profileDataLogic.modifyPhotoResponseForQuery(response)
    }

}
