/*
 * Loads and saves the signed-in user's profile over the network and exposes each outcome as a
 * one-shot LiveData event for the screen to observe. Both operations take the same path: post
 * Loading, call the repository with the stored auth token, convert the raw response, then post
 * Success. If an ApolloException is thrown, they log it and post a generic Error instead. Loading
 * and saving report on separate streams, so their states stay apart. The two calls convert data
 * differently: loading uses the repository's converter, saving uses ProfileDataLogic.
 */
package app.zalnevia.activecompanion.user.home.leftSideBar.editProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.mivonor.type.UpdateProfileInput
import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.EditProfileRepository
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileData
import app.zalnevia.activecompanion.user.home.leftSideBar.editProfile.data.ProfileDataLogic
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditProfileViewModel@Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPrefHelper: SharedPrefHelper,
    private val editProfileRepository: EditProfileRepository,
    private val profileDataLogic: ProfileDataLogic
) : ViewModel() {

    /**
     * Backing event for load results. Only the read-only LiveData below is public, so observers
     * cannot post into it.
     */
    private val _profileResponse: SingleLiveEvent<NetworkResult<ProfileData>> by lazy { SingleLiveEvent() }
    val profileResponse: LiveData<NetworkResult<ProfileData>>
        get() = _profileResponse

    private val _saveProfileResponse: SingleLiveEvent<NetworkResult<ProfileData>> by lazy { SingleLiveEvent() }
    val saveProfileResponse: LiveData<NetworkResult<ProfileData>>
        get() = _saveProfileResponse

    /**
     * Returns the launched Job so a caller can cancel or await the request.
     */
    fun getUserProfile(): Job = viewModelScope.launch {
        _profileResponse.postValue(NetworkResult.Loading())
        try {
            // The token is read at call time, so a token changed since the last request is used.
            val data = editProfileRepository.modifyResponseForQuery(editProfileRepository.queryGetUserProfile(sharedPrefHelper.getAuthToken()))
            _profileResponse.postValue(NetworkResult.Success(data))
        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", exception.toString())
            _profileResponse.postValue(NetworkResult.Error("Error", null))
        }
    }

    fun saveUserProfile(input: UpdateProfileInput): Job = viewModelScope.launch {
        _saveProfileResponse.postValue(NetworkResult.Loading())
        try {
            // The mutation response goes through ProfileDataLogic rather than the repository
            // converter used for the query.
            val data = profileDataLogic.modifyResponseForMutation(editProfileRepository.mutationUpdateUserProfile(sharedPrefHelper.getAuthToken(),input))
            _saveProfileResponse.postValue(NetworkResult.Success(data))
        } catch (exception: ApolloException) {
            AppLog.e("Network Error:", exception.toString())
            _saveProfileResponse.postValue(NetworkResult.Error("Error", null))
        }
    }
}
