/*
 * Collects shared string constants in a companion object; each is a compile-time const, inlined
 * wherever it is used. Groups cover language and region codes, bottom-sheet and logging
 * identifiers, response field-type tags, survey and score keys, contact types, flags and redirect
 * targets. Since they are plain strings, a changed value no longer equals anything stored or
 * received under the old one.
 */
package app.zalnevia.activecompanion.utils.appConstant

class Constant {
    companion object {
        // Version Constant
         const val ANDROID_TYPE = "android"

        // Language
        const val ENGLISH_LAN = "en"
        /**
         * Same codes as ArrayConstant.LANGUAGES, so the two agree in any comparison.
         */
        const val GERMAN_LAN = "de"

        // Region
        const val EU_REGION = "EU"
        /**
         * Only two region codes exist here: EU, and US standing for every non-EU region.
         */
        const val NON_EU_REGION = "US"

        // BOTTOM SHEET IDENTIFIERS
         const val PROFILE_SURVEY = "PROFILE_SURVEY"
         /**
          * One identifier covers both the IIEF and IPS surveys.
          */
         const val QUESTIONNAIRE = "IIEF_IPS_QUESTIONNAIRE"
         const val UPLOAD_MRI = "UPLOAD_MRI"
        /**
         * Its value starts with the value of UPLOAD_MRI, so a prefix match on UPLOAD_MRI would
         * also catch it.
         */
        const val UPLOAD_ADDITIONAL_MRI = "UPLOAD_MRI_ADDITIONAL"
         const val UPLOAD_BIOPSY = "UPLOAD_BIOPSY"
         const val TREATMENT_DECISION = "PATIENT_TREATMENT_DECISION"
         const val TERMS_CONDITION = "TERMS_CONDITION"
         const val PRIVACY_POLICY = "PRIVACY_POLICY"

        // LOGGING IDENTIFIERS
         const val LOG_PSA = "PSA_SEQUENCE"
        /**
         * Log values do not always equal their names: LOG_PSA is PSA_SEQUENCE and
         * UPLOAD_MRI_COMPLETION is MRI_COMPLETION, so search by value when tracing logs.
         */
        const val LOG_PSA_COMPLETION = "PSA_COMPLETION"
         const val PROFILE_SURVEY_COMPLETION = "PROFILE_SURVEY_COMPLETION"
         const val QUESTIONNAIRE_COMPLETION = "QUESTIONNAIRE_COMPLETION"
         const val QUESTIONNAIRE_IIEF = "QUESTIONNAIRE_IIEF" 
         const val QUESTIONNAIRE_IPSS = "QUESTIONNAIRE_IPSS"                       
         const val QUESTIONNAIRE_SCORES = "QUESTIONNAIRE_SCORES"                   
         const val UPLOAD_MRI_COMPLETION = "MRI_COMPLETION"
        const val UPLOAD_ADDITIONAL_MRI_COMPLETION = "ADDITIONAL_MRI_COMPLETION"
        const val UPLOAD_BIOPSY_COMPLETION = "BIOPSY_COMPLETION"
         const val TREATMENT_DECISION_COMPLETION = "PATIENT_TREATMENT_DECISION_COMPLETION"

        // API Response
        const val CHECK_MARK = "\u2714"
        /**
         * Both marks are Unicode escapes, keeping the source ASCII-only.
         */
        const val CROSS_MARK = "\u274c"
        const val QR_CODE = "qr_code"
        const val PHONE_NUMBER = "phone_number"
        const val MULTIPLE_CHOICE = "multiple_choice"
        const val SINGLE_CHOICE = "single_choice"
        /**
         * One literal including the spaces and pipe, so it equals only that exact text and never
         * SINGLE_CHOICE or FREE_TEXT alone.
         */
        const val SINGLE_CHOICE_FREE_TEXT = "single_choice | free_text"
        const val DATE = "date"
        const val FREE_TEXT = "free_text"
        const val LEVEL = "level"
        const val FINAL = "final"

        // TESTS IDENTIFIERS
         const val BIOPSY = "biopsy"
         const val MRI_REPORT = "mri_report"

        // SURVEY TYPES
         const val SURVEY_PROFILE = "profile"
         /**
          * Survey keys are lowercase; SURVEY_TREATMENT_DECISION is the lowercase form of the
          * TREATMENT_DECISION value.
          */
         const val SURVEY_IIEF = "iief"
         const val SURVEY_IPS = "ips"
        const val SURVEY_FEEDBACK = "feedback"
        const val SURVEY_TREATMENT_DECISION = "patient_treatment_decision"
        // SCORES TYPES
         const val SCORE_IIEF_ERECTILE = "erectile"           
         const val SCORE_IIEF_INTERCOURSE = "intercourse"     
         const val SCORE_IIEF_ORGASMIC = "orgasmic"           
         const val SCORE_IIEF_OVERALL = "overall"             
         const val SCORE_IIEF_SEXUAL = "sexual"               
         const val SCORE_IIEF_TOTAL = "total"                 
         const val SCORE_IPS_QUALITY = "quality"              
         const val SCORE_IPS_TOTAL = "total"                  

        // CONTACTS TYPE
         const val CONTACT_OTHER = "OTHER"
         const val CONTACT_PHARMACY = "PHARMACY"
         /**
          * The doctor and hospital values drop their name's qualifier: DOCTOR and HOSPITAL.
          */
         const val CONTACT_PRIMARY_DOCTOR = "DOCTOR"
         const val CONTACT_TREATMENT_HOSPITAL = "HOSPITAL"

        // FLAGS
         const val READ = "READ"
         const val UNREAD = "UNREAD"
         const val ACTION_ITEMS = "ACTION_ITEMS"
         /**
          * PDF flags are prefixed pdf_, distinct from the BIOPSY and MRI_REPORT test identifiers.
          */
         const val PDF_BIOPSY = "pdf_biopsy"
         const val PDF_MRI = "pdf_mri"

        // REDIRECTS
         const val APP_GUIDES_PLAYLIST = "https://www.youtube.com/watch?v=SPBQzK_i2Zk&list=PLjL8OaxgQbDw8AHtlT4nPWhdLa014Dt4Z&index=1"
         const val AS_SUPPORT_PHONE_NUMBER = "+00 (0)000 000 000 0"
         const val AS_SUPPORT_EMAIL = "support@companion.example"
         const val MRI_UPLOAD_DEMO_LINK = "https://cdn.companion.example/mri_upload.mov"
         const val BIOPSY_UPLOAD_DEMO_LINK = "https://cdn.companion.example/biopsy_upload.mov"
         /**
          * Welcome video and about-document targets come in German and English pairs, one per
          * entry in LANGUAGES.
          */
         const val WAVE_AS_WELCOME_VIDEO_LINK_DE = "https://cdn.companion.example/WelcomeVideo_de.mp4"
         const val WAVE_AS_WELCOME_VIDEO_LINK_EN = "https://cdn.companion.example/WelcomeVideo_en.mp4"
        const val ABOUT_AS_DE_LINK = "https://cdn.companion.example/about.pdf"
        const val ABOUT_AS_EN_LINK = "https://cdn.companion.example/about_en.pdf"
        /**
         * These three are identifiers, not links, though grouped with the redirects.
         */
        const val FEEDBACK_SURVEY = "FEEDBACK_SURVEY"
        const val ABOUT_AS = "About_AS"
        const val PILOT_PROGRAM = "Pilot_Program"
        const val PILOT_PROGRAM_WEB_EN_LINK = "https://www.companion.example/as-eng#overview"
        const val PILOT_PROGRAM_WEB_DE_LINK =  "https://www.companion.example/as#overview"
    }
}
