/*
 * Wraps an upload of a request body to a given URL and content type in a cold Flow that emits one
 * NetworkResult built by the inherited apiCall.
 */
package app.zalnevia.activecompanion.user.fileUpload.data

import app.zalnevia.activecompanion.api.model.BaseApiResponse
import app.zalnevia.activecompanion.api.model.NetworkResult
import app.zalnevia.activecompanion.api.remote.RemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.RequestBody

class FileUploadRepository @Inject constructor(
    private val remoteDataSource: RemoteDataSource
): BaseApiResponse() {

    suspend fun uploadFile(
        contentType: String, url: String, file: RequestBody
    ): Flow<NetworkResult<Unit>> {
        // Nothing is sent until the flow is collected, and flowOn runs the upload on
        // Dispatchers.IO while the collector stays on its own dispatcher.
        return flow {
            emit(
                apiCall {
                    remoteDataSource.uploadFile(contentType, url, file)
                }
            )
        }.flowOn(Dispatchers.IO)
    }
}
