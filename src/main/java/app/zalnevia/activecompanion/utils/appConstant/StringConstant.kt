/*
 * Holds fixed display strings kept in code rather than localized resources: the app name,
 * ethnicity answer options, and the name, title and clinic of each program contact.
 */
package app.zalnevia.activecompanion.utils.appConstant

class StringConstant{
    companion object {
        const val APP_NAME = "Active Surveillance App"
        // Ethnicity Strings
        const val ASIAN = "Asian/Pacific Islander"
        /**
         * Ethnicity values are literal labels with slashes and spaces, so matching a saved answer
         * needs the exact text.
         */
        const val BLACK_AMERICAN = "Black/African American"
        const val HISPANIC = "Hispanic/Latino"
        const val NATIVE = "Native American/American Indian"
        const val WHITE_CAUCASIAN = "White/Caucasian"
        const val MULTIETHNIC = "MultiEthnic"
        const val OTHER = "Other"
        const val REFUSE_ANSWER = "Refuse to Answer"

        // Program contacts
        const val PROGRAM_DOCTOR_1_NAME = "Prof. Dr. Anna Beispiel"
        /**
         * Each program contact is three constants sharing a numbered prefix: name, title and
         * clinic.
         */
        const val PROGRAM_DOCTOR_1_TITLE= "Chefarzt Urologie"
        const val PROGRAM_DOCTOR_1_CLINIC = "Klinikum Musterstadt"

        const val PROGRAM_DOCTOR_2_NAME = "Prof. Dr. Jonas Muster"
        const val PROGRAM_DOCTOR_2_TITLE= "Direktor Klinik für Radiologie"
        const val PROGRAM_DOCTOR_2_CLINIC = "Universitätsklinikum Musterstadt"

        const val PROGRAM_DOCTOR_3_NAME = "Dr. Lena Probe"
        const val PROGRAM_DOCTOR_3_TITLE= "Oberarzt Urologie & Projektleiter AS"
        const val PROGRAM_DOCTOR_3_CLINIC = "Klinikum Musterstadt"
    }
}
