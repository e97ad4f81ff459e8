/*
 * Provides onboarding and account network calls and turns their results into values for callers.
 * The REST calls (register, login, token refresh, forgot and change password) each return a cold
 * Flow that emits one result built by the inherited apiCall from a RemoteDataSource call, with
 * that work run on Dispatchers.IO. The GraphQL document query and permission-revoke mutation
 * instead run directly as suspend calls and return the raw ApolloResponse. Callers then pass those
 * responses to the matching modify method, which hands them to the data-logic classes to turn into
 * a String or Boolean.
 */
package app.zalnevia.activecompanion.onboarding.data

import app.mivonor.RevokePermissionsMutation
import app.garteno.DocumentQuery
import app.zalnevia.activecompanion.api.model.BaseApiResponse
import app.zalnevia.activecompanion.api.model.ChangePasswordResponse
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.api.remote.RemoteDataSource
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl
import app.zalnevia.activecompanion.networkClient.ApolloNonAuthUrl
import app.zalnevia.activecompanion.user.data.UserDataLogic

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Document queries use the non-auth Apollo client and revoke mutations the auth one, told apart
 * by their qualifiers.
 */
class UserDataRepository @Inject constructor(
    private val onBoardingDataLogic: OnBoardingDataLogic,
    private val userDataLogic: UserDataLogic,
    private val remoteDataSource: RemoteDataSource,
    @ApolloNonAuthUrl private val nonAuthApolloClient: ApolloClient,
    @ApolloAuthUrl private val apolloAuthClient: ApolloClient,
        ) : BaseApiResponse() {


    //Request for register
    suspend fun registerUser(username: String, password: String, region: String): Flow<NetworkResult<RegisterUserResponse>> {
        // Nothing is sent until the flow is collected, and every new collection sends the request
        // again. flowOn moves only this emitting block onto IO threads, so collectors keep their
        // own context. The same pattern repeats in each of the REST methods below.
        return flow {
            emit(
                apiCall {
                    remoteDataSource.registerUser(
                        username,
                        password,
                        region
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    //Request for login
    suspend fun loginUser(username: String, password: String): Flow<NetworkResult<LoginUserResponse>> {
        return flow {
            emit(
                apiCall {
                    remoteDataSource.loginUser(
                        username,
                        password
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    //Request for refresh token
    suspend fun getRefreshToken(token: String, refresh: String): Flow<NetworkResult<TokenResponse>> {
        return flow {
            emit(
                apiCall {
                    // The current token and the refresh value are forwarded in that order, so
                    // swapping the arguments would send each value in the other's place.
                    remoteDataSource.refreshToken(
                        token,
                        refresh
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    //Request for forgot password
    suspend fun forgotPassword(username: String,): Flow<NetworkResult<app.zalnevia.activecompanion.api.model.ForgotPasswordResponse>> {
        return flow {
            emit(
                apiCall {
                    remoteDataSource.forgotPassword(
                        username)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    //Request for change password
    suspend fun changePassword(authorization: String, password: String, newPassword: String): Flow<NetworkResult<ChangePasswordResponse>> {
        return flow {
            emit(
                apiCall {
                    remoteDataSource.changePassword(
                        authorization,
                        password,
                        newPassword,
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }


    //Query for a document in the given language
    suspend fun queryDocument( document: String, language: String): ApolloResponse<DocumentQuery.Data> {
        // The language is wrapped in Optional.Present so the variable is always sent rather than
        // left out. No Authorization header is added here, unlike the revoke mutation below.
        return nonAuthApolloClient.query(DocumentQuery(
            document, Optional.Present(language) )
        ).execute()
    }

    //Revoke permissions with the given code
    suspend fun mutationRevokePermissions(authToken: String, code: String): ApolloResponse<RevokePermissionsMutation.Data> {
        // The token goes on this request only, as a bearer header. For example, an authToken of
        // abc becomes the header value Bearer abc.
        return apolloAuthClient
            .mutation(RevokePermissionsMutation(code))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    /**
     * The Boolean comes entirely from userDataLogic; this method does not inspect the response
     * itself.
     */
    fun modifyRevokePermissions(response: ApolloResponse<RevokePermissionsMutation.Data>): Boolean {
        return userDataLogic.modifyRevokePermissions(response)
    }

    /**
     * The String result comes from onBoardingDataLogic, which receives the unmodified response
     * returned by queryDocument.
     */
    fun modifyQueriedDocument(response: ApolloResponse<DocumentQuery.Data>): String {
        return onBoardingDataLogic.modifyQueriedDocument(response)
    }

}
