/*
 * Turns raw Apollo journal responses into app data. Query results become JournalData with a
 * formatted display date, and mutation results become a JournalResponse flag. Missing data does
 * not throw: a null response or entry list gives an empty list, and a missing single entry gives
 * null. An epoch date of 0 counts as no date, so both date fields stay null.
 */
package app.zalnevia.activecompanion.user.journal.data

import app.mivonor.CreateEntryMutation
import app.mivonor.DeleteEntryMutation
import app.mivonor.EntriesQuery
import app.mivonor.EntryQuery
import app.mivonor.UpdateEntryMutation
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats
import com.apollographql.apollo3.api.ApolloResponse
import java.util.ArrayList
import java.util.Date
import javax.inject.Inject

class JournalDataLogicImpl @Inject constructor() : JournalDataLogic {

    /**
     * Null entries are skipped, so the result can be shorter than the server list; the order of
     * the remaining entries is kept.
     */
    override fun modifyJournals(response: ApolloResponse<EntriesQuery.Data>): List<JournalData> {
        var journalData: JournalData
        val journalDataList: MutableList<JournalData> = ArrayList()
        var date: Date? = null
        var stringDate: String? = null
        if (response.data != null && response.data?.entries != null) {
            for (entry: EntriesQuery.Entry? in response.data?.entries!!) {
                if (entry != null) {
                    // Reset for each entry so that one with date 0 does not inherit the previous
                    // entry's dates.
                    date = null
                    stringDate = null
                    var hasAttachedPhoto = false
                    // Only a non-empty photo counts, so a photo of "" gives false but is still
                    // stored in photo.
                    if ((entry.photo?.isNotEmpty()) == true) {
                        hasAttachedPhoto = true
                    }
                    // Example: date 0 yields dateTime null, trueDateTime null and epochDateTime 0;
                    // any other value is converted and then formatted for display.
                    if (entry.date != 0) {
                        date = DateFormats.convertEpochToDate(entry.date)
                        stringDate = date!!.let { DateFormats.convertDateAndTimeToDisplayFormat(it) }
                    }
                    journalData =
                        JournalData(entry.uid, entry.note, stringDate, hasAttachedPhoto, date, entry.photo, entry.date)
                    journalDataList.add(journalData)
                }
            }
        }
        return journalDataList
    }

    override fun modifyJournal(response: ApolloResponse<EntryQuery.Data>): JournalData? {
        var journalData: JournalData? = null
        var hasAttachedPhoto = false
        if (response.data != null && response.data?.entry != null) {
            if ((response.data?.entry?.photo?.isNotEmpty()) == true) {
                hasAttachedPhoto = true
            }
            var date: Date? = null
            var timeStamp: String? = null
            // Same rule as the list: date 0 leaves date and timeStamp null.
            if (response.data?.entry?.date != 0) {
                date = DateFormats.convertEpochToDate(response.data?.entry!!.date)
                timeStamp = date!!.let { DateFormats.convertDateAndTimeToDisplayFormat(it) }
            }
            journalData = JournalData(
                response.data?.entry!!.uid,
                response.data?.entry!!.note,
                timeStamp,
                hasAttachedPhoto, date,
                response.data?.entry!!.photo,
                response.data?.entry!!.date
            )
        }
        return journalData
    }

    /**
     * Success is judged only by the created entry coming back with a non-null note.
     */
    override fun determineStatusForNewEntry(response: ApolloResponse<CreateEntryMutation.Data>): JournalResponse {
        var status = false
        if (response.data?.createEntry?.note != null) {
            status = true
        }
        return JournalResponse(status)
    }

    override fun determineStatusForUpdateEntry(response: ApolloResponse<UpdateEntryMutation.Data>): JournalResponse {
        var status = false
        if (response.data?.updateEntry?.note != null) {
            status = true
        }
        return JournalResponse(status)
    }

    /**
     * A null data, deleteEntry or success field counts as failure.
     */
    override fun determineStatusForDeleteEntry(response: ApolloResponse<DeleteEntryMutation.Data>): JournalResponse {
        return JournalResponse(response.data?.deleteEntry?.success == true)
    }
}
