/*
 * Runs a Retrofit call and folds every outcome into a NetworkResult, logging each failure through
 * AppLog before returning it.
 */
package app.zalnevia.activecompanion.api.model

import app.zalnevia.activecompanion.utils.AppLog
import retrofit2.Response

abstract class BaseApiResponse {
    suspend fun <T> apiCall(call: suspend () -> Response<T>): NetworkResult<T> {
        try {
            val response = call.invoke()
            // A 2xx with a null body, such as a 204, falls through and becomes Error("204").
            if(response.isSuccessful) {
                response.body()?.let {
                    return NetworkResult.Success(it)
                }
            }
            printError(response.code().toString())
            return error("${response.code()}")
        }
        catch (ex: Exception) {
            printError(ex.message ?: ex.toString())
            return error(ex.message ?: ex.toString())
        }
    }

    /**
     * This member takes precedence over Kotlin's stdlib error(), so it returns a result instead of
     * throwing.
     */
    private fun <Response> error(errorMessage: String): NetworkResult<Response> =
        NetworkResult.Error(errorMessage)

    private fun printError(code: String) {
        AppLog.e("Network Error", "Api Call Failed $code")
    }
}
