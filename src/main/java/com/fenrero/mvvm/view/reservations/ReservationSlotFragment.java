/*
 * Screen where date, party size and slot are picked for a reservation. It keeps the
 * ReservationBuilder posted through the shared live data, changes it directly from each picker,
 * then redraws everything from it in updateGUI; the restaurant header is drawn separately from the
 * restaurant detail live data. A new date clears the slot and the slot list and asks the view
 * model for that day's slots, which come back through the builder observer. Continue goes to the
 * contact step only once both a date and a slot are set.
 */
package com.fenrero.mvvm.view.reservations;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReservationSlotBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.model.ReservationSlots;
import com.fenrero.mvvm.model.rest.ReservationService;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * First reservation step: date, party size and slot. The choices are kept in the reservation
 * builder; every variant of the slot state shows this screen.
 */
public class ReservationSlotFragment extends BaseFragment {

    /**
     * Tag under which the date picker is added to the child fragment manager.
     */
    private static final String TAG_DATE_PICKER = "reservation_date_picker";

    private AppViewModel appViewModel;
    private FragmentReservationSlotBinding binding = null;
    /**
     * The object the live data holds, not a copy, so choices made here are what the contact screen
     * later reads; null until the first post.
     */
    private ReservationBuilder reservationBuilder = null;

    public static ReservationSlotFragment newInstance() {
        return new ReservationSlotFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_slot, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        initUI();

        // Restaurant and builder are observed separately, so either can arrive first.
        appViewModel.liveData.getRestaurantDetailLiveData().observe(getViewLifecycleOwner(), this::updateRestaurant);
        // The builder is null while a new flow loads its config; the slots arrive in the same
        // builder, re-posted.
        appViewModel.liveData.getReservationBuilderLiveData().observe(getViewLifecycleOwner(), reservationBuilder -> {
            // Kept so the click handlers and dialogs can change it.
            this.reservationBuilder = reservationBuilder;
            updateGUI();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.reservation_detail_title);
    }

    private void initUI() {
        binding.dateBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                showDatePicker();
            }
        });

        binding.slotBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                showSlotSelect();
            }
        });

        // A tap opens the full list, so the size is chosen from the list rather than typed.
        binding.personCountEdit.setOnClickListener(v -> binding.personCountEdit.showDropDown());
        binding.personCountEdit.setOnItemClickListener((parent, view, position, id) -> {
            if (reservationBuilder == null) {
                return;
            }
            // Position maps to seats from SEATS_MIN, e.g. position 0 is SEATS_MIN and position 2
            // is SEATS_MIN + 2, matching the order updateGUI builds the list in.
            reservationBuilder.setSelectedSeats(ReservationBuilder.SEATS_MIN + position);
            updateGUI();
        });

        // Without a date or a slot, continue opens the missing choice instead.
        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                if (reservationBuilder == null) {
                    return;
                }
                if (reservationBuilder.getSelectedDate() == null) {
                    showDatePicker();
                } else if (reservationBuilder.getSelectedSlot() == null) {
                    showSlotSelect();
                } else {
                    // Both choices are set, so the flow moves on to the contact step.
                    appViewModel.navigate.gotoRestuContact();
                }
            }
        });
    }

    private void updateRestaurant(RestaurantModule.RestaurantWrapper restaurantWrapper) {
        // Missing data leaves the header as it was.
        if (restaurantWrapper == null || restaurantWrapper.getRestaurant() == null) {
            return;
        }
        Restaurant restaurant = restaurantWrapper.getRestaurant();
        binding.restaurantName.setText(restaurant.getName());
        binding.restaurantAddress.setText(restaurant.getAddress());
        // The logo URL is null when the restaurant has no profile.
        binding.badge.setStoryItem(null, restaurant.getProfile() != null ? restaurant.getProfile().getLogoUrl() : null, false, false, false);
    }

    private void updateGUI() {
        if (reservationBuilder == null) {
            return;
        }

        Calendar selectedDate = reservationBuilder.getSelectedDate();
        // Empty text while no date is chosen.
        binding.dateEdit.setText(selectedDate != null ? TimeUtils.getDateLabel(context, selectedDate) : "");

        // The party size is offered up to the largest slot; 0 means no slots or only unlimited
        // ones.
        int maxSeats = reservationBuilder.getMaxSeats();
        // E.g. getMaxSeats 0 falls back to SEATS_MAX, so the list runs from SEATS_MIN to
        // SEATS_MAX.
        if (maxSeats < ReservationBuilder.SEATS_MIN) {
            maxSeats = (int) ReservationBuilder.SEATS_MAX;
        }
        // Keeps the selected size inside the list, e.g. 8 selected with a maximum of 6 becomes 6.
        if (reservationBuilder.getSelectedSeats() > maxSeats) {
            reservationBuilder.setSelectedSeats(maxSeats);
        }
        List<String> personCounts = new ArrayList<>();
        // Entries go in ascending order from SEATS_MIN, which the item click handler relies on to
        // turn a position into seats.
        for (int seats = ReservationBuilder.SEATS_MIN; seats <= maxSeats; seats++) {
            personCounts.add(Utils.getPersonCountLabel(context, seats));
        }
        binding.personCountEdit.setAdapter(new ArrayAdapter<>(context, R.layout.form_dropdown_item, personCounts));
        // filter false keeps the dropdown from narrowing its list to the label just set.
        binding.personCountEdit.setText(Utils.getPersonCountLabel(context, reservationBuilder.getSelectedSeats()), false);

        // A chosen slot without enough free seats for the party is dropped.
        ReservationSlots.Slot selectedSlot = reservationBuilder.getSelectedSlot();
        // E.g. a slot with 4 free seats and a party of 6 is cleared; slots marked SEATS_UNLIMITED
        // are always kept.
        if (selectedSlot != null && selectedSlot.getSeats() != ReservationBuilder.SEATS_UNLIMITED && selectedSlot.getSeats() < reservationBuilder.getSelectedSeats()) {
            selectedSlot = null;
            reservationBuilder.setSelectedSlot(null);
        }
        binding.slotEdit.setText(selectedSlot != null ? selectedSlot.getStart() : "");

        // The slot picker shows only when there are slots, and the empty message appears only
        // after a date is chosen, so before that neither is visible.
        boolean hasSlots = !reservationBuilder.getSlots().isEmpty();
        binding.slotBtnLayout.setVisibility(hasSlots ? View.VISIBLE : View.GONE);
        binding.slotsEmpty.setVisibility(selectedDate != null && !hasSlots ? View.VISIBLE : View.GONE);

        // The builder's note is shown only when it is not empty.
        if (!TextUtils.isEmpty(reservationBuilder.getNote())) {
            binding.note.setVisibility(View.VISIBLE);
            binding.note.setText(reservationBuilder.getNote());
        } else {
            binding.note.setVisibility(View.GONE);
        }
    }

    /**
     * The picker is limited to the interval from the reservation config.
     */
    private void showDatePicker() {
        if (reservationBuilder == null) {
            return;
        }

        ReservationDatePickerDialogFragment datePicker = new ReservationDatePickerDialogFragment();
        // A missing interval, or a date that fails to parse, leaves that side of the picker
        // unbounded.
        ReservationService.ConfigResponse.DateInterval interval = reservationBuilder.getConfig().getReservationDateInterval();
        if (interval != null) {
            Date start = TimeUtils.parseSqlDate(interval.getStart());
            Date end = TimeUtils.parseSqlDate(interval.getEnd());
            if (start != null) {
                datePicker.setMinDate(start);
            }
            if (end != null) {
                datePicker.setMaxDate(end);
            }
        }
        if (reservationBuilder.getSelectedDate() != null) {
            // Reopening starts on the date chosen before.
            datePicker.updateDate(reservationBuilder.getSelectedDate().getTime());
        }
        datePicker.setListener(this::onDateSelected);
        // Added to the child fragment manager, so the dialog belongs to this fragment.
        datePicker.show(getChildFragmentManager(), TAG_DATE_PICKER);
    }

    /**
     * A new date drops the slots of the previous one until its own slots arrive.
     */
    private void onDateSelected(Calendar calendar) {
        if (reservationBuilder == null) {
            return;
        }
        // The builder is changed and redrawn empty first, so the old day's slots are never shown
        // under the new date.
        reservationBuilder.setSelectedDate(calendar);
        reservationBuilder.setSelectedSlot(null);
        reservationBuilder.setSlots(null);
        updateGUI();

        // The date is sent in SQL form; the slots return in the re-posted builder.
        appViewModel.event.onReservationUpdateSlots(TimeUtils.formatToSqlDate(calendar));
    }

    private void showSlotSelect() {
        // With no slots there is nothing to choose, so continue with a date but no slots does
        // nothing.
        if (reservationBuilder == null || reservationBuilder.getSlots().isEmpty()) {
            return;
        }
        // Captured so the choice is written to the builder that was current when the dialog
        // opened.
        final ReservationBuilder builder = reservationBuilder;
        // The dialog gets the slots and the party size, and the chosen slot is written back before
        // the redraw.
        new SlotSelectDialog(context, slot -> {
            builder.setSelectedSlot(slot);
            updateGUI();
        }).show(builder.getSlots(), builder.getSelectedSeats());
    }
}
