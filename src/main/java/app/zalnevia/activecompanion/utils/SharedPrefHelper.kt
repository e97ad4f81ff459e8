/*
 * Reads and writes the app's persisted settings and session values in one injected
 * SharedPreferences, with each getter and setter pair sharing a key from KeysConfig. Setters go
 * through edit().apply(), so a later read sees the new value at once while the disk write happens
 * in the background. Biometric byte data passes through EncoderDecoder to become a string on save
 * and, for the IV, back to bytes on read. Getters supply a default when a key is absent, so a read
 * before any write returns that default rather than failing, except getIV.
 */
package app.zalnevia.activecompanion.utils

import android.content.SharedPreferences
import app.zalnevia.activecompanion.appLanguage.LanguageLocaleUtil
import app.zalnevia.activecompanion.biometrics.EncoderDecoder
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_APP_LANGUAGE
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_AUTH_TOKEN
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_BIOMETRICS_AES_IV
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_BIOMETRICS_ENCRYPTED_TOKEN
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_BIOMETRICS_IS_AUTH_AVAILABLE
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_BIOMETRICS_SET_UP
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_CHECK_FIRST_TIME_OPEN
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_FIRST_TIME_NOTIFICATION_PERMISSION
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_HAS_LANGUAGE_CHANGED
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_JOURNAL_LIST
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_LANGUAGE_CHANGE_PROMPT
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_OPEN_PROFILE_SURVEYS
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_REFRESH_TOKEN
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_TREATING_HCP_NAME
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_USER_EMAIL
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_USER_HAS_DENIED_NOTIFICATION_PERMISSION
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_USER_HAS_LOGGED_OUT
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_USER_HAS_NOT_SEEN_CAMERA_PERMISSION
import app.zalnevia.activecompanion.utils.KeysConfig.Companion.KEY_USER_TOKEN_DATE_TIME
import javax.inject.Inject

/**
 * The SharedPreferences is nullable, but every method dereferences it with !!, so a null injection
 * surfaces as a NullPointerException on the first call, not at construction.
 */
class SharedPrefHelper @Inject constructor(
    private val sharedPreferences: SharedPreferences?
) {

    /**
     * Defaults to an empty string, so with no saved journal the result is "" rather than null.
     */
    fun getJournalEntries(): String? {
        return sharedPreferences!!.getString(KEY_JOURNAL_LIST, "")
    }

    /**
     * Defaults to true, so every launch reports a first install until setFirstTimeInstall(false)
     * runs.
     */
    fun getFirstTimeInstall(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_CHECK_FIRST_TIME_OPEN, true)
    }

    fun setFirstTimeInstall(isFirstTime: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_CHECK_FIRST_TIME_OPEN, isFirstTime).apply()
    }

    fun getLanguageChangePrompt(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_LANGUAGE_CHANGE_PROMPT, false)
    }

    fun setLanguageChangePrompt(isPrompt: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_LANGUAGE_CHANGE_PROMPT, isPrompt).apply()
    }

    fun getAppLanguage(): String {
        // Falls back to the device's language code when no language was saved; that non-null
        // default is what lets the trailing !! pass.
        return sharedPreferences!!.getString(KEY_APP_LANGUAGE, LanguageLocaleUtil.getDeviceLanguageCode())!!
    }

    fun setAppLanguage(language: String) {
        sharedPreferences!!.edit().putString(KEY_APP_LANGUAGE, language).apply()
    }

    fun setUpdateLanguageCohort(update: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_HAS_LANGUAGE_CHANGED, update).apply()
    }

    fun getUpdateLanguageCohort(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_HAS_LANGUAGE_CHANGED, false)
    }

    fun setUserHasLoggedOut(hasUserLoggedOut: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_USER_HAS_LOGGED_OUT, hasUserLoggedOut).apply()
    }

    fun getUserLoggedOutStatus(): Boolean {
        // Defaults to true, so a fresh install with nothing stored counts as logged out.
        return sharedPreferences!!.getBoolean(KEY_USER_HAS_LOGGED_OUT, true)
    }

    fun getIV(): ByteArray {
        // Uses a null default, so if saveIV has not run, the !! below throws; an IV must be saved
        // before it is read back.
        val iv = sharedPreferences!!.getString(KEY_BIOMETRICS_AES_IV, null)
        return EncoderDecoder.decodeIVToBytes(iv!!)
    }

    fun saveIV(iv: ByteArray) {
        // SharedPreferences holds no byte arrays, so the IV is stored as the string EncoderDecoder
        // makes and is decoded again in getIV.
        val encodedIV = EncoderDecoder.encodeIVToString(iv)
        sharedPreferences!!.edit().putString(KEY_BIOMETRICS_AES_IV, encodedIV).apply()
    }

    fun saveTokenEncrypted(encryptedToken: ByteArray) {
        val encodedToken = EncoderDecoder.encodeTokenToString(encryptedToken)
        sharedPreferences!!.edit().putString(KEY_BIOMETRICS_ENCRYPTED_TOKEN, encodedToken).apply()
    }

    /**
     * Returns the stored encoded string, not bytes, or "" when none was saved; turning it back
     * into ciphertext is left to the caller.
     */
    fun getEncryptedToken(): String? {
        return sharedPreferences!!.getString(KEY_BIOMETRICS_ENCRYPTED_TOKEN, "")
    }

    fun setBiometricsSetupMode(setUpBiometrics: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_BIOMETRICS_SET_UP, setUpBiometrics).apply()
    }

    fun getBiometricsSetupMode(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_BIOMETRICS_SET_UP, false)
    }

    fun setBiometricsAuth(isAuthEnabled: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_BIOMETRICS_IS_AUTH_AVAILABLE, isAuthEnabled).apply()
    }

    fun getBiometricsAuth(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_BIOMETRICS_IS_AUTH_AVAILABLE, false)
    }

    /**
     * Passing null removes the entry, after which getUserEmail returns its "" default.
     */
    fun setUserEmail(userEmail: String?) {
        sharedPreferences!!.edit().putString(KEY_USER_EMAIL, userEmail).apply()
    }

    fun getUserEmail(): String? {
        return sharedPreferences!!.getString(KEY_USER_EMAIL, "")
    }

    fun setUserHasSeenPermissionCamera(hasSeen: Boolean) {
        sharedPreferences!!.edit()
            .putBoolean(KEY_USER_HAS_NOT_SEEN_CAMERA_PERMISSION, hasSeen).apply()
    }

    fun getUserHasSeenPermissionCamera(): Boolean {
        // Reads back exactly the flag last passed to setUserHasSeenPermissionCamera, or false if
        // none was passed.
        return sharedPreferences!!.getBoolean(KEY_USER_HAS_NOT_SEEN_CAMERA_PERMISSION, false)
    }

    fun setFirstTimeNotificationPermissionRequest(firstTime: Boolean) {
        sharedPreferences!!.edit()
            .putBoolean(KEY_FIRST_TIME_NOTIFICATION_PERMISSION, firstTime).apply()
    }

    fun getFirstTimeNotificationPermissionRequest(): Boolean {
        // Defaults to true, so the first request is recognised before any flag is written.
        return sharedPreferences!!.getBoolean(KEY_FIRST_TIME_NOTIFICATION_PERMISSION, true)
    }

    fun setUserHasDeniedNotificationPermission(denied: Boolean) {
        sharedPreferences!!.edit()
            .putBoolean(KEY_USER_HAS_DENIED_NOTIFICATION_PERMISSION, denied).apply()
    }

    fun getUserHasDeniedNotificationPermission(): Boolean {
        return sharedPreferences!!.getBoolean(KEY_USER_HAS_DENIED_NOTIFICATION_PERMISSION, false)
    }

    fun setTokenDateTime(dateTime: String?) {
        // A null dateTime removes the entry, so getTokenDateTime then yields "".
        sharedPreferences!!.edit().putString(KEY_USER_TOKEN_DATE_TIME, dateTime).apply()
    }

    fun getTokenDateTime(): String? {
        return sharedPreferences!!.getString(KEY_USER_TOKEN_DATE_TIME, "")
    }

    fun getAuthToken(): String? {
        // Uses null as the default, so callers can tell a missing token from an empty one.
        return sharedPreferences!!.getString(KEY_AUTH_TOKEN, null)
    }

    fun setAuthToken(token: String) {
        sharedPreferences!!.edit().putString(KEY_AUTH_TOKEN, token).apply()
    }

    fun removeAuthToken() {
        // Deletes the key instead of blanking it, so getAuthToken returns null afterward.
        sharedPreferences!!.edit().remove(KEY_AUTH_TOKEN).apply()
    }

    fun getRefreshToken(): String? {
        return sharedPreferences!!.getString(KEY_REFRESH_TOKEN, null)
    }

    fun setRefreshToken(token: String) {
        sharedPreferences!!.edit().putString(KEY_REFRESH_TOKEN, token).apply()
    }

    fun removeRefreshToken() {
        // Works like removeAuthToken: getRefreshToken returns null after this call.
        sharedPreferences!!.edit().remove(KEY_REFRESH_TOKEN).apply()
    }

    fun getTreatingDoctorName(): String? {
        // Returns null when no doctor name has been saved.
        return sharedPreferences!!.getString(KEY_TREATING_HCP_NAME, null)
    }

    fun setTreatingDoctorName(doctorName: String) {
        sharedPreferences!!.edit().putString(KEY_TREATING_HCP_NAME, doctorName).apply()
    }

    fun getOpenProfileSurveys(): Boolean {
        // Defaults to false when never set.
        return sharedPreferences!!.getBoolean(KEY_OPEN_PROFILE_SURVEYS, false)
    }

    fun setOpenProfileSurveys(hasOpenSurveys: Boolean) {
        sharedPreferences!!.edit().putBoolean(KEY_OPEN_PROFILE_SURVEYS, hasOpenSurveys).apply()
    }
}
