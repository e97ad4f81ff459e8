/*
 * Sends journal GraphQL queries and mutations through the injected auth Apollo client and passes
 * their responses to JournalDataLogic for mapping. Each network call is a suspend function that
 * adds an Authorization Bearer header built from the given token and returns the raw
 * ApolloResponse. Callers then hand that response to the matching modify or determineStatus
 * method. The mapping methods only delegate and run no network work themselves.
 */
package app.zalnevia.activecompanion.user.journal.data

import app.mivonor.CreateEntryMutation
import app.mivonor.DeleteEntryMutation
import app.mivonor.EntriesQuery
import app.mivonor.EntryQuery
import app.mivonor.UpdateEntryMutation
import app.zalnevia.activecompanion.networkClient.ApolloAuthUrl
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import javax.inject.Inject

class JournalRepository @Inject constructor(
    private val journalDataLogic: JournalDataLogic,
    @ApolloAuthUrl private val apolloClient: ApolloClient
) {

    suspend fun mutationCreateJournalEntry(
        authToken: String?,
        note: String,
        date: Int,
        photo: String?
    ): ApolloResponse<CreateEntryMutation.Data> {
        // The photo is always wrapped as a present value, so a null photo is sent as an explicit
        // null rather than left out.
        return apolloClient.mutation(
            CreateEntryMutation(
                note, date,
                Optional.Present(photo)
            )
        ).addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    /**
     * Works like create, but also sends the uid of the entry to replace.
     */
    suspend fun mutationUpdateJournalEntry(
        authToken: String?,
        uid: String,
        note: String,
        date: Int,
        photo: String?
    ): ApolloResponse<UpdateEntryMutation.Data> {
        return apolloClient.mutation(
            UpdateEntryMutation(
                uid,
                note, date, Optional.Present(photo)
            )
        ).addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    /**
     * Only the uid is sent; the result is judged by determineStatusForDeleteEntry through its
     * success flag.
     */
    suspend fun mutationDeleteJournalEntry(
        authToken: String?,
        uid: String
    ): ApolloResponse<DeleteEntryMutation.Data> {
        return apolloClient.mutation(DeleteEntryMutation(uid)).addHttpHeader(
            "Authorization",
            "Bearer $authToken"
        ).execute()
    }

    /**
     * Fetches every entry in one call; map the result with modifyJournals.
     */
    suspend fun queryGetAllJournalEntries(authToken: String?): ApolloResponse<EntriesQuery.Data> {
        return apolloClient.query(EntriesQuery())
            .addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    /**
     * Map the result with modifyJournal, which gives null when the entry is missing.
     */
    suspend fun queryGetJournalEntry(authToken: String?, uid: String): ApolloResponse<EntryQuery.Data> {
        return apolloClient.query(EntryQuery(uid))
            .addHttpHeader("Authorization", "Bearer $authToken").execute()
    }

    /**
     * Pure delegation to JournalDataLogic, with no network call.
     */
    fun modifyJournals(response: ApolloResponse<EntriesQuery.Data>): List<JournalData> {
        return journalDataLogic.modifyJournals(response)
    }

    fun modifyJournal(response: ApolloResponse<EntryQuery.Data>): JournalData? {
        return journalDataLogic.modifyJournal(response)
    }

    fun determineStatusForNewEntry(response: ApolloResponse<CreateEntryMutation.Data>): JournalResponse {
        return journalDataLogic.determineStatusForNewEntry(response)
    }

    fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteEntryMutation.Data>): JournalResponse {
        return journalDataLogic.determineStatusForDeleteEntry(response)
    }

    fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateEntryMutation.Data>): JournalResponse {
        return journalDataLogic.determineStatusForUpdateEntry(response)
    }
}
