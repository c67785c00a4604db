/*
 * Shows the loyalty consent screen in one of two modes, fixed by the afterPayment argument:
 * newInstance gives the vouchers-tab mode and newAfterPaymentInstance gives the after-payment
 * mode. onActivityCreated reads the mode before initUI runs, because setChecked uses it to decide
 * whether Done is gated. isChecked is the only record of the box state and is the value
 * onDoneClicked sends. close and back pick the next screen by mode.
 */
package com.fenrero.mvvm.view.loyalty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.fenrero.R;
import com.fenrero.databinding.FragmentLoyaltyConsentBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.viewmodel.AppViewModel;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;

/**
 * Asks the user to join the loyalty program. From the vouchers tab, Done needs the box checked
 * and opens the vouchers. After a payment, Done saves the choice either way and the payment flow
 * goes on.
 */
public class LoyaltyConsentFragment extends BaseFragment {
    /**
     * Argument key; when it is absent, as with newInstance, the screen runs in vouchers-tab mode.
     */
    private static final String KEY_AFTER_PAYMENT = "afterPayment";

    private AppViewModel appViewModel;
    private FragmentLoyaltyConsentBinding binding = null;
    /**
     * Read once from the arguments in onActivityCreated; the false default makes a fragment
     * without arguments act as opened from the vouchers tab.
     */
    private boolean isAfterPayment = false;
    /**
     * setChecked only swaps the checkbox image, so this field, not the view, holds the state that
     * is drawn and sent.
     */
    private boolean isChecked = false;

    public static LoyaltyConsentFragment newInstance() {
        return new LoyaltyConsentFragment();
    }

    /**
     * The mode travels in the arguments rather than a field, so it is still there when the
     * fragment is recreated from them.
     */
    public static LoyaltyConsentFragment newAfterPaymentInstance() {
        LoyaltyConsentFragment fragment = new LoyaltyConsentFragment();
        Bundle args = new Bundle();
        args.putBoolean(KEY_AFTER_PAYMENT, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_consent, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so this screen sees the new vouchers another screen stored
        // before it opened.
        appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            isAfterPayment = args.getBoolean(KEY_AFTER_PAYMENT, false);
        }

        // Must come after isAfterPayment is read, because initUI ends with setChecked(false),
        // which gates Done by mode.
        initUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A reused screen asks again from an unchecked box.
        if (!hidden) {
            setChecked(false);
        }
    }

    @Override
    protected String onPrepareTitle() {
        return "";
    }

    @Override
    public boolean onBackPressed() {
        // After a payment, back leaves the choice open and goes on like the close button.
        if (isAfterPayment) {
            close();
            return true;
        }
        return super.onBackPressed();
    }

    private void initUI() {
        binding.title.setText(R.string.loyalty_consent_title);
        binding.text.setText(R.string.loyalty_consent_msg);
        binding.checkboxLabel.setText(R.string.loyalty_consent_checkbox);

        // One listener on both the box and its label, so tapping either one flips the state.
        View.OnClickListener checkListener = v -> setChecked(!isChecked);
        binding.checkbox.setOnClickListener(checkListener);
        binding.checkboxLabel.setOnClickListener(checkListener);

        binding.closeBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                close();
            }
        });

        binding.doneBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                onDoneClicked();
            }
        });

        // Starts unchecked; in vouchers-tab mode this also disables Done and draws it at half
        // opacity.
        setChecked(false);
    }

    private void setChecked(boolean checked) {
        isChecked = checked;
        binding.checkbox.setImageResource(checked ? R.drawable.ic_modifier_checkbox_checked : R.drawable.ic_modifier_checkbox);
        binding.checkbox.setContentDescription(getString(checked ? R.string.cd_checked : R.string.cd_unchecked));

        // From the vouchers tab only a given consent can be sent.
        if (!isAfterPayment) {
            binding.doneBtn.setEnabled(checked);
            binding.doneBtn.setAlpha(checked ? 1.0f : 0.5f);
        }
    }

    private void onDoneClicked() {
        if (isAfterPayment) {
            // The new vouchers were loaded for this payment before the consent was asked.
            LoyaltyModule.NewVouchers newVouchers = appViewModel.getNewVouchers();
            // Sends "ALLOWED" or "DENIED" from the box state; if no new vouchers are held, the
            // payment id goes out as null instead of failing.
            appViewModel.event.onLoyaltyPermissionSetAfterPayment(isChecked ? "ALLOWED" : "DENIED", newVouchers != null ? newVouchers.getPaymentId() : null);
        } else if (isChecked) {
            appViewModel.event.onLoyaltyPermissionAllow();
        }
    }

    private void close() {
        if (isAfterPayment) {
            // After a payment, closing without Done moves on to the success screen and sends no
            // choice at all.
            appViewModel.navigate.gotoPaymentSuccess();
        } else {
            appViewModel.navigate.goBack();
        }
    }
}
