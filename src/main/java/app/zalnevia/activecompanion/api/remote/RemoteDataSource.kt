/*
 * Forwards the registration, login, token refresh, password and upload calls to the Retrofit
 * ApiService. Each call returns the raw Response, so callers check the HTTP status and body
 * themselves. A user-agent string is built once per instance and passed as the first argument of
 * every service call except uploadFile.
 */
package app.zalnevia.activecompanion.api.remote

import android.os.Build

import app.zalnevia.activecompanion.api.ApiService
import app.zalnevia.activecompanion.api.model.ChangePasswordResponse
import app.zalnevia.activecompanion.api.model.ForgotPasswordResponse
import app.zalnevia.activecompanion.api.model.TokenResponse
import app.zalnevia.activecompanion.onboarding.data.LoginUserResponse
import app.zalnevia.activecompanion.onboarding.data.RegisterUserResponse

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Response

/**
 * Data source for remote web service operations (e.g. Retrofit).
 * remote service로부터 데이터를 가져오는 역할
 *
 */




class RemoteDataSource @Inject constructor(
    private val apiService:ApiService){
        /**
         * Built while the instance is constructed, so device values are read only once.
         * provideUserAgentForDevice reads no other field of this class, so the order of
         * initialization does not affect it.
         */
        private val userAgent = provideUserAgentForDevice()

        suspend fun registerUser(
            username: String,
            password: String,
            region: String
        ): Response<RegisterUserResponse> {
            return apiService.registerUser(
                userAgent,
                username,
                password,
                region)
        }



        suspend fun loginUser(username: String, password: String): Response<LoginUserResponse> {
         return apiService.loginUser(
             userAgent,
             username,
             password)
        }

        /**
         * Sends both the current token and the refresh value unchanged; callers decide what to do
         * with the returned TokenResponse.
         */
        suspend fun refreshToken(
            token: String,
            refresh: String
        ): Response<TokenResponse> {
           return apiService.refreshToken(
               userAgent,
               token,
               refresh)
        }
        suspend fun forgotPassword(
            username: String
        ): Response<ForgotPasswordResponse> {
            return apiService.forgotPassword(
                userAgent,
                username)
        }

        /**
         * The authorization value is passed through exactly as given; no prefix or scheme is added
         * here.
         */
        suspend fun changePassword(
            authorization: String,
            password: String,
            newPassword: String
        ): Response<ChangePasswordResponse> {
            return apiService.changePassword(
                userAgent,
                authorization,
                password,
                newPassword)
        }

        /**
         * Unlike the other calls, this one sends no user agent. Only the content type, the target
         * URL and the body are forwarded.
         */
        suspend fun uploadFile(
            contentType: String,
            url: String,
            file: RequestBody
        ): Response<Unit> {
            return apiService.uploadFile(
                contentType,
                url,
                file)
        }

        /**
         * Produces "<appName>/<appVersion> ART/<vmVersion> (Linux; U; Android <release>; <model>
         * Build/<id>)". For example, with release 13, model X1 and build ID ABC, the part in
         * brackets reads "(Linux; U; Android 13; X1 Build/ABC)".
         */
        private fun provideUserAgentForDevice(): String {
            val appName = String.format("%s/%s", "Wave Active Surveillance App", "1.1.0")
            // If the property is unset, getProperty returns null, and String.format writes the
            // text "null" into the ART part instead of failing.
            val vm = System.getProperty("java.vm.version")
            val androidRT = String.format("%s/%s", "ART", vm)
            val android = String.format(
                "(%s; %s; %s %s; %s %s/%s)", "Linux", "U", "Android",
                Build.VERSION.RELEASE, Build.MODEL, "Build",
                Build.ID
            )
            return String.format("%s %s %s", appName, androidRT, android)
        }

    }
