/*
 * Sends contact queries and mutations to the GraphQL server through an authenticated Apollo
 * client. Each call adds a bearer Authorization header built from the token passed in and returns
 * the raw Apollo response. The caller later passes that response to a matching determineStatus
 * method, which hands it to ContactDataLogic to reduce it to a ContactResponse.
 */
package app.zalnevia.activecompanion.user.contacts.data

import app.mivonor.ContactsQuery
import app.mivonor.CreateContactMutation
import app.mivonor.DeleteContactMutation
import app.mivonor.UpdateContactMutation
import app.mivonor.type.ContactInput
import app.mivonor.type.ContactTypeInput
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

import javax.inject.Inject

/**
 * The ApolloAuthUrl qualifier picks which injected ApolloClient is used for every request here.
 */
class ContactsRepository @Inject constructor(
    private val contactDataLogic: ContactDataLogic,
    @ApolloAuthUrl private val apolloClient: ApolloClient
) {
    suspend fun mutationCreateContact(
        authToken: String?,
        name: String,
        description: String,
        address: String,
        phone: String,
        email: String,
        photo: String,
        note: String,
        type: String,
        primary: Boolean
    ): ApolloResponse<CreateContactMutation.Data> {
        // The match is exact and case-sensitive. "DOCTOR" maps to DOCTOR, but "doctor" or any
        // unknown text falls through to OTHER.
        val enumType = when (type) {
            "HOSPITAL" -> ContactTypeInput.HOSPITAL
            "PHARMACY" -> ContactTypeInput.PHARMACY
            "DOCTOR" -> ContactTypeInput.DOCTOR
            else -> ContactTypeInput.OTHER
        }
        // Every optional field is wrapped in Optional.Present, so each one is sent explicitly,
        // even as an empty string, rather than left out of the input.
        val contactInput = ContactInput(
            name = name,
            description = Optional.Present(description),
            address = Optional.Present(address),
            phone = Optional.Present(phone),
            email = Optional.Present(email),
            photo = Optional.Present(photo),
            note = Optional.Present(note),
            type = Optional.Present(enumType),
            primary = Optional.Present(primary)
        )
        // The header is attached per request from the authToken argument rather than configured on
        // the client.
        return apolloClient.mutation(CreateContactMutation(Optional.Present(contactInput)))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    suspend fun mutationUpdateContact(
        authToken: String?,
        uid: String,
        name: String,
        description: String,
        address: String,
        phone: String,
        email: String,
        photo: String?,
        note: String,
        type: String,
        primary: Boolean
    ): ApolloResponse<UpdateContactMutation.Data> {
        // Same string-to-enum mapping as for creation, so an unrecognized type is saved as OTHER.
        val enumType = when (type) {
            "HOSPITAL" -> ContactTypeInput.HOSPITAL
            "PHARMACY" -> ContactTypeInput.PHARMACY
            "DOCTOR" -> ContactTypeInput.DOCTOR
            else -> ContactTypeInput.OTHER
        }
        // The uid tells the server which existing contact to overwrite. photo may be null here,
        // and Optional.Present(null) sends an explicit null rather than omitting the field.
        val contactInput = ContactInput(
            uid = Optional.Present(uid),
            name = name,
            description = Optional.Present(description),
            address = Optional.Present(address),
            phone = Optional.Present(phone),
            email = Optional.Present(email),
            photo = Optional.Present(photo),
            note = Optional.Present(note),
            type = Optional.Present(enumType),
            primary = Optional.Present(primary)
        )
        return apolloClient.mutation(UpdateContactMutation(Optional.Present(contactInput)))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    suspend fun mutationDeleteContact(
        authToken: String?,
        uid: String
    ): ApolloResponse<DeleteContactMutation.Data> {
        // Only the uid is sent. The response's success field is what determineStatusForDeleteEntry
        // checks.
        return apolloClient.mutation(DeleteContactMutation(uid))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    /**
     * Fetches the full contact list in a single query.
     */
    suspend fun queryGetAllContacts(authToken: String?): ApolloResponse<ContactsQuery.Data> {
        return apolloClient.query(ContactsQuery())
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    suspend fun queryGetContact(
        authToken: String?,
        uid: String
    ): ApolloResponse<app.mivonor.Query.Data> {
        // Fetches one contact by uid.
        return apolloClient.query(app.mivonor.Query(uid))
            .addHttpHeader("Authorization", "Bearer $authToken")
            .execute()
    }

    /**
     * Passes the create response to ContactDataLogic, which yields true only when it contains a
     * uid.
     */
    fun determineStatusForNewEntry(response: ApolloResponse<CreateContactMutation.Data>): ContactResponse {
        return contactDataLogic.determineStatusForNewEntry(response)
    }

    /**
     * Passes the delete response to ContactDataLogic, which yields true only when its success
     * field is true.
     */
    fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteContactMutation.Data>): ContactResponse {
        return contactDataLogic.determineStatusForDeleteEntry(response)
    }

    /**
     * Passes the update response to ContactDataLogic, which applies the same uid test as for
     * creation.
     */
    fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateContactMutation.Data>): ContactResponse {
        return contactDataLogic.determineStatusForUpdateEntry(response)
    }
}
