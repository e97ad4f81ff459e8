/*
 * Declares one check that turns a revoke-permissions mutation response into a plain boolean.
 */
package app.zalnevia.activecompanion.user.data

import app.mivonor.RevokePermissionsMutation
import com.apollographql.apollo3.api.ApolloResponse

interface UserDataLogic {
    fun modifyRevokePermissions(response: ApolloResponse<RevokePermissionsMutation.Data>): Boolean
}
