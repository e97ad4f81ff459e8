/*
 * Defines how the result of a contact create, update or delete mutation is reduced to a single
 * success flag.
 */
package app.zalnevia.activecompanion.user.contacts.data

import app.mivonor.CreateContactMutation
import app.mivonor.DeleteContactMutation
import app.mivonor.UpdateContactMutation

import com.apollographql.apollo3.api.ApolloResponse

/**
 * The repository delegates to this interface instead of checking responses itself.
 */
interface ContactDataLogic {
    fun determineStatusForNewEntry(response: ApolloResponse<CreateContactMutation.Data>): ContactResponse
    fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateContactMutation.Data>): ContactResponse
    fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteContactMutation.Data>): ContactResponse
}
