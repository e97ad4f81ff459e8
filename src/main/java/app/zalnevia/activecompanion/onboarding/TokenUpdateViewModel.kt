/*
 * Runs a token refresh and exposes its results through LiveData. refreshToken launches a coroutine
 * in viewModelScope that collects the repository's flow for that refresh and publishes each
 * emitted NetworkResult to refreshTokenResponse, so observers may see several states per call.
 */
package app.zalnevia.activecompanion.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.onboarding.data.UserDataRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class TokenUpdateViewModel @Inject constructor(
    private val userDataRepository: UserDataRepository,
) : ViewModel() {
    private val _refreshTokenResponse = MutableLiveData<NetworkResult<TokenResponse>>()
    val refreshTokenResponse: LiveData<NetworkResult<TokenResponse>> get() = _refreshTokenResponse

    fun refreshToken(
        authToken: String,
        refreshToken: String
    ) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed, and
        // collection stops when the ViewModel is cleared. Overlapping calls both write here; the
        // latest emission wins.
        userDataRepository.getRefreshToken(authToken, refreshToken).collect { response ->
            _refreshTokenResponse.value = response
        }
    }
}
