/*
 * Runs journal queries and mutations on viewModelScope and publishes each outcome as a
 * NetworkResult for the UI to observe. Each call reads the auth token from shared preferences and
 * passes it to the repository. It then converts the raw response with a matching repository helper
 * and posts Success, or logs an ApolloException and posts Error. Reads feed two separate streams,
 * one for the list and one for a single entry, while create, delete and update all post to one
 * shared mutation stream. Every public method returns the launched Job, so a caller can cancel or
 * join it.
 */
package app.zalnevia.activecompanion.user.journal

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.journal.data.JournalData
import app.zalnevia.activecompanion.user.journal.data.JournalRepository
import app.zalnevia.activecompanion.user.journal.data.JournalResponse
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class JournalViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val journalRepository: JournalRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val TAG: String = JournalViewModel::class.java.canonicalName!!

    /**
     * Backing stream created lazily on first access; only this class posts to it, and outsiders
     * see it through the read-only journalEntries view.
     */
    private val _journalEntries by lazy {
        SingleLiveEvent<NetworkResult<List<JournalData>>>()
    }
    val journalEntries: LiveData<NetworkResult<List<JournalData>>>
        get() = _journalEntries

    private val _journalEntry by lazy {
        SingleLiveEvent<NetworkResult<JournalData>>()
    }
    val journalEntry: LiveData<NetworkResult<JournalData>>
        get() = _journalEntry

    /**
     * Add, remove and update all post here, so an observer sees whichever mutation finished last
     * and must tell them apart from the JournalResponse itself.
     */
    private val _journalMutationResponse by lazy {
        SingleLiveEvent<NetworkResult<JournalResponse>>()
    }
    val journalMutationResponse: LiveData<NetworkResult<JournalResponse>>
        get() = _journalMutationResponse

    fun getJournalEntries() = viewModelScope.launch {
        try {
            // The token is read fresh on every call, so a token changed between calls is used
            // without recreating the view model.
            val response = journalRepository.queryGetAllJournalEntries(sharedPrefHelper.getAuthToken())
            // do mapping magic
            val data: List<JournalData> = journalRepository.modifyJournals(response)
            _journalEntries.postValue(NetworkResult.Success(data))
        } catch (ex: ApolloException) {
            AppLog.e("Network Error:", ex.toString())
            // Error carries a fixed message and null data, so the exception detail reaches only
            // the log.
            _journalEntries.postValue(NetworkResult.Error("Error",null))
        }
    }

    fun getJournalEntry(noteID: String) = viewModelScope.launch {
        try {
            val response =
                journalRepository.queryGetJournalEntry(sharedPrefHelper.getAuthToken(), noteID)
            // do mapping magic
            val data: JournalData? = journalRepository.modifyJournal(response)
            // modifyJournal may return null, and that null is still wrapped and posted as Success.
            _journalEntry.postValue(NetworkResult.Success(data))
        } catch (ex: ApolloException) {
            AppLog.e("Network Error:", ex.toString())
            _journalEntry.postValue(NetworkResult.Error("Error",null))
        }
    }

    fun addJournalEntry(note: String, date: Int, photo: String) = viewModelScope.launch {
        try {
            val response =
                journalRepository.mutationCreateJournalEntry(
                    sharedPrefHelper.getAuthToken(),
                    note,
                    date,
                    photo
                )
            // Each mutation's response goes through its own status helper before reaching the
            // shared mutation stream.
            val data: JournalResponse = journalRepository.determineStatusForNewEntry(response)
            _journalMutationResponse.postValue(NetworkResult.Success(data))
        } catch (ex: ApolloException) {
            AppLog.e("Network Error:", ex.toString())
            _journalMutationResponse.postValue(NetworkResult.Error("Error",null))
        }
    }

    fun removeJournalEntry(noteID: String) = viewModelScope.launch {
        try {
            val response =
                journalRepository.mutationDeleteJournalEntry(sharedPrefHelper.getAuthToken(), noteID)
            val data: JournalResponse = journalRepository.determineStatusForDeleteEntry(response)
            _journalMutationResponse.postValue(NetworkResult.Success(data))
        } catch (ex: ApolloException) {
            AppLog.e("Network Error:", ex.toString())
            _journalMutationResponse.postValue(NetworkResult.Error("Error",null))
        }
    }

    /**
     * Unlike addJournalEntry, photo may be null here, and it is passed to the repository
     * unchanged.
     */
    fun updateJournalEntry(noteID: String, note: String, date: Int, photo: String?) = viewModelScope.launch {
        try {
            val response =
                journalRepository.mutationUpdateJournalEntry(sharedPrefHelper.getAuthToken(), noteID, note, date, photo)
            val data: JournalResponse = journalRepository.determineStatusForUpdateEntry(response)
            _journalMutationResponse.postValue(NetworkResult.Success(data))
        } catch (ex: ApolloException) {
            AppLog.e("Network Error:", ex.toString())
            _journalMutationResponse.postValue(NetworkResult.Error("Error",null))
        }
    }
}
