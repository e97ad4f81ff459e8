/*
 * Loads and changes a user's messages through the repository and publishes each request's progress
 * as observable state. Each request function launches a coroutine in viewModelScope and posts
 * Loading. It then calls the repository with the auth token read from shared preferences and posts
 * Success with the result, or Error after an ApolloException. Each request type has its own
 * private mutable event holder, exposed only as read-only LiveData, so observers cannot post to
 * it. The coroutines are cancelled when the ViewModel is cleared, and calls can overlap because
 * nothing stops a second launch while one is running.
 */
package app.zalnevia.activecompanion.user.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.mivonor.DeleteMessageMutation
import app.mivonor.MessageQuery
import app.mivonor.UpdateMessageMutation
import app.mivonor.type.MessageStatusInput
import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.messages.data.MessagesData
import app.zalnevia.activecompanion.user.messages.data.MessagesRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessagesViewModel @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {

    /**
     * Built on first access, so the holder is created only once something observes it or a request
     * posts to it.
     */
    private val _allMessagesQuery: SingleLiveEvent<NetworkResult<MessagesData>> by lazy {
        SingleLiveEvent()
    }
    val allMessagesQuery: LiveData<NetworkResult<MessagesData>>
        get() = _allMessagesQuery

    private val _messageQuery: SingleLiveEvent<NetworkResult<ApolloResponse<MessageQuery.Data>>> by lazy {
        SingleLiveEvent()
    }
    val messageQuery: LiveData<NetworkResult<ApolloResponse<MessageQuery.Data>>>
        get() = _messageQuery

    private val _updateMessageMutation: SingleLiveEvent<NetworkResult<ApolloResponse<UpdateMessageMutation.Data>>> by lazy {
        SingleLiveEvent()
    }
    val updateMessageMutation: LiveData<NetworkResult<ApolloResponse<UpdateMessageMutation.Data>>>
        get() = _updateMessageMutation

    private val _deleteMessageMutation: SingleLiveEvent<NetworkResult<ApolloResponse<DeleteMessageMutation.Data>>> by lazy {
        SingleLiveEvent()
    }
    val deleteMessageMutation: LiveData<NetworkResult<ApolloResponse<DeleteMessageMutation.Data>>>
        get() = _deleteMessageMutation

    var pendingMessages = 0

    // Separate JVM name so it does not clash with the allMessagesQuery getter
    @JvmName("getAllMessagesQuery_2")
    fun getAllMessagesQuery(): Job = viewModelScope.launch {
        // postValue delivers on the main thread later, so if Success is posted before that
        // delivery runs, observers may see only the final value and never Loading.
        _allMessagesQuery.postValue(NetworkResult.Loading())
        try {
            val response =
                messagesRepository.queryGetAllMessages(sharedPrefHelper.getAuthToken())
            // The raw Apollo response is converted here, so observers receive MessagesData, while
            // the other requests post the response unchanged.
            val models = messagesRepository.modifyMessages(response)

            _allMessagesQuery.postValue(NetworkResult.Success(models))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            // The error carries a fixed message and no data, so the cause shows up only in the
            // log.
            _allMessagesQuery.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * The returned Job lets a caller cancel this request or wait for it.
     */
    fun getMessageEntryQuery(id: String) = viewModelScope.launch {
        _messageQuery.postValue(NetworkResult.Loading())
        try {
            val response =
                messagesRepository.queryGetMessageEntry(sharedPrefHelper.getAuthToken(), id)

            _messageQuery.postValue(NetworkResult.Success(response))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _messageQuery.postValue(NetworkResult.Error("Error", null))
        }
    }

    fun updateMessageMutation(id: String, status: MessageStatusInput) = viewModelScope.launch {
        _updateMessageMutation.postValue(NetworkResult.Loading())
        try {

            val response = messagesRepository.mutationUpdateMessage(
                sharedPrefHelper.getAuthToken(),
                id,
                status
            )

            _updateMessageMutation.postValue(NetworkResult.Success(response))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _updateMessageMutation.postValue(NetworkResult.Error("Error", null))
        }
    }

    fun deleteMessageMutation(id: String) = viewModelScope.launch {
        _deleteMessageMutation.postValue(NetworkResult.Loading())

        try {
            // The token is read when the call runs, so a token stored between requests is used by
            // the next call.
            val response =
                messagesRepository.mutationDeleteMessage(sharedPrefHelper.getAuthToken(), id)
            _deleteMessageMutation.postValue(NetworkResult.Success(response))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _deleteMessageMutation.postValue(NetworkResult.Error("Error", null))
        }
    }
}
