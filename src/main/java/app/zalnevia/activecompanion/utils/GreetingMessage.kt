/*
 * Maps an hour of the day to a greeting string resource.
 */
package app.zalnevia.activecompanion.utils

import app.zalnevia.activecompanion.R
import app.zalnevia.activecompanion.di.Strings

class GreetingMessage {
    companion object {
        fun getGreetingBasedOnTime(hour: Int): String {
            // Hours 1–11 give morning and 12–15 give afternoon; any other value, such as 0 or 20,
            // falls through to evening.
            return when (hour) {
                in 1..11 -> Strings.getStringResource(R.string.good_morning)
                in 12..15 -> Strings.getStringResource(R.string.good_afternoon)
                else -> Strings.getStringResource(R.string.good_evening)
            }
        }
    }
}
