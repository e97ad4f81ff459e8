/*
 * Pulls strings out of Apollo GraphQL responses: a display name for a validated registration code,
 * and the body of a queried document. It holds no state.
 */
package app.zalnevia.activecompanion.onboarding.data

import app.garteno.DocumentQuery
import app.garteno.ValidateCodeQuery

import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

class OnBoardingDataLogicImpl @Inject constructor(): OnBoardingDataLogic {
    /**
     * Yields the hcp's first and last name joined by a space (first X, last Y gives "X Y") only
     * when code and uid are non-blank and both names are present. The return inside let exits the
     * whole function. Every other path, including missing data, gives null.
     */
    override fun validateRegistrationCode(response: ApolloResponse<ValidateCodeQuery.Data>): String? {
        return response.data
            ?.validateRegistrationCode
            ?.let { validateRegistrationCode: ValidateCodeQuery.ValidateRegistrationCode ->
                if (validateRegistrationCode.code.isNotBlank() && validateRegistrationCode.uid.isNotBlank()) {
                    validateRegistrationCode.hcp?.let { hcp: ValidateCodeQuery.Hcp ->
                        if (hcp.first_name != null && hcp.last_name != null) {
                            return String.format("%s %s", hcp.first_name, hcp.last_name)
                        }
                    }
                }
                return@let null
            }
    }

    override fun modifyQueriedDocument(response: ApolloResponse<DocumentQuery.Data>): String {
        // If data, documents or body is null, Kotlin's toString on the null gives the text "null"
        // rather than a null result.
        return response.data?.documents?.body.toString()
    }
}
