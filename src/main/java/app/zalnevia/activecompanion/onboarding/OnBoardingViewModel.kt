package app.zalnevia.activecompanion.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.mivonor.UserSignupMutation
import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.ForgotPasswordResponse
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.onboarding.data.LoginUserResponse
import app.zalnevia.activecompanion.onboarding.data.RegisterUserResponse
import app.zalnevia.activecompanion.onboarding.data.UserDataRepository
import app.zalnevia.activecompanion.onboarding.data.UserSignUpRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Exposes one result stream per onboarding request. Each method launches in viewModelScope and
 * returns its Job, so work is cancelled when the ViewModel is cleared. Repeated calls run
 * concurrently, and their results land in the same stream in completion order.
 */
class OnBoardingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sharedPrefHelper: SharedPrefHelper,
    private val userDataRepository: UserDataRepository,
    private val userSignUpRepository: UserSignUpRepository
) : ViewModel() {
    //LiveData for hold the register response
    private val _registerUserResponse = SingleLiveEvent<NetworkResult<RegisterUserResponse>>()
    val registerUserResponse: LiveData<NetworkResult<RegisterUserResponse>> =_registerUserResponse

    //LiveData for hold the login response
    private val _loginUserResponse = SingleLiveEvent<NetworkResult<LoginUserResponse>>()
    val loginUserResponse: LiveData<NetworkResult<LoginUserResponse>> =_loginUserResponse

    //LiveData for hold the forgot password response
    private val _forgotPasswordResponse = MutableLiveData<NetworkResult<ForgotPasswordResponse>>()
    val forgotPasswordResponse: LiveData<NetworkResult<ForgotPasswordResponse>> =_forgotPasswordResponse

    /**
     * Created on first access through either this field or userSignUpDetail.
     */
    private val _userSignUpDetail: SingleLiveEvent<NetworkResult<ApolloResponse<UserSignupMutation.Data>>> by lazy {
        SingleLiveEvent()
    }
    val userSignUpDetail: LiveData<NetworkResult<ApolloResponse<UserSignupMutation.Data>>>
        get() = _userSignUpDetail

    private val _validationCodeResponse: SingleLiveEvent<NetworkResult<String>> by lazy {
        SingleLiveEvent()
    }
    val validationCodeResponse: LiveData<NetworkResult<String>>
        get() = _validationCodeResponse

    private val _documentResponse: SingleLiveEvent<NetworkResult<String>> by lazy {
        SingleLiveEvent()
    }
    val documentResponse: LiveData<NetworkResult<String>>
        get() = _documentResponse

    /**
     * Registers a user with the given username and password.
     * @param username The username to register.
     * @param password The password to register.
     */
    fun registerUser(username: String, password: String) = viewModelScope.launch {
        // "en" in any case, such as "EN", maps to "US". Every other value, including an empty
        // string or "de", maps to "EU".
        val region = if(sharedPrefHelper.getAppLanguage().equals("en", true)) "US" else "EU"

        userDataRepository.registerUser(
            username = username,
            password = password,
            region = region,
        ).collect {
            // Every value the flow emits is forwarded. setValue is usable here because
            // viewModelScope runs on the main thread.
            _registerUserResponse.value = it
        }
    }

    /**
     * Logs in a user with the given username and password.
     * @param username The username of the user.
     * @param password The password of the user.
     */
    fun loginUser(username: String, password: String) = viewModelScope.launch {
        userDataRepository.loginUser(username, password).collect {
            _loginUserResponse.value = it
        }
    }

    /**
     * Sends a forgot password request to the server.
     * @param username The username of the user who forgot their password.
     */
    fun forgotPassword(username: String) = viewModelScope.launch {
        userDataRepository.forgotPassword(username).collect {
            _forgotPasswordResponse.value = it
        }
    }

    /**
     * Updates the user's information.
     * @param uuid The UUID of the user.
     * @param email The email address of the user.
     * @param firstName The first name of the user.
     * @param lastName The last name of the user.
     * @param birthdate The birthdate of the user.
     * @param zipCode The zip code of the user.
     * @param registrationCode The registration code of the user.
     * @param language The language preference of the user.
     */
    fun updateUserInfo(
        uuid: String,
        email: String,
        firstName: String,
        lastName: String,
        birthdate: String,
        zipCode: String,
        registrationCode: String,
        language: String
    ) = viewModelScope.launch {
        // postValue only keeps the latest pending value. If the call finishes before the posted
        // Loading is dispatched, observers may see only Success or Error.
        _userSignUpDetail.postValue(NetworkResult.Loading())
        try {
            // The auth token is read from preferences at call time, so a token stored later is
            // picked up by the next call.
            val apiResponse = userSignUpRepository.mutationUserSignUp(
                sharedPrefHelper.getAuthToken()!!,
                uuid,
                email,
                firstName,
                lastName,
                birthdate,
                zipCode,
                registrationCode,
                language
            )
            _userSignUpDetail.postValue(NetworkResult.Success(apiResponse))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _userSignUpDetail.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * Validates the given registration code.
     * @param code The registration code to validate.
     */
    fun validateRegistrationCode(code: String) = viewModelScope.launch {
        _validationCodeResponse.postValue(NetworkResult.Loading())
        try {
            val apiResponse = userSignUpRepository.queryValidateRegistrationCode(code)
            // The raw query response is turned into the string result by the repository, and that
            // string is what Success carries.
            val value = userSignUpRepository.validateRegistrationCode(apiResponse)
            _validationCodeResponse.postValue(NetworkResult.Success(value))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _validationCodeResponse.postValue(NetworkResult.Error("Error", null))
        }
    }

    /**
     * Retrieves a document in the given language.
     *
     * @param document the document to retrieve
     * @param language the language of the document
     */
    fun getDocument(document: String, language: String) = viewModelScope.launch {
        _documentResponse.postValue(NetworkResult.Loading())
        try {
            val apiResponse = userDataRepository.queryDocument(document, language)
            val value = userDataRepository.modifyQueriedDocument(apiResponse)
            _documentResponse.postValue(NetworkResult.Success(value))
        } catch (e: ApolloException) {
            AppLog.e("Network Error:", e.toString())
            _documentResponse.postValue(NetworkResult.Error("Error", null))
        }
    }
}
