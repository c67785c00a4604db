/*
 * Contact form for a reservation, filled from the view model's user when one exists. On continue,
 * createReservation reads the reservation builder and restaurant detail already posted to the
 * shared live data, validates the three fields, and sends a ReservationService.CreateParams
 * through onReservationCreate. Nothing is observed here; both values are read only when continue
 * is tapped, so a slot must already be chosen in the builder. The sent values are taken from the
 * fields, not from the user object.
 */
package com.fenrero.mvvm.view.reservations;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentReservationContactBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.RegisterTextInputLayout;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.ReservationBuilder;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.rest.ReservationService;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.restaurant.RestaurantModule;

/**
 * Second reservation step: who books. The form starts with the user's own details and sends the
 * reservation put together on the slot screen.
 */
public class ReservationContactFragment extends BaseFragment {

    private AppViewModel appViewModel;
    private FragmentReservationContactBinding binding = null;

    public static ReservationContactFragment newInstance() {
        return new ReservationContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reservation_contact, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Activity-scoped, so it holds the builder the slot screen filled in.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        // Runs after the view model exists, because initUI reads the user from it.
        initUI();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected String onPrepareTitle() {
        return getString(R.string.reservation_detail_title);
    }

    private void initUI() {
        User user = appViewModel.getUser();
        // With no user the fields stay empty, and the validators still apply.
        if (user != null) {
            binding.nameEdit.setText(user.getFullName());
            binding.emailEdit.setText(user.getEmail());
            binding.phoneEdit.setText(user.getPhone());
        }

        // The validators are only checked in validateField when continue is tapped, not while
        // typing.
        binding.nameEditLayout.setValidator(RegisterTextInputLayout.NON_EMPTY_VALIDATOR);
        binding.emailEditLayout.setValidator(RegisterTextInputLayout.EMAIL_VALIDATOR);
        binding.phoneEditLayout.setValidator(RegisterTextInputLayout.PHONE_VALIDATOR);

        binding.continueBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View view) {
                createReservation();
            }
        });
    }

    private void createReservation() {
        ReservationBuilder reservationBuilder = appViewModel.liveData.getReservationBuilderLiveData().getValue();
        RestaurantModule.RestaurantWrapper restaurantWrapper = appViewModel.liveData.getRestaurantDetailLiveData().getValue();
        // With no builder, no selected slot or no restaurant, the tap does nothing and no error is
        // shown.
        if (reservationBuilder == null || reservationBuilder.getSelectedSlot() == null || restaurantWrapper == null) {
            return;
        }

        // Every invalid field shows its error at once.
        boolean valid = validateField(binding.nameEditLayout, R.string.form_name_empty);
        // &= does not short-circuit, so every validateField call runs; with && a bad name would
        // skip the email and phone checks and their errors.
        valid &= validateField(binding.emailEditLayout, R.string.form_email_invalid);
        valid &= validateField(binding.phoneEditLayout, R.string.form_phone_invalid);
        if (!valid) {
            return;
        }

        // Hidden before the event is sent.
        ViewUtils.hideKeyboard(context, binding.getRoot());

        // The restaurant id comes from the restaurant detail, while slot and seats come from the
        // builder.
        ReservationService.CreateParams params = new ReservationService.CreateParams(restaurantWrapper.getRestaurant().getId());
        params.setSlotId(reservationBuilder.getSelectedSlot().getId());
        params.setSeats(reservationBuilder.getSelectedSeats());
        String note = ViewUtils.getText(binding.noteEdit).trim();
        // A blank note is sent as null, e.g. "  " trims to "" and becomes null.
        params.setNote(TextUtils.isEmpty(note) ? null : note);
        // The user part of params is filled from the trimmed fields, so edits made on this screen
        // are what gets sent.
        params.getUser().setName(ViewUtils.getText(binding.nameEdit).trim());
        params.getUser().setEmail(ViewUtils.getText(binding.emailEdit).trim());
        params.getUser().setPhone(ViewUtils.getText(binding.phoneEdit).trim());

        // Only hands the params over; the request and the next screen are handled by the view
        // model.
        appViewModel.event.onReservationCreate(params);
    }

    private boolean validateField(RegisterTextInputLayout editLayout, int errorResId) {
        // A valid field clears any error left from an earlier tap.
        if (editLayout.isValid()) {
            editLayout.setErrorEnabled(false);
            return true;
        }
        editLayout.setErrorEnabled(true);
        editLayout.setError(getString(errorResId));
        return false;
    }
}
