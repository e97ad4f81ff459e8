/*
 * Declares the Retrofit endpoints for login, registration, token refresh, password change and
 * reset, plus a raw file upload. Each method is a suspend call returning Retrofit's Response, so
 * non-2xx statuses come back as values rather than thrown exceptions. BaseApiResponse.apiCall
 * turns those values into NetworkResult. Callers supply the User-Agent header on every call except
 * uploadFile.
 */
package app.zalnevia.activecompanion.api

import app.zalnevia.activecompanion.api.model.ChangePasswordResponse
import app.zalnevia.activecompanion.api.model.ForgotPasswordResponse
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.onboarding.data.LoginUserResponse
import app.zalnevia.activecompanion.onboarding.data.RegisterUserResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface ApiService {
    @FormUrlEncoded
    @POST("/api/accounts/login")
    suspend fun loginUser(
        @Header("User-Agent") userAgent: String,
        @Field("username") email: String,
        @Field("password") password: String
    ): Response<LoginUserResponse>

    @FormUrlEncoded
    @POST("/api/accounts/register")
    suspend fun registerUser(
        @Header("User-Agent") userAgent: String,
        @Field("username") email: String,
        @Field("password") password: String,
        @Field("region") newPassword: String
    ): Response<RegisterUserResponse>

    /**
     * Both tokens travel as form fields, and no Authorization header is sent.
     */
    @FormUrlEncoded
    @POST("/api/token/refresh")
    suspend fun refreshToken(
        @Header("User-Agent") userAgent: String,
        @Field("token") token : String,
        @Field("refresh") refresh: String
    ): Response<TokenResponse>

    /**
     * The only endpoint taking an Authorization header, which is passed through exactly as given.
     */
    @FormUrlEncoded
    @PATCH("/api/accounts/update")
    suspend fun changePassword(
        @Header("User-Agent") userAgent: String,
        @Header("Authorization") token: String,
        @Field("password") password: String,
        @Field("new_password") newPassword: String
    ): Response<ChangePasswordResponse>

    @FormUrlEncoded
    @POST("/api/accounts/forgot")
    suspend fun forgotPassword(
        @Header("User-Agent") userAgent: String,
        @Field("username") email: String
    ): Response<ForgotPasswordResponse>

    @PUT
    suspend fun uploadFile(
        @Header("Content-Type") contentType: String,
        @Url uploadUrl: String,
        @Body file: RequestBody
    ): Response<Unit>
}
