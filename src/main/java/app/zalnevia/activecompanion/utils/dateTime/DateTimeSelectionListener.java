/*
 * Callbacks that DateTimeSelection invokes. Each one receives the chosen moment as a Date and as
 * epoch milliseconds, plus a flag saying whether it was chosen automatically.
 */
package app.zalnevia.activecompanion.utils.dateTime;

import java.util.Date;

public interface DateTimeSelectionListener {

    interface GetDateTime {
        void getSelectedDateTime(
                Date date, long timeInMillis, boolean automaticDateTimeSelection, int identifier);
    }

    interface GetDateOnly {
        void getSelectedDate(Date date, long timeInMillis, boolean automaticDateSelection);
    }

    interface GetTimeOnly {
        void getSelectedTime(Date time, long timeInMillis, boolean automaticTimeSelection);
    }
}
