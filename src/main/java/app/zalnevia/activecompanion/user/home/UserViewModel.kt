/*
 * Runs two account operations, revoking permissions and changing the password, and reports their
 * progress and outcome through LiveData. Each operation reads the stored auth token, posts Loading
 * first, then posts the repository's result, or an Error with the message "Error" when a handled
 * exception is caught. Both results go out through SingleLiveEvent. The network error flag is a
 * plain LiveData that stays true until clearNetworkError resets it.
 */
package app.zalnevia.activecompanion.user.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.ChangePasswordResponse
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.onboarding.data.UserDataRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.exception.ApolloException

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class UserViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPrefHelper: SharedPrefHelper,
    private val userDataRepository: UserDataRepository
) : ViewModel() {

    private val _networkErrorHandler = MutableLiveData<Boolean>()
    val networkErrorHandler: LiveData<Boolean>
        get() = _networkErrorHandler

    /**
     * Created lazily, on the first access from revokePermissionsResponse or revokePermissions.
     */
    private val _revokePermissionsResponse by lazy { SingleLiveEvent<NetworkResult<Boolean>>() }
    val revokePermissionsResponse: LiveData<NetworkResult<Boolean>> get() = _revokePermissionsResponse

    /**
     * Like the revoke result above, each result is delivered once, so a newly attached observer
     * does not get it again.
     */
    private val _changePasswordResponse = SingleLiveEvent<NetworkResult<ChangePasswordResponse>>()
    val changePasswordResponse: LiveData<NetworkResult<ChangePasswordResponse>> get() = _changePasswordResponse

    fun clearNetworkError() {
        // This uses setValue, so LiveData requires the call on the main thread; setNetworkError
        // uses postValue and can be called from any thread.
        _networkErrorHandler.value = false
    }

    fun setNetworkError() = viewModelScope.launch {
        _networkErrorHandler.postValue(true)
    }

    fun revokePermissions(code: String) = viewModelScope.launch {
        _revokePermissionsResponse.postValue(NetworkResult.Loading())
        try {
            // The !! makes a missing token throw a NullPointerException, which the ApolloException
            // catch below does not handle.
            val token = sharedPrefHelper.getAuthToken()!!
            val resp = userDataRepository.mutationRevokePermissions(token, code)

            // Turns the raw mutation response into the Boolean that observers receive.
            val model = userDataRepository.modifyRevokePermissions(resp)

            _revokePermissionsResponse.postValue(NetworkResult.Success(model))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _revokePermissionsResponse.postValue(NetworkResult.Error("Error", null))
        }
    }

    fun changePassword(password: String, newPassword: String) = viewModelScope.launch {
        _changePasswordResponse.postValue(NetworkResult.Loading())
        try {
            val bearerToken = "Bearer ${sharedPrefHelper.getAuthToken()}"
            // Each value the repository's flow emits is forwarded as it arrives, and the catch
            // also covers failures thrown while collecting.
            userDataRepository.changePassword(bearerToken, password, newPassword).collect {
                _changePasswordResponse.postValue(it)
            }
        } catch (e: Exception) {
            AppLog.e("Exception:", e.toString())
            _changePasswordResponse.postValue(NetworkResult.Error("Error", null))
        }
    }
}
