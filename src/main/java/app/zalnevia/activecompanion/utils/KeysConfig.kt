/*
 * Holds constant keys shared across the app: string names, most of which SharedPrefHelper uses to
 * read and write SharedPreferences entries, plus two Int codes. A saved value is found again only
 * when the reader and the writer use the same constant, so keeping the keys in one place keeps
 * both sides in step.
 */
package app.zalnevia.activecompanion.utils

class KeysConfig {
    companion object {
        /**
         * The string value, not the constant name, is what lands in storage, so changing a value
         * strands any entry already saved under the old string.
         */
        const val KEY_PASSED_IDENTIFIER = "key_passed_object"
        const val KEY_TREATING_HCP_NAME = "key_treating_hcp_name"
        const val KEY_CHECK_FIRST_TIME_OPEN = "key_check_first_time_open"
        const val KEY_OPEN_PROFILE_SURVEYS = "key_open_profile_surveys"
        const val KEY_LANGUAGE_CHANGE_PROMPT = "key_show_language_change_prompt"
        const val KEY_APP_LANGUAGE = "key_app_language"
        const val KEY_HAS_LANGUAGE_CHANGED = "key_has_app_language_changed"
        const val KEY_USER_HAS_LOGGED_OUT = "key_user_has_logged_out"
        /**
         * SharedPrefHelper stores the IV and the encrypted token under these keys as strings
         * produced by EncoderDecoder, not as raw bytes.
         */
        const val KEY_BIOMETRICS_AES_IV = "key_biometrics_encoded_iv"
        const val KEY_BIOMETRICS_ENCRYPTED_TOKEN = "key_biometrics_encrypted_token"
        const val KEY_BIOMETRICS_SET_UP = "key_biometrics_set_up_mode"
        const val KEY_BIOMETRICS_IS_AUTH_AVAILABLE = "key_biometrics_is_auth_available"
        const val KEY_USER_EMAIL = "key_user_email"
        const val KEY_USER_HAS_NOT_SEEN_CAMERA_PERMISSION = "key_user_has_not_seen_camera_permission"
        const val KEY_FIRST_TIME_NOTIFICATION_PERMISSION = "key_first_time_notification_permission"
        const val KEY_USER_HAS_DENIED_NOTIFICATION_PERMISSION = "key_user_has_not_denied_notification_permission"
        const val KEY_USER_TOKEN_DATE_TIME = "key_user_token_date_time"
        const val KEY_AUTH_TOKEN = "key_auth_token"
        const val KEY_REFRESH_TOKEN = "key_refresh_token"
        const val KEY_JOURNAL_LIST = "key_journal_list"

        /**
         * These are Int constants, unlike the string keys above, and their two values differ so
         * they can be told apart.
         */
        const val KEY_APP_PERMISSION_REQUEST_CAMERA_PHOTO = 92
        const val KEY_APP_PERMISSION_REQUEST_NOTIFICATION = 93


        /**
         * SharedPrefHelper does not reference any of the keys from here down.
         */
        const val KEY_PROFILE_DATA = "key_profile_data"
        const val KEY_SUPPORT_QUESTIONS_START_DESTINATION = "key_support_questions_start_destination"
        const val KEY_WATCHING_FULLSCREEN_APP_GUIDE = "key_watching_fullscreen_app_guide"
        const val KEY_JOURNAL_VIEW_ALL_NOTES = "key_journal_view_all_notes"
        const val KEY_JOURNAL_ADD_VIEW_NOTE = "key_journal_add_view_note"
        const val KEY_CACHED_CONTACT = "key_cached_contact"
        const val KEY_FROM_USER_FRAGMENT = "key_from_user_fragment"
        const val KEY_REGISTRATION_CODE = "key_registration_code"
        const val KEY_SHOW_NAVIGATION_MENU = "key_show_left_navigation_menu"
    }
}
