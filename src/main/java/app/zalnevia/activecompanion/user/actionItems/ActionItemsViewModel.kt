/*
 * Exposes action items and their uploads and support requests to screens, with each call run as a
 * coroutine in viewModelScope that first reads the auth token from SharedPrefHelper and then calls
 * ActionItemsRepository. Every call posts Loading, then Success with the repository's parsed
 * result, or Error("Error", null) when an ApolloException is thrown; other exceptions are not
 * caught here. Results reach observers only through the read-only LiveData properties, while the
 * mutable holders stay private.
 */
package app.zalnevia.activecompanion.user.actionItems

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemData
import app.zalnevia.activecompanion.user.actionItems.data.ActionItemsRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Dependencies come from the injected constructor, so the ViewModel never builds its own
 * repository or preference helper.
 */
class ActionItemsViewModel @Inject constructor(
    private val actionItemsRepository: ActionItemsRepository,
    private val sharedPrefHelper: SharedPrefHelper
) : ViewModel() {
    /**
     * Both getAllTaskQuery and getPendingTasksQuery write here, so an observer of allTaskQuery
     * sees whichever request finished last.
     */
    private val _allTaskQuery = MutableLiveData<NetworkResult<List<ActionItemData>>>()
    val allTaskQuery: LiveData<NetworkResult<List<ActionItemData>>> = _allTaskQuery

    private val _taskQuery = SingleLiveEvent<NetworkResult<ActionItemData>>()
    val taskQuery: LiveData<NetworkResult<ActionItemData>> = _taskQuery

    /**
     * None of the methods in this class read or write these fields; the screens that share this
     * ViewModel set and read them.
     */
    var isActionItemsPassed = false
    var isRequestedActionItem = false
    var requestedActionItem: String? = null
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var loadedActionItem: ActionItemData
    var loadedActionItemsList: List<ActionItemData> = mutableListOf()
    var pendingItems = 0
    var hasActionItems = false


    val pendingTasksQuery: LiveData<NetworkResult<List<ActionItemData>>>
        get() = _pendingTaskQuery
    /**
     * Pending, survey uid, upload, support and task results use SingleLiveEvent, while all-task
     * results use MutableLiveData.
     */
    private val _pendingTaskQuery by lazy { SingleLiveEvent<NetworkResult<List<ActionItemData>>>() }

    val profileSurveyUid: LiveData<NetworkResult<String>>
        get() = _profileSurveyUid
    private val _profileSurveyUid by lazy { SingleLiveEvent<NetworkResult<String>>() }

    val uploadTaskResponse: LiveData<NetworkResult<Boolean>>
        get() = _uploadTaskResponse
    private val _uploadTaskResponse by lazy { SingleLiveEvent<NetworkResult<Boolean>>() }

    val requestSupportResponse: LiveData<NetworkResult<Boolean>>
        get() = _requestSupportResponse
    private val _requestSupportResponse by lazy { SingleLiveEvent<NetworkResult<Boolean>>() }

    /**
     * Returns the launched Job, so a caller can cancel or join the request. Because postValue
     * hands values to the main thread, a Loading followed very quickly by Success may reach
     * observers as the Success alone.
     */
    fun getAllTaskQuery() = viewModelScope.launch {
        _allTaskQuery.postValue(NetworkResult.Loading())
        try {
            val patientToken = sharedPrefHelper.getAuthToken()
            val response = actionItemsRepository.queryGetActionItems(patientToken)
            val actionItemList = actionItemsRepository.modifiedResponse(response)
            _allTaskQuery.postValue(NetworkResult.Success(actionItemList))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _allTaskQuery.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * One network query feeds three streams. The full list goes to allTaskQuery, the items with
     * isSubmitted false go to pendingTasksQuery, and the survey uid found in the same response
     * goes to profileSurveyUid. For example, five items with two submitted post five and three
     * items.
     */
    fun getPendingTasksQuery() = viewModelScope.launch {
        _pendingTaskQuery.postValue(NetworkResult.Loading())
        try {
            val patientToken = sharedPrefHelper.getAuthToken()
            val response = actionItemsRepository.queryGetActionItems(patientToken)
            val actionItemList = actionItemsRepository.modifiedResponse(response)
            val profileSurveyUid = actionItemsRepository.retrieveProfileSurveyUid(response)
            // Posting the full list here keeps allTaskQuery in step with the pending list without
            // a second request.
            _allTaskQuery.postValue(NetworkResult.Success(actionItemList))
            _pendingTaskQuery.postValue(NetworkResult.Success(actionItemList.filter { !it.isSubmitted }))
            _profileSurveyUid.postValue(NetworkResult.Success(profileSurveyUid))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _allTaskQuery.postValue(NetworkResult.Error("Error", null))
            _pendingTaskQuery.postValue(NetworkResult.Error("Error", null))
            _profileSurveyUid.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * Sends the same upload mutation as uploadQuestionnaires, but reduces the response to a
     * Boolean through checkUploadResponse and reports on uploadTaskResponse.
     */
    fun uploadTaskMutation(uid: String, data: String) =
        viewModelScope.launch {
            _uploadTaskResponse.postValue(NetworkResult.Loading())
            try {
                val patientToken = sharedPrefHelper.getAuthToken()
                val queryResponse = actionItemsRepository.mutationUploadActionItems(
                    patientToken,
                    uid,
                    data
                )
                val isItemPassed: Boolean = actionItemsRepository.checkUploadResponse(queryResponse)
                _uploadTaskResponse.postValue(NetworkResult.Success(isItemPassed))
            } catch (e: ApolloException) {
                AppLog.e("Network Error:", e.toString())
                _uploadTaskResponse.postValue(NetworkResult.Error("Error", null))
            }
        }

    /**
     * Uses the same mutation as uploadTaskMutation, but checkQuestionnaireUploadStatus turns the
     * response into an ActionItemData, which is posted to taskQuery.
     */
    fun uploadQuestionnaires(uid: String, data: String) =
        viewModelScope.launch {
            _taskQuery.postValue(NetworkResult.Loading())
            try {
                val patientToken = sharedPrefHelper.getAuthToken()
                val queryResponse =
                    actionItemsRepository.mutationUploadActionItems(
                        patientToken,
                        uid,
                        data
                    )
                val taskData =
                    actionItemsRepository.checkQuestionnaireUploadStatus(queryResponse)
                _taskQuery.postValue(NetworkResult.Success(taskData))
            } catch (e: ApolloException) {
                AppLog.e("Network Error:", e.toString())
                _taskQuery.postValue(NetworkResult.Error("Error", null))
            }
        }

    /**
     * Posts to requestSupportResponse, the same stream as cancelRequestedSupportMutation, so an
     * observer cannot tell from the value which of the two calls produced it.
     */
    fun requestSupportMutation(uid: String) = viewModelScope.launch {
        _requestSupportResponse.postValue(NetworkResult.Loading())
        try {
            val patientToken = sharedPrefHelper.getAuthToken()
            val queryResponse = actionItemsRepository.mutationRequestSupportActionItem(
                patientToken,
                uid
            )
            val isItemPassed: Boolean =
                actionItemsRepository.checkSupportRequestResponse(queryResponse)
            _requestSupportResponse.postValue(NetworkResult.Success(isItemPassed))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _requestSupportResponse.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * Checks the response with checkRequestedSupportResponse instead of
     * checkSupportRequestResponse, then reports the Boolean on the shared support stream.
     */
    fun cancelRequestedSupportMutation(uid: String) = viewModelScope.launch {
        _requestSupportResponse.postValue(NetworkResult.Loading())
        try {
            val patientToken = sharedPrefHelper.getAuthToken()
            val queryResponse = actionItemsRepository.mutationCancelRequestedSupportActionItem(
                patientToken,
                uid
            )
            val isItemPassed: Boolean = actionItemsRepository.checkRequestedSupportResponse(queryResponse)
            _requestSupportResponse.postValue(NetworkResult.Success(isItemPassed))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _requestSupportResponse.postValue(NetworkResult.Error("Error", null))
        }
    }
}
