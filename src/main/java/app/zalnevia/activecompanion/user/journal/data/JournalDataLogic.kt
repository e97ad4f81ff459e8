/*
 * Declares how Apollo journal responses map to app types. The two modify methods turn query
 * results into JournalData, and the three determineStatus methods reduce mutation results to a
 * JournalResponse flag.
 */
package app.zalnevia.activecompanion.user.journal.data

import app.mivonor.CreateEntryMutation
import app.mivonor.DeleteEntryMutation
import app.mivonor.EntriesQuery
import app.mivonor.EntryQuery
import app.mivonor.UpdateEntryMutation
import com.apollographql.apollo3.api.ApolloResponse

interface JournalDataLogic {
    fun modifyJournal(response: ApolloResponse<EntryQuery.Data>): JournalData?
    fun modifyJournals(response: ApolloResponse<EntriesQuery.Data>): List<JournalData>
    fun determineStatusForNewEntry(response: ApolloResponse<CreateEntryMutation.Data>): JournalResponse
    fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteEntryMutation.Data>): JournalResponse
    fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateEntryMutation.Data>): JournalResponse
}
