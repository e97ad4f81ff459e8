/*
 * Outcome of an API call: Success holds data, Error holds a message and optional data, Loading
 * holds neither.
 */
package app.zalnevia.activecompanion.api.model

sealed class NetworkResult<T> (
    val data: T? = null,
    val message: String ?= null
    ){

    class Success<T>(data: T?): NetworkResult<T>(data)
    class Error<T>(message: String, data: T? = null): NetworkResult<T>(data, message)
    class Loading<T>: NetworkResult<T>()
}
