/*
 * Collects the reason a user turns off the fast checkout fee, using a card dialog with fixed
 * reason rows and an "other" row that opens a free-text AlertDialog. The constructor wires each
 * row. show() must run before a choice is made, because it stores the user id, fee amount and
 * currency that logDisableReason reads, and it fills the too-expensive row with the formatted fee.
 * A fixed reason is logged at once, the listener is notified and the card dialog is dismissed. The
 * other-reason path reopens itself with an error while the text is blank, and then ends the same
 * way.
 */
package com.fenrero.helper.view.bill;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.FastCheckoutFeeDisableDialogBinding;
import com.fenrero.databinding.FastCheckoutFeeDisableReasonDialogBinding;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

import java.math.BigDecimal;

public class FastCheckoutFeeDisableDialog {

    public interface FastCheckoutFeeDisableDialogListener {
        void onDisableReasonSelected();
    }
    /**
     * Called once for each completed choice, after the reason is logged and before the dialogs
     * close.
     */
    private final FastCheckoutFeeDisableDialogListener listener;

    private final FastCheckoutFeeDisableDialogBinding binding;
    /**
     * Not final because dismiss() sets it to null, after which isShowing() reports false.
     */
    private CardDialog dialog;

    /**
     * These three fields are set by show() and read by logDisableReason. They stay null until
     * show() runs.
     */
    private String userId;
    private BigDecimal feeAmount;
    private String feeCurrency;

    public FastCheckoutFeeDisableDialog(Context context, final FastCheckoutFeeDisableDialogListener listener) {
        this.listener = listener;

        this.dialog = new CardDialog(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fast_checkout_fee_disable_dialog, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        
        binding.reasonTooExpensive.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // Each fixed row sends a constant code as the "reason" parameter. Only the
                // other-reason path also sends free text.
                logDisableReason("TOO_EXPENSIVE", null);
                listener.onDisableReasonSelected();
                dismiss();
            }
        });
        binding.reasonNotAddedValue.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                logDisableReason("NOT_ADDED_VALUE", null);
                listener.onDisableReasonSelected();
                dismiss();
            }
        });
        binding.reasonCanWait.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                logDisableReason("I_CAN_WAIT", null);
                listener.onDisableReasonSelected();
                dismiss();
            }
        });
        binding.reasonOther.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                // false opens the text field without an error message.
                showOtherReasonDialog(false);
            }
        });

    }

    public void show(String userId, BigDecimal feeAmount, String feeCurrency, int feeCurrencyScale) {
        this.userId = userId;
        this.feeAmount = feeAmount;
        this.feeCurrency = feeCurrency;

        // The row text is set after the dialog is shown. Because the binding was inflated in the
        // constructor, setText updates the view already on screen.
        dialog.show();

        // The fee is formatted with the given currency scale and inserted into the too-expensive
        // label, so that row quotes the exact amount being declined.
        String price = PriceUtils.formatPrice(feeAmount, feeCurrency, feeCurrencyScale);
        String reason = dialog.getContext().getString(R.string.fast_checkout_fee_disable_reason_too_expensive, price);
        binding.reasonTooExpensive.setText(reason);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    private void logDisableReason(String reason, String otherReason) {
        // If show() has not supplied fee data, the event is skipped. Callers still notify the
        // listener and dismiss.
        if (feeAmount == null || feeCurrency == null) {
            return;
        }

        Bundle params = new Bundle();
        if (userId != null) {
            params.putString("id_user", userId);
        }
        // toPlainString avoids exponent notation; for example, a BigDecimal of 1E+1 is sent as
        // "10".
        params.putString("fee_amount", feeAmount.toPlainString());
        params.putString("currency", feeCurrency);
        params.putString("reason", reason);
        // A null or empty free-text reason is left out of the bundle entirely.
        if (!TextUtils.isEmpty(otherReason)) {
            params.putString("other_reason", otherReason);
        }
        A.logEvent("user_payment_fee_rejected", params);
    }

    private void showOtherReasonDialog(boolean wasError) {
        // Here `dialog` and `binding` are still the fields. The local AlertDialog declared further
        // down shadows `dialog`, which is why the error lookup writes this.dialog. The local
        // `binding` refers to the reason layout, not the card layout.
        LayoutInflater inflater = LayoutInflater.from(dialog.getContext());
        final FastCheckoutFeeDisableReasonDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.fast_checkout_fee_disable_reason_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(dialog.getContext());
        builder.setTitle(null);
        builder.setView(binding.getRoot());
        builder.setCancelable(true);

        // Each call inflates a fresh layout, so the error flag is the only state carried between
        // attempts.
        if (wasError) {
            binding.editLayout.setError(this.dialog.getContext().getString(R.string.form_reason_empty));
        }

        builder.setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
            // The text is trimmed before the check, so "   " counts as blank.
            String reason = ViewUtils.getText(binding.edit).trim();
            if (!reason.isEmpty()) {
                logDisableReason("OTHER_REASON", reason);
                listener.onDisableReasonSelected();
                dialogInterface.dismiss();
                FastCheckoutFeeDisableDialog.this.dismiss();
            }
            else {
                // On blank input this dialog closes and a new one opens with the error shown.
                // Cancelling at any point leaves the card dialog open.
                dialogInterface.dismiss();
                showOtherReasonDialog(true);
            }
        });

        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss());

        final AlertDialog dialog = builder.create();

        // getWindow can be null. When present, the keyboard is set to open and the field takes
        // focus before the dialog appears.
        Window window = dialog.getWindow();

        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            binding.edit.requestFocus();
        }

        dialog.show();
    }

}
