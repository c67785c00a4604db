/*
 * Shows the reservation the server created, taken from the builder in the shared live data.
 * updateGUI reads the live data's current value instead of the observed argument, so the observer
 * and onHiddenChanged run the same code. Finish goes back, and the goto button opens the detail
 * screen of the shown reservation.
 */
package com.fenrero.mvvm.view.reservations;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReservationSuccessBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Reservation;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.Date;

/**
 * Last reservation step. Shows the reservation the server created; finish returns to the screen
 * the flow was started from.
 */
public class ReservationSuccessFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentReservationSuccessBinding binding = null;

    public static ReservationSuccessFragment newInstance() {
        return new ReservationSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Activity-scoped, so it holds the builder the contact step sent.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        binding.finishBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                // Uses the view model's back navigation.
                appViewModel.navigate.goBack();
            }
        });

        // The argument is ignored; updateGUI reads getValue itself.
        appViewModel.liveData.getReservationBuilderLiveData().observe(getViewLifecycleOwner(), reservationBuilder -> updateGUI());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The created reservation is changed in place by reloads, without a new post.
        if (!hidden) {
            updateGUI();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.reservation_detail_title);
    }

    /**
     * The create response may come without a body; then only finish is offered.
     */
    private void updateGUI() {
        ReservationBuilder reservationBuilder = appViewModel.liveData.getReservationBuilderLiveData().getValue();
        // A null builder is handled like a missing reservation.
        final Reservation reservation = reservationBuilder != null ? reservationBuilder.getCreatedReservation() : null;
        if (reservation == null) {
            binding.icon.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.GONE);
            binding.text.setVisibility(View.GONE);
            binding.gotoBtn.setVisibility(View.GONE);
            return;
        }

        // The status label supplies the icon, the text and the text colour used below.
        Reservation.StatusLabel statusLabel = reservation.getStatusLabel(context);
        binding.icon.setVisibility(View.VISIBLE);
        binding.icon.setImageResource(statusLabel.getIconResId());
        binding.subtitle.setVisibility(View.VISIBLE);
        binding.subtitle.setText(statusLabel.getLabel());
        binding.subtitle.setTextColor(statusLabel.getLabelColor());

        // Restaurant, then date and time with the party size, e.g. "Bistro\nMay 1, 2024, 18:30, 4 people".
        String time = reservation.getReservationTime();
        // If parsing fails, the raw string from the server is shown as it is.
        Date date = TimeUtils.parseSqlDateTime(reservation.getReservationTime());
        if (date != null) {
            time = TimeUtils.getDateLabel(context, date) + ", " + TimeUtils.getTimeLabel(context, date);
        }
        binding.text.setVisibility(View.VISIBLE);
        binding.text.setText(reservation.getRestaurant().getName() + "\n" + time + ", " + Utils.getPersonCountLabel(context, reservation.getSeats()));

        binding.gotoBtn.setVisibility(View.VISIBLE);
        // The listener is set again on each update, so it always opens the reservation shown now.
        binding.gotoBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                appViewModel.navigate.gotoReservationDetail(reservation);
            }
        });
    }
}
