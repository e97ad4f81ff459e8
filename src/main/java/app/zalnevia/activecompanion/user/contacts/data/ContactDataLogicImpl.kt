/*
 * Decides whether a contact mutation succeeded by inspecting the response payload. Any step of the
 * safe-call chain being null yields false.
 */
package app.zalnevia.activecompanion.user.contacts.data

import app.mivonor.CreateContactMutation
import app.mivonor.DeleteContactMutation
import app.mivonor.UpdateContactMutation

import com.apollographql.apollo3.api.ApolloResponse

import javax.inject.Inject

class ContactDataLogicImpl @Inject constructor(): ContactDataLogic {
    override fun determineStatusForNewEntry(response: ApolloResponse<CreateContactMutation.Data>): ContactResponse {
        // Success means the server returned the created contact with a uid. A response with no
        // data, for example one carrying only errors, gives false.
        val value = response.data?.createContact?.uid != null
        return ContactResponse(value)
    }

    override fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateContactMutation.Data>): ContactResponse {
        val value = response.data?.updateContact?.uid != null
        return ContactResponse(value)
    }

    override fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteContactMutation.Data>): ContactResponse {
        // Only an explicit true counts, so a null or false success field both give false.
        val value = response.data?.deleteContact?.success == true
        return ContactResponse(value)
    }

}
