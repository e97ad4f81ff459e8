/*
 * Runs two parallel upload flows, one for a plain file and one for a zip file. Each flow has a
 * step that fetches an upload URL through a GraphQL mutation and a step that sends a request body
 * to a given URL. Each step publishes its outcome to its own LiveData, so screens observe the four
 * results separately. The URL step reads the auth token from shared preferences on every call. The
 * upload step takes the URL as an argument, so nothing here ties it to a URL fetched earlier.
 */
package app.zalnevia.activecompanion.user.fileUpload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mivonor.FileUploadUrlMutation
import app.zalnevia.activecompanion.SingleLiveEvent
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.user.fileUpload.data.FileUploadRepository
import app.zalnevia.activecompanion.user.fileUpload.data.FileUploadUrlRepository
import app.zalnevia.activecompanion.utils.AppLog
import app.zalnevia.activecompanion.utils.SharedPrefHelper
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class FileUploadViewModel @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val fileUploadRepository: FileUploadRepository,
    private val fileUploadUrlRepository: FileUploadUrlRepository
) : ViewModel() {

    /**
     * URL results are held in SingleLiveEvent instances created on first access, while upload
     * state uses plain MutableLiveData.
     */
    private val _fileUploadUrl by lazy { SingleLiveEvent<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>() }
    private val _fileUploadResource = MutableLiveData<NetworkResult<Unit>>()
    private val _zipFileUploadUrl by lazy { SingleLiveEvent<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>() }
    private val _zipFileUploadResource = MutableLiveData<NetworkResult<Unit>>()

    val fileUploadUrl: LiveData<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>
        get() = _fileUploadUrl

    val fileUploadResource: LiveData<NetworkResult<Unit>>
        get() = _fileUploadResource

    val zipFileUploadUrl: LiveData<NetworkResult<ApolloResponse<FileUploadUrlMutation.Data>>>
        get() = _zipFileUploadUrl

    val zipFileUploadResource: LiveData<NetworkResult<Unit>>
        get() = _zipFileUploadResource

    /**
     * Each call launches a new coroutine in viewModelScope, so it is cancelled when the ViewModel
     * is cleared; the returned Job lets the caller wait for it or cancel it.
     */
    fun getFileUploadUrl(mimeType: String): Job =
        viewModelScope.launch {
            try {
                val uploadUrlResponse = fileUploadUrlRepository.mutationFileUploadURL(
                    sharedPrefHelper.getAuthToken(),
                    mimeType
                )
                _fileUploadUrl.postValue(NetworkResult.Success(uploadUrlResponse))
            } catch (e: ApolloException) {
                AppLog.e("Network Error:", e.toString())
                _fileUploadUrl.postValue(NetworkResult.Error("Error", null))
            }
        }

    fun uploadFile(contentType: String, url: String, file: RequestBody): Job =
        viewModelScope.launch {
            try {
                // Loading is set first, and then each value the repository flow emits replaces it;
                // direct assignment works because viewModelScope runs on the main dispatcher.
                _fileUploadResource.value = NetworkResult.Loading()
                fileUploadRepository.uploadFile(contentType, url, file)
                    .collect {
                        _fileUploadResource.value = it
                    }
            } catch (e: Exception) {
                AppLog.e("Network Error:", e.toString())
            }
        }

    /**
     * Sends the same request as getFileUploadUrl, but posts to the zip LiveData so the two flows
     * never overwrite each other's results.
     */
    fun getZipFileUploadUrl(mimeType: String): Job =
        viewModelScope.launch {
            try {
                val uploadUrlResponse = fileUploadUrlRepository.mutationFileUploadURL(
                    sharedPrefHelper.getAuthToken(),
                    mimeType
                )
                _zipFileUploadUrl.postValue(NetworkResult.Success(uploadUrlResponse))
            } catch (e: ApolloException) {
                AppLog.e("Network Error:", e.toString())
                _zipFileUploadUrl.postValue(NetworkResult.Error("Error", null))
            }
        }

    /**
     * Mirrors uploadFile with the same repository call, but publishes its state to the zip upload
     * LiveData.
     */
    fun uploadZipFile(contentType: String, url: String, file: RequestBody): Job =
        viewModelScope.launch {
            try {
                _zipFileUploadResource.value = NetworkResult.Loading()
                fileUploadRepository.uploadFile(contentType, url, file)
                    .collect {
                        _zipFileUploadResource.value = it
                    }
            } catch (e: Exception) {
                AppLog.e("Network Error:", e.toString())
            }
        }
}
