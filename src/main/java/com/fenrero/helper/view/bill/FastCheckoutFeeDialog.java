/*
 * Wraps a CardDialog that shows the inflated fee layout on a white background, with a back button
 * that dismisses it; show() also logs an analytics event.
 */
package com.fenrero.helper.view.bill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.FastCheckoutFeeDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class FastCheckoutFeeDialog {
    
    /**
     * Set to null by dismiss(), after which isShowing() returns false and dismiss() does nothing.
     */
    private CardDialog dialog;
    private final FastCheckoutFeeDialogBinding binding;
    
    public FastCheckoutFeeDialog(@NonNull Context context) {
        dialog = new CardDialog(context);
        
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fast_checkout_fee_dialog,
                null, false);
        
        dialog.setContentView(binding.getRoot());
        dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
        
        binding.backBtn.setOnClickListener(new SmartOnClickListener() {
            @Override
            public void onSmartClick(View v) {
                dismiss();
            }
        });
    }
    
    public void show() {
        dialog.show();
        
        // The event is logged right after the dialog is shown, on every call.
        A.logEvent("user_payment_fee_popup_shown");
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
}
