/*
 * Wraps the onboarding GraphQL calls. A registration code is checked through the client marked as
 * non-authenticated, and the sign-up mutation goes through the authenticated client with a bearer
 * token. Reading the validation response is handed to OnBoardingDataLogic.
 */
package app.zalnevia.activecompanion.onboarding.data

import app.mivonor.UserSignupMutation
import app.garteno.ValidateCodeQuery
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl
import app.zalnevia.activecompanion.networkClient.ApolloNonAuthUrl
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject

class UserSignUpRepository @Inject constructor(
    private val onBoardingDataLogic: OnBoardingDataLogic,
    @ApolloAuthUrl private val apolloClient: ApolloClient,
    @ApolloNonAuthUrl private val nonAuthApolloClient: ApolloClient
) {

    suspend fun mutationUserSignUp(
        authToken: String, uuid: String, email: String, firstName: String,
        lastName: String, birthdate: String, zipCode: String, registrationCode: String,
        language: String
    ): ApolloResponse<UserSignupMutation.Data> {
        val userSignupMutation = UserSignupMutation(
            uuid, email, firstName, lastName, birthdate, zipCode, registrationCode, language
        )

        // The header is added to this request only, as "Bearer " followed by the token. The raw
        // response is returned, so callers must check it for errors.
        return apolloClient.mutation(userSignupMutation)
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    /**
     * No Authorization header is attached here, unlike in mutationUserSignUp.
     */
    suspend fun queryValidateRegistrationCode(code: String): ApolloResponse<ValidateCodeQuery.Data> =
        nonAuthApolloClient.query(ValidateCodeQuery(code)).execute()

    /**
     * Delegates entirely to OnBoardingDataLogic and passes on its nullable result unchanged.
     */
    fun validateRegistrationCode(response: ApolloResponse<ValidateCodeQuery.Data>): String? =
        onBoardingDataLogic.validateRegistrationCode(response)
}
