/*
 * Shows a white card dialog with help after an NFC confirmation. One button opens the system NFC
 * settings. The other hands the order given at construction to the listener for a retry and then
 * closes the dialog. After dismiss the dialog field is null, so show does nothing on that
 * instance.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.OrderNfcHelpDialogBinding;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Basket;

public class OrderNfcHelpDialog {
	public interface OrderNfcConfirmationDialogListener {
		void onNfcHelpRetry(@NonNull Basket.Order order);
	}

	private CardDialog dialog;
	private final OrderNfcHelpDialogBinding binding;
	private OrderNfcConfirmationDialogListener/*@Nullable*/ listener = null;

	public OrderNfcHelpDialog(@NonNull Context context, @NonNull Basket.Order order) {
		dialog = new CardDialog(context);
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.order_nfc_help_dialog, null, false);
		dialog.setContentView(binding.getRoot());
		dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
		binding.settingsBtn.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				IntentUtils.openNfcSettings(v.getContext());
			}
		});
		// The listener is notified before dismiss, so it receives the order while the dialog is
		// still open.
		binding.retryBtn.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				if (listener != null) {
					listener.onNfcHelpRetry(order);
				}
				dismiss();
			}
		});
	}

	public void show(@NonNull OrderNfcConfirmationDialogListener listener) {
		this.listener = listener;
		if (dialog != null) {
			dialog.show();
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		dialog.dismiss();
		dialog = null;
	}
}
