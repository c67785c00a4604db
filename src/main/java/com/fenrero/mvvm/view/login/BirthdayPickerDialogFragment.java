/*
 * Shows a date picker dialog for choosing a birthday, limited to dates up to today and opened on
 * the year list. A caller may call updateDate before or after the dialog exists. Before, the date
 * is kept in initialDate for onCreateDialog; after, it is pushed straight into the picker. The
 * DatePickerDialog is built once and returned again on later onCreateDialog calls. A confirmed
 * date is passed to the registered listener as a Calendar.
 */
package com.fenrero.mvvm.view.login;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenrero.analytics.A;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class BirthdayPickerDialogFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    private DatePickerDialog dialog;
    private Calendar initialDate = null;
    private BirthdayPickerListener listener = null;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reusing the existing dialog keeps the date it already shows when the fragment is shown
        // again.
        if(dialog != null)
            return dialog;
        if(initialDate == null) {
            // initialDate initialized to January 1st of the current year if not already initialized (e.g. from updateDate)
            initialDate = Calendar.getInstance();
            initialDate.set(Calendar.MONTH, Calendar.JANUARY);
            initialDate.set(Calendar.DAY_OF_MONTH, 1);
        }
        int year = initialDate.get(Calendar.YEAR);
        int month = initialDate.get(Calendar.MONTH);
        int day = initialDate.get(Calendar.DAY_OF_MONTH);
        dialog = new DatePickerDialog(requireActivity(), this, year, month, day);
        dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis()); // only past allowed for birthday selection
        showYearSelect();
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
        // When the dialog exists from an earlier show, this puts the reopened picker back on the
        // year list. On a first show, dialog is still null here and the call returns early;
        // onCreateDialog makes the call instead.
        showYearSelect();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Writes the confirmed date back into the picker so a reopened dialog starts from it.
        dialog.getDatePicker().updateDate(year, month, dayOfMonth);
        if(listener == null)
            return;
        Calendar result = Calendar.getInstance();
        // Starting from the epoch instant drops the current clock time. For year 1990, month 4
        // (zero-based, so May) and day 12, the result is 12 May 1990 with the epoch's time of day
        // in the default zone.
        result.setTimeInMillis(0);
        result.set(Calendar.YEAR, year);
        result.set(Calendar.MONTH, month);
        result.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        listener.onBirthdaySelected(result);
    }

    public void setListener(BirthdayPickerListener listener) {
        this.listener = listener;
    }

    public void updateDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if(dialog == null) {
            // No dialog yet, so the date is kept and used as the starting date when onCreateDialog
            // builds it.
            initialDate = calendar;
        } else {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            dialog.getDatePicker().updateDate(year, month, day);
        }
    }

    private void showYearSelect() {
        if(dialog == null)
            return;
        DatePicker datePicker = dialog.getDatePicker();
        // switch the picker to year selection by clicking the view showing the current year
        datePicker.post(() -> {
            try {
                String yearStr = String.valueOf(datePicker.getYear());
                ArrayList<View> views = new ArrayList<>();
                dialog.getDatePicker().findViewsWithText(views, yearStr, View.FIND_VIEWS_WITH_TEXT);
                if(!views.isEmpty())
                    views.get(0).performClick();
            } catch(Exception e) {
                A.logNonFatalException(e);
            }
        });
    }

    public interface BirthdayPickerListener {
        void onBirthdaySelected(Calendar birthday);
    }
}
