/*
 * Shows a platform date picker whose starting date and minimum and maximum bounds can be set
 * before or after the dialog exists, and reports the chosen day to a listener as a Calendar. Date
 * and bound setters called before onCreateDialog store values in fields that onCreateDialog then
 * applies; called afterwards, they push straight into the live DatePicker. The dialog is built
 * once and cached, so later onCreateDialog calls return the same instance with its current date
 * and limits.
 */
package com.fenrero.mvvm.view.reservations;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Date;

public class ReservationDatePickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    public interface ReservationDatePickerListener {
        void onReservationDateSelected(Calendar calendar);
    }

    private DatePickerDialog dialog;
    private Calendar initialDate = null;
    /**
     * Bounds are in epoch milliseconds, with -1 meaning unset; onCreateDialog applies a bound only
     * when it is above zero, so a bound of exactly 0 is also treated as unset.
     */
    private long minDateMillis = -1;
    private long maxDateMillis = -1;
    private ReservationDatePickerListener listener = null;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (dialog != null) {
            return dialog;
        }

        if (initialDate == null) {
            // Use the current date as the default date in the picker
            initialDate = Calendar.getInstance();
        }

        int year = initialDate.get(Calendar.YEAR);
        int month = initialDate.get(Calendar.MONTH);
        int day = initialDate.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        dialog = new DatePickerDialog(requireActivity(), this, year, month, day);
        if (minDateMillis > 0) {
            dialog.getDatePicker().setMinDate(minDateMillis);
        }
        if (maxDateMillis > 0) {
            dialog.getDatePicker().setMaxDate(maxDateMillis);
        }
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Writes the choice back into the cached picker so a reopened dialog starts from the last
        // chosen day.
        dialog.getDatePicker().updateDate(year, month, day);

        if (listener == null) {
            return;
        }

        // Starting from epoch 0 instead of the current moment makes the time-of-day fields the
        // same for every pick, so two picks of the same day give equal calendars.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(0);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        listener.onReservationDateSelected(calendar);
    }

    public void setListener(ReservationDatePickerListener listener) {
        this.listener = listener;
    }


    public void updateDate(Date date) {
        Calendar selected = Calendar.getInstance();
        selected.setTime(date);
        if (dialog == null) {
            initialDate = selected;
            return;
        }

        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);

        dialog.getDatePicker().updateDate(year, month, day);
    }

    public void setMinDate(Date minDate) {
        minDateMillis = minDate.getTime();
        if (dialog != null) {
            dialog.getDatePicker().setMinDate(minDateMillis);
        }
    }

    public void setMaxDate(Date maxDate) {
        maxDateMillis = maxDate.getTime();
        if (dialog != null) {
            dialog.getDatePicker().setMaxDate(maxDateMillis);
        }
    }
}
