/*
 * Reduces a revoke-permissions mutation response to true only when its payload reports success as
 * true.
 */
package app.zalnevia.activecompanion.user.data

import app.mivonor.RevokePermissionsMutation
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject

class UserDataLogicImpl @Inject constructor() : UserDataLogic {
    override fun modifyRevokePermissions(response: ApolloResponse<RevokePermissionsMutation.Data>): Boolean {
        val modifyResponse = response.data?.revokePermissions

        // Missing response data, a null payload, or success being false or null all give false.
        return if (modifyResponse != null && modifyResponse.success == true) {
            modifyResponse.success
        } else {
            false
        }
    }
}
