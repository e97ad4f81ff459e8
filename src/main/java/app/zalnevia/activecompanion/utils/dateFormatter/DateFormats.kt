/*
 * Builds locale-aware SimpleDateFormat instances and converts between timestamp strings, Date
 * objects, epoch seconds and display strings. Every format property is a getter, so each read
 * creates a new formatter with the locale chosen for the current app language. TimeConversionUtil
 * and UserDateTime both read simpleDateFormatInTimeZone, so stored and compared timestamps share
 * one pattern.
 */
package app.zalnevia.activecompanion.utils.dateFormatter

import app.zalnevia.activecompanion.di.CompanionApp
import app.zalnevia.activecompanion.di.Strings
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateFormats {
    companion object {
        /**
         * This is a getter rather than a stored value, so a change of app language takes effect on
         * the next access, and no formatter instance is shared between callers.
         */
        val monthDayYearFormat
            get() = SimpleDateFormat("MMMM dd, yyyy", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        val simpleDateFormatWithYearMonthDay
            get() = SimpleDateFormat("yyyy-MM-dd", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        val simpleDateFormatTimeZoneOnly
            get() = SimpleDateFormat("ZZZZZ", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        val displayDateTimeFormat
            get() = SimpleDateFormat("MMM dd, yyyy '-' h:mm a", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        val simpleDateFormatInTimeZone
            get() = SimpleDateFormat("yyyy-MM-dd" + "'T'" + "HH:mm:ss" + "ZZZZZ", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        val simpleDisplayDateFormat
            get() = SimpleDateFormat("MMM dd, yyyy", Strings.getAppLocaleBasedOnLanguage(CompanionApp.getAppLanguage()))
        /**
         * takes a date and time of yyyy-MM-dd'T'HH:mm:ssZZZZZ and converts it to the display date and time format
         */
        fun convertDateAndTimeToQuickLogsFormat(dateAndTimeToDisplay: String?): String {
            val fromFormat = simpleDateFormatInTimeZone
            val toFormat = displayDateTimeFormat
            return convertFromOneFormatToAnother(dateAndTimeToDisplay, fromFormat, toFormat)
        }
        /**
         * Returns the empty string when the input is null, empty or fails to parse with
         * fromFormat. A parse error is only printed, never rethrown.
         */
        private fun convertFromOneFormatToAnother(dateAndTimeToDisplay: String?, fromFormat: DateFormat, toFormat: DateFormat): String {
            var date: Date? = null
            // check if date and time are valid
            if (!dateAndTimeToDisplay.isNullOrEmpty()) {
                // format date and time to the Date object from given dateSharedPref format
                try {
                    date = fromFormat.parse(dateAndTimeToDisplay)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                if (date != null) {
                    return toFormat.format(date)
                }
            }
            return ""
        }
        fun convertEpochToDate(epochTime: Int): Date {
            // Converts seconds to milliseconds in Long arithmetic, so 90 becomes 90000, and a
            // value such as 2000000000 does not overflow Int during the multiply.
            val milliseconds = 1000L * epochTime.toLong()
            return Date(milliseconds)
        }

        fun convertDateAndTimeToDisplayFormat(date: Date): String {
            return displayDateTimeFormat.format(date)
        }
        fun convertDateAndTimeToMonthDayFormat(date: Date): String {
            return monthDayYearFormat.format(date)
        }

    }

}
