/*
 * Shows Android date and time pickers and reports the chosen moment to one of three
 * DateTimeSelectionListener callbacks. Each public select method stores its listener and an
 * automatic flag. When the flag is true, the current moment is delivered at once with no dialog;
 * otherwise a dialog is shown and its callback delivers the picked values. The listener and flag
 * fields are shared between a select call and its later dialog callbacks, so a new call on the
 * same instance before the user confirms changes where the pending pick is delivered. In the
 * combined flow the date dialog opens a time dialog, and tapping the date in that dialog's header
 * reopens the date dialog.
 */
package app.zalnevia.activecompanion.utils.dateTime;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.zalnevia.activecompanion.R;
import app.zalnevia.activecompanion.utils.dateFormatter.DateFormats;

import java.util.Calendar;
import java.util.Date;

public class DateTimeSelection {

    private final Context context;
    private final Activity activity;
    /**
     * These flags are sent back with each delivery, so the listener can tell an automatic
     * selection from one the user picked.
     */
    private boolean automaticDateTimeSelection;
    private boolean automaticDateSelection;
    private boolean automaticTimeSelection;
    private DateTimeSelectionListener.GetDateTime listenerDateTime;
    private DateTimeSelectionListener.GetDateOnly listenerOnlyDate;
    private DateTimeSelectionListener.GetTimeOnly listenerTimeOnly;
    /**
     * Bounds in epoch milliseconds that only the combined date-and-time flow reads. A value of 0
     * means there is no bound.
     */
    private long minimumDate;
    private long maximumDate;
    /**
     * Passed to GetDateTime unchanged, and also chooses the date dialog's subheader text.
     */
    private int dateIdentifier;

    public DateTimeSelection(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * All arguments are stored before branching, because the date header, the nested dialogs and
     * deliverDateTime read them from the fields later.
     */
    public void selectDateTime(boolean enableAutomaticDateAndTimeSelection,
                               DateTimeSelectionListener.GetDateTime listenerDateTime, long minimumDate,
                               long maximumDate, int dateIdentifier) {
        this.listenerDateTime = listenerDateTime;
        this.automaticDateTimeSelection = enableAutomaticDateAndTimeSelection;
        this.minimumDate = minimumDate;
        this.maximumDate = maximumDate;
        this.dateIdentifier = dateIdentifier;
        if (enableAutomaticDateAndTimeSelection) {
            automaticallySelectDateTime();
        } else {
            selectBothDateAndTime();
        }
    }

    /**
     * Unlike selectDateTime, this passes the bounds and the previous date straight to the dialog
     * instead of storing them. When automatic selection is on, they are ignored.
     */
    public void selectDate(boolean enableAutomaticDateSelection, DateTimeSelectionListener.GetDateOnly listener,
                           boolean dateOfBirth, long minimumDate, long maximumDate, Date previousSelectedDate) {
        this.listenerOnlyDate = listener;
        this.automaticDateSelection = enableAutomaticDateSelection;
        if (enableAutomaticDateSelection) {
            automaticallySelectDate();
        } else {
            selectOnlyDate(dateOfBirth, minimumDate, maximumDate, previousSelectedDate);
        }
    }

    public void selectTime(boolean enableAutomaticTimeSelection, DateTimeSelectionListener.GetTimeOnly listener) {
        this.listenerTimeOnly = listener;
        this.automaticTimeSelection = enableAutomaticTimeSelection;
        if (enableAutomaticTimeSelection) {
            automaticallySelectTime();
        } else {
            selectOnlyTime();
        }
    }

    @SuppressWarnings("deprecation")
    private void selectOnlyTime() {
        // The dialog opens at the current hour and minute in 12-hour mode, because the last
        // argument is false. The delivered value keeps the date and seconds from when the dialog
        // was built.
        Calendar calendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog =
                new TimePickerDialog(
                        context,
                        R.style.DialogThemeDatePicker,
                        (view, selectedHour, selectedMinute) -> {
                            calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                            calendar.set(Calendar.MINUTE, selectedMinute);
                            deliverTime(calendar);
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        false);
        configureDisplayHeaderForTime(timePickerDialog);
        timePickerDialog.show();
    }


    /**
     * Only the subheader is set here. The main header keeps whatever the layout defines.
     */
    private void configureDisplayHeaderForTime(TimePickerDialog timePickerDialog) {
        View header =
                this.activity
                        .getLayoutInflater()
                        .inflate(R.layout.layout_picker_datetime_header, null);
        TextView subHead = header.findViewById(R.id.tv_date_time_sub_header);
        subHead.setText(activity.getResources().getString(R.string.select_time));
        timePickerDialog.setCustomTitle(header);
    }


    @SuppressWarnings("deprecation")
    private void selectOnlyDate(boolean dateOfBirth, long minimumDate, long maximumDate, Date alreadySelectedDate) {
        // Starts from today, or from the previously selected date when one is given, so the dialog
        // reopens on that day.
        Calendar calendar = Calendar.getInstance();
        if (alreadySelectedDate != null) {
            calendar.setTime(alreadySelectedDate);
        }
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context,
                        R.style.DialogThemeDatePicker,
                        (view, selectedYear, selectedMonth, selectedDay) -> {
                            // calendar.set with year, month and day leaves the hour, minute and
                            // second unchanged. The delivered Date therefore carries the time of
                            // day from when the dialog was built, or the time of the preselected
                            // date.
                            calendar.set(selectedYear, selectedMonth, selectedDay);
                            deliverDate(calendar);
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        if (dateOfBirth) {
            // open the year list first when picking a date of birth
            datePickerDialog.getDatePicker().getTouchables().get(0).performClick();
            // The today cap is set before the explicit limits, so a nonzero maximumDate below
            // replaces it.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        // A bound of 0 means no bound. For example, dateOfBirth true with maximumDate 0 leaves the
        // maximum at the current time.
        if (minimumDate != 0) {
            datePickerDialog.getDatePicker().setMinDate(minimumDate);
        }
        if (maximumDate != 0) {
            datePickerDialog.getDatePicker().setMaxDate(maximumDate);
        }
        configureDisplayHeaderForDateOnly(datePickerDialog, dateOfBirth);
        datePickerDialog.show();
    }

    private void configureDisplayHeaderForDateOnly(DatePickerDialog datePickerDialog, boolean dateOfBirth) {
        View header =
                this.activity
                        .getLayoutInflater()
                        .inflate(R.layout.layout_picker_datetime_header, null);
        TextView mainHead = header.findViewById(R.id.tv_date_time_header);
        TextView subHead = header.findViewById(R.id.tv_date_time_sub_header);
        // The date-of-birth variant fills both header lines. Otherwise only the main line is used
        // and the subheader is hidden.
        if (dateOfBirth) {
            mainHead.setText(context.getResources().getString(R.string.date_of_birth));
            subHead.setText(context.getResources().getString(R.string.select_year_and_date));
        } else {
            mainHead.setText(context.getResources().getString(R.string.select_date));
            subHead.setVisibility(View.GONE);
        }
        datePickerDialog.setCustomTitle(header);
    }

    @SuppressWarnings("deprecation")
    private void selectBothDateAndTime() {
        // Both dialogs share one calendar. The date callback writes the date into it and the
        // nested time callback then sets hour and minute, so the delivered value combines both
        // picks.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        context,
                        R.style.DialogThemeDatePicker,
                        (view, selectedYear, selectedMonth, selectedDay) -> {
                            calendar.set(selectedYear, selectedMonth, selectedDay);
                            // The time dialog opens at the hour and minute the calendar held when
                            // it was created, not at the moment the date was confirmed.
                            TimePickerDialog timePickerDialog =
                                    new TimePickerDialog(
                                            context,
                                            R.style.DialogThemeDatePicker,
                                            (timeView, selectedHour, selectedMinute) -> {
                                                calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                                                calendar.set(Calendar.MINUTE, selectedMinute);
                                                deliverDateTime(calendar, dateIdentifier);
                                            },
                                            calendar.get(Calendar.HOUR_OF_DAY),
                                            calendar.get(Calendar.MINUTE),
                                            false);
                            // Passing the picked year, month and day lets the time dialog's header
                            // show the chosen date.
                            configureDisplayHeaderForTime(
                                    timePickerDialog,
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            timePickerDialog.show();
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
        // Each nonzero bound is applied.
        if (minimumDate != 0) {
            datePickerDialog.getDatePicker().setMinDate(minimumDate);
        }
        if (maximumDate != 0) {
            datePickerDialog.getDatePicker().setMaxDate(maximumDate);
        }
        configureDisplayHeaderForDate(datePickerDialog, dateIdentifier);
        // Relabels the positive button with the next string and keeps the dialog itself as the
        // click handler, so confirming still runs the date callback that opens the time dialog.
        datePickerDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                context.getResources().getString(R.string.next),
                datePickerDialog);

        datePickerDialog.show();
    }

    private void configureDisplayHeaderForTime(
            TimePickerDialog timePickerDialog, int year, int month, int day) {
        View header =
                this.activity
                        .getLayoutInflater()
                        .inflate(R.layout.layout_picker_datetime_header, null);
        TextView subHead = header.findViewById(R.id.tv_date_time_sub_header);
        subHead.setVisibility(View.VISIBLE);
        // Uses a fresh calendar with only the date fields set, since only the date is formatted.
        // The month is zero-based, as the picker supplies it.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.MONTH, month);
        myCalendar.set(Calendar.DAY_OF_MONTH, day);

        subHead.setText(DateFormats.Companion.getMonthDayYearFormat().format(myCalendar.getTime()));
        // tapping the shown date goes back to picking the date
        subHead.setOnClickListener(
                headerView -> {
                    // Opens a new date dialog before dismissing this one. The new dialog starts
                    // from today again, not from the earlier pick, and reuses the stored bounds
                    // and identifier.
                    selectBothDateAndTime();
                    timePickerDialog.dismiss();
                });
        timePickerDialog.setCustomTitle(header);
    }

    private void configureDisplayHeaderForDate(DatePickerDialog datePickerDialog, int dateIdentifier) {
        View header =
                this.activity
                        .getLayoutInflater()
                        .inflate(R.layout.layout_picker_datetime_header, null);
        TextView subHead = header.findViewById(R.id.tv_date_time_sub_header);
        subHead.setVisibility(View.VISIBLE);
        // Identifier 1 and any unlisted value both show the generic select-date text. Identifiers
        // 2 and 3 show the start-date and end-date texts.
        if (dateIdentifier == 1) {
            subHead.setText(context.getResources().getString(R.string.select_date));
        } else if (dateIdentifier == 2) {
            subHead.setText(context.getResources().getString(R.string.select_start_date));
        } else if (dateIdentifier == 3) {
            subHead.setText(context.getResources().getString(R.string.select_end_date));
        } else {
            subHead.setText(context.getResources().getString(R.string.select_date));
        }
        datePickerDialog.setCustomTitle(header);
    }

    /**
     * Delivers the current moment right away and shows no dialog.
     */
    private void automaticallySelectDateTime() {
        Calendar calendar = Calendar.getInstance();
        deliverDateTime(calendar, dateIdentifier);
    }

    private void automaticallySelectDate() {
        Calendar calendar = Calendar.getInstance();
        deliverDate(calendar);
    }

    private void automaticallySelectTime() {
        Calendar calendar = Calendar.getInstance();
        deliverTime(calendar);
    }

    /**
     * The Date and its millisecond value both come from the same calendar, so they always describe
     * the same instant.
     */
    private void deliverDateTime(Calendar calendar, int identifier) {
        listenerDateTime.getSelectedDateTime(
                calendar.getTime(), calendar.getTimeInMillis(), automaticDateTimeSelection, identifier);
    }

    private void deliverDate(Calendar calendar) {
        listenerOnlyDate.getSelectedDate(
                calendar.getTime(), calendar.getTimeInMillis(), automaticDateSelection);
    }

    private void deliverTime(Calendar calendar) {
        listenerTimeOnly.getSelectedTime(
                calendar.getTime(), calendar.getTimeInMillis(), automaticTimeSelection);
    }
}
