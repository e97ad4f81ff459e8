/*
 * Computes cutoff times relative to now and decides whether a stored timestamp string lies far
 * from the current time. The cutoffs come from shifting a Calendar backward. The age check parses
 * both the stored string and a freshly formatted current time with
 * DateFormats.simpleDateFormatInTimeZone, so both sides are compared at whole-second precision.
 */
package app.zalnevia.activecompanion.utils.dateFormatter

import java.text.ParseException
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

class TimeConversionUtil {
    companion object {
        /**
         * Returns now minus 18 years and one more day, in epoch milliseconds. The extra day places
         * the cutoff one day before the exact 18-year mark; the method below does the same with 99
         * years.
         */
        fun getTimeInMillisAboveEighteenYears(): Long {
            val currentTime = Calendar.getInstance()
            currentTime.add(Calendar.YEAR, -18)
            currentTime.add(Calendar.DAY_OF_MONTH, -1)
            return currentTime.timeInMillis
        }

        fun getTimeInMillisUnderOneHundred(): Long {
            val currentTime = Calendar.getInstance()
            currentTime.add(Calendar.YEAR, -99)
            currentTime.add(Calendar.DAY_OF_MONTH, -1)
            return currentTime.timeInMillis
        }

        fun hasAroundOneHourPassed(tokenSharedPrefsDateTime: String): Boolean {
            // check if date and time are valid
            val fromFormat = DateFormats.simpleDateFormatInTimeZone
            if (tokenSharedPrefsDateTime.isNotEmpty()) {
                // format date and time to the Date object from given dateSharedPref format
                val tokenDateTime: Date?
                try {
                    tokenDateTime = fromFormat.parse(tokenSharedPrefsDateTime)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    // An unparsable stored value counts as not expired, so the caller gets false
                    // rather than an exception.
                    return false
                }
                // get the current time as a Date object
                val currentDateTime: Date?
                try {
                    currentDateTime = fromFormat.parse(UserDateTime.getUserTimeWithZone()!!)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return false
                }
                // return true if more than 50 minutes lie between both dateTimes
                if (tokenDateTime != null && currentDateTime != null) {
                    // 3000000 ms is 50 minutes. Because of abs, a stored time 50 minutes in the
                    // future counts the same as one 50 minutes in the past.
                    if (abs(currentDateTime.time - tokenDateTime.time) > 3000000L) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
