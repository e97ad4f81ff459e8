/*
 * Formats the current time and the device's zone offset as strings.
 */
package app.zalnevia.activecompanion.utils.dateFormatter

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UserDateTime {
    companion object {
        fun getTimeZoneOffset(): String {
            // The formatter keeps its own default time zone, so the GMT calendar does not change
            // the output: the result is the device's offset.
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            return DateFormats.simpleDateFormatTimeZoneOnly.format(cal.time)
        }

        fun getUserTimeWithZone(): String? {
            val cal = Calendar.getInstance()
            return DateFormats.simpleDateFormatInTimeZone.format(cal.time)
        }
    }
}
