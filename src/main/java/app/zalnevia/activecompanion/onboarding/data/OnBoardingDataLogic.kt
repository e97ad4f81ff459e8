/*
 * Declares the operations that turn GraphQL responses for registration-code validation and
 * document queries into strings. OnBoardingDataLogicImpl implements them.
 */
package app.zalnevia.activecompanion.onboarding.data

import app.garteno.DocumentQuery
import app.garteno.ValidateCodeQuery

import com.apollographql.apollo3.api.ApolloResponse

/**
 * Business logic behind the OnBoarding GraphQL response data
 */
interface OnBoardingDataLogic {
    fun validateRegistrationCode(response: ApolloResponse<ValidateCodeQuery.Data>): String?
    fun modifyQueriedDocument(response: ApolloResponse<DocumentQuery.Data>): String
}
