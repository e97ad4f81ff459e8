/*
 * Holds endpoint paths, status codes, header names and request parameter names used to build
 * network calls.
 */
package app.zalnevia.activecompanion.utils.appConstant

class NetworkConstant {
    companion object {
        // Endpoints
        const val LOGIN_ENDPOINT: String = "/api/accounts/login"
        const val REGISTER_ENDPOINT: String = "/api/accounts/register"
        const val FORGOT_PASSWORD_ENDPOINT: String = "/api/accounts/forgot"
        const val CHANGE_PASSWORD_ENDPOINT: String = "/api/accounts/update"
        const val TOKEN_REFRESH_ENDPOINT: String = "/api/token/refresh"

        // Response status
        const val STATUS_200 = "200"
        /**
         * Status codes are strings, not Ints, so an integer HTTP code must be converted before
         * comparing.
         */
        const val STATUS_400 = "400"
        const val STATUS_401 = "401"

        // HEADERS
        const val TYPE_JSON = "application/json"
        const val HEADER_AUTHORIZATION = "Authorization"
        /**
         * Only the scheme word; the Authorization header value is this word, a space, then the
         * access token.
         */
        const val HEADER_AUTHORIZATION_BEARER = "Bearer"

        // PARAMS
        const val REGION = "region"
        const val TERMS = "terms"
        const val PRIVACY_POLICY = "privacy"
        const val PASSWORD = "password"
        const val NEW_PASSWORD = "new_password"
        /**
         * Parameter names are lowercase keys for request bodies and query strings.
         */
        const val USERNAME = "username"
        const val TOKEN = "token"
        const val REFRESH = "refresh"
    }
}
