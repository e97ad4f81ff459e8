/*
 * Holds the string keys used to put and read values in Android Bundles between screens; a value is
 * found only when writer and reader use the same key constant.
 */
package app.zalnevia.activecompanion.utils.appConstant

class KeysBundle {
    companion object {
        // Edit MRI
        const val KEY_EDIT_MRI = "key_edit_mri"

        // Action Items
        const val KEY_ACTION_ITEMS_DATA = "key_action_items_data"

        // Subtitles Identifier
        const val KEY_PDF_AS_ABOUT_IDENTIFIER = "key_pdf_subtitles_identifier"
        const val KEY_PROGRAM_OVERVIEW_IDENTIFIER = "key_pdf_subtitles_identifier"

        // Journal
        const val KEY_BUNDLE_USER_JOURNAL_UID = "key_bundle_user_journal_uid"

        // user Registration
        const val KEY_BUNDLE_USER_REGISTRATION_DATA = "key_bundle_user_registration_data"

        // Bundles type
        const val KEY_BUNDLE_INTEGER_DATA = "key_bundle_integer_data"
        /**
         * Generic keys named by value type, for screens that pass a single Int, Boolean or String.
         */
        const val KEY_BUNDLE_BOOLEAN_DATA = "key_bundle_boolean_data"
        const val KEY_BUNDLE_STRING_DATA = "key_bundle_string_data"
        const val KEY_REFRESH_ACTION_ITEM = "key_refresh_action_item"
        const val KEY_JOURNAL_START_DESTINATION = "key_journal_start_destination"
    }
}
