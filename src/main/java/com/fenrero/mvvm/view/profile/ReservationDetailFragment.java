/*
 * Shows the details of one reservation and lets the user refresh or cancel it. onCreateView
 * inflates the binding. onActivityCreated then gets the activity-scoped AppViewModel, observes its
 * reservation-detail live data and wires the swipe-refresh and cancel controls. Each non-null
 * emission goes through updateGUI, which redraws every view and stores the reservation in a field.
 * reload and the cancel button read that field, so both do nothing until the first emission.
 * Refresh and cancel only send events to the view model, and the screen changes only when the
 * observed live data emits again.
 */
package com.fenrero.mvvm.view.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.FragmentReservationDetailBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.Calendar;
import java.util.Date;

public class ReservationDetailFragment extends BaseFragment {

    private AppViewModel appViewModel;
    /**
     * The reservation last drawn by updateGUI. It stays null until the first non-null emission and
     * is never reset to null here.
     */
    private Reservation reservation = null;
    private FragmentReservationDetailBinding binding = null;

    public static ReservationDetailFragment newInstance() {
        return new ReservationDetailFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach-to-parent returns the view unattached, and the fragment
        // framework attaches it from the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        {
            // Scoping the model to the activity gives this fragment the same AppViewModel instance
            // as the other fragments of that activity, including ReservationsFragment.
            appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

            // Bound to the view lifecycle so the observer stops with the view. Null emissions are
            // skipped, leaving the previous content on screen.
            appViewModel.liveData.getReservationDetailLiveData().observe(getViewLifecycleOwner(), reservation -> {
                if (reservation != null) {
                    updateGUI(reservation);
                }
            });

            binding.swipeRefresh.setOnRefreshListener(() -> {
                // The spinner is cleared at once, so it does not show how long the reload takes.
                binding.swipeRefresh.setRefreshing(false);
                reload();
            });

            binding.cancelBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View view) {
                    // Taps before any reservation has been drawn are ignored and show no prompt.
                    if (reservation == null) {
                        return;
                    }
                    DialogUtils.showPrompt(context, null, getString(R.string.reservation_cancel_prompt), getString(R.string.yes), getString(R.string.no), () -> {
                        // The field is read when the callback runs, so the cancel event carries
                        // whichever reservation is shown at that moment.
                        if (reservation != null) {
                            appViewModel.event.onReservationCancel(reservation);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.reservation_detail_title);
    }

    /**
     * Sends the currently shown reservation to the view model. Nothing happens before the first
     * emission.
     */
    private void reload() {
        if (reservation != null) {
            appViewModel.event.onReservationReload(reservation);
        }
    }

    /**
     * Called on every emission. The click listeners are replaced each time and capture this
     * parameter, so map and dial always use the latest reservation.
     */
    private void updateGUI(final Reservation reservation) {
        {
            this.reservation = reservation;
            binding.restaurantName.setText(reservation.getRestaurant().getName());
            binding.restaurantAddress.setText(reservation.getRestaurant().getAddress());

            binding.mapLink.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View view) {
                    IntentUtils.map(context, reservation.getRestaurant().getCoordinates().getLatitude(), reservation.getRestaurant().getCoordinates().getLongitude(), reservation.getRestaurant().getAddress());
                }
            });

            // The phone row is shown only for a non-null, non-empty number. Otherwise the whole
            // row is hidden.
            if (!TextUtils.isEmpty(reservation.getRestaurant().getPhone())) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.phone.setText(reservation.getRestaurant().getPhone());

                binding.phoneLink.setOnClickListener(new SmartOnClickListener() {
                    @Override
                    public void onSmartClick(View view) {
                        if (reservation.getRestaurant().getPhone() != null) {
                            IntentUtils.dial(context, reservation.getRestaurant().getPhone());
                        }
                    }
                });
            }
            else {
                binding.phoneLayout.setVisibility(View.GONE);
            }

            // An example of the label is "<date label>, 9:05". The hour is not padded, while
            // minutes below 10 get a leading zero, so 14:7 becomes "14:07".
            Date time = TimeUtils.parseSqlDateTime(reservation.getReservationTime());
            if (time != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(time);

                binding.time.setText(TimeUtils.getDateLabel(context, time) + ", " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + (calendar.get(Calendar.MINUTE) < 10 ? "0" : "") + calendar.get(Calendar.MINUTE));
            }
            else {
                // An unparsable time is logged as a non-fatal exception, and the raw string is
                // shown in place of the formatted label.
                A.logNonFatalException(new RuntimeException("Could not parse reservation time: "+ reservation.getReservationTime()));
                binding.time.setText(reservation.getReservationTime());
            }

            binding.seats.setText(String.valueOf(reservation.getSeats()));

            {
                Reservation.StatusLabel statusLabel = reservation.getStatusLabel(context);
                binding.status.setText(statusLabel.getLabel());
                binding.status.setTextColor(statusLabel.getLabelColor());
            }

            // A rejected reservation's non-empty reason takes precedence over the note. If the
            // reason is empty, the note is used. The note area is hidden only when both are empty.
            if ("rejected".equals(reservation.getStatus()) && !TextUtils.isEmpty(reservation.getRejectedReason())) {
                binding.noteLayout.setVisibility(View.VISIBLE);
                binding.noteLabel.setText(R.string.reservation_detail_rejected_reason);
                binding.note.setText(reservation.getRejectedReason());
            }
            else if (!TextUtils.isEmpty(reservation.getNote())) {
                binding.noteLayout.setVisibility(View.VISIBLE);
                binding.noteLabel.setText(R.string.reservation_detail_note);
                binding.note.setText(reservation.getNote());
            }
            else {
                binding.noteLayout.setVisibility(View.GONE);
            }

            // Cancelling is offered only for the "waiting" and "confirmed" statuses. Every other
            // status, including null, hides the button.
            if ("waiting".equals(reservation.getStatus()) || "confirmed".equals(reservation.getStatus())) {
                binding.cancelBtn.setVisibility(View.VISIBLE);
            }
            else {
                binding.cancelBtn.setVisibility(View.GONE);
            }
        }
    }

}
