/*
 * Presents a payment problem in one dialog whose layout holds alternative titles, messages and
 * buttons. Each show method toggles these into one of three modes: a payment error, a prompt to
 * add a payment method, or a notice that the chosen card type is not accepted. Every show method
 * sets the visibility of each view it toggles, so the result does not depend on which method ran
 * earlier. Action buttons report to the optional listener and then dismiss. Any dismissal also
 * sends onDialogDissmised.
 */
package com.fenrero.mvvm.view.bill;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.PaymentErrorBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.User;

public class PaymentErrorDialog {
	private Dialog/*@Nullable*/ dialog;
	private final PaymentErrorBinding binding;
	private final PaymentErrorDialogListener/*@Nullable*/ listener;

	/**
	 * A plain class with empty methods, so callers override only the callbacks they need.
	 */
	public static class PaymentErrorDialogListener {
		public void onDialogDissmised() {}
		public void onAddPaymentMethodClicked() {}
		public void onAddPaymentMethodCard() {}
		public void onAddPaymentMethodCardPayU() {}
		public void onAddPaymentMethodCardAdyen() {}
		public void onPaymentMethodsClicked() {}
	}

	public PaymentErrorDialog(@NonNull Context context, /*@Nullable*/ PaymentErrorDialogListener listener) {
		this.listener = listener;
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.payment_error, null, false);
		dialog.setContentView(binding.getRoot());
		// Fires on every dismissal, so after a button callback the listener also receives
		// onDialogDissmised.
		dialog.setOnDismissListener(di -> {
			if (listener != null) {
				listener.onDialogDissmised();
			}
		});
		ViewUtils.underlineText(binding.notNow);
		// The window width is the value ViewUtils.getPortraitScreenWidthPortion returns for 0.98,
		// and the height wraps the content. Without a window the default layout stays.
		int portraitScreenWidthPortion = ViewUtils.getPortraitScreenWidthPortion(context, 0.98F);
		Window window = dialog.getWindow();
		if (window != null) {
			window.setLayout(portraitScreenWidthPortion, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
	}

	/**
	 * Switches to the error title and message and hides the add-card, add-payment-method and
	 * not-now controls. The message is inserted as the format argument of the chosen string.
	 * isFundsBlockedError selects a funds-blocked text with only an OK button, and isGastroBill
	 * picks which of two string pairs is used. Otherwise a generic error lists the accepted card
	 * icons and offers the payment methods button.
	 */
	void showError(@NonNull User user, @NonNull String message, boolean isFundsBlockedError, boolean isGastroBill) {
		String text;
		binding.errorTitle.setVisibility(View.VISIBLE);
		binding.addCardTitle.setVisibility(View.GONE);

		binding.errorMsg.setVisibility(View.VISIBLE);
		binding.addCardMsg.setVisibility(View.GONE);

		binding.addCardBtn.setVisibility(View.GONE);
		binding.addPaymentMethodBtn.setVisibility(View.GONE);
		binding.notNow.setVisibility(View.GONE);
		if (isFundsBlockedError) {
			if (isGastroBill) {
				binding.errorTitle.setText(R.string.payment_error_funds_blocked_title);
				text = dialog.getContext().getString(R.string.payment_error_funds_blocked_msg, message);
			} else {
				binding.errorTitle.setText(R.string.payment_error_tv_funds_blocked_title);
				text = dialog.getContext().getString(R.string.payment_error_tv_funds_blocked_msg, message);
			}
			// Funds-blocked mode hides the card list and the payment methods button. OK only
			// dismisses, with no listener callback besides onDialogDissmised.
			binding.supportedCards.getRoot().setVisibility(View.GONE);
			binding.paymentMethodsBtn.setVisibility(View.GONE);
			binding.okBtn.setVisibility(View.VISIBLE);
			binding.okBtn.setOnClickListener(new SmartOnClickListener() {
				@Override public void onSmartClick(View v) {
					dismiss();
				}
			});
		} else {
			binding.errorTitle.setText(R.string.payment_error_title);
			text = dialog.getContext().getString(R.string.payment_error_msg, message);

			// Unconditional icons always show here. Each other icon shows only when the user has
			// its flag, and one icon accepts either of two flags.
			binding.supportedCards.getRoot().setVisibility(View.VISIBLE);
			binding.supportedCards.icVisa.setVisibility(View.VISIBLE);
			binding.supportedCards.icMastercard.setVisibility(View.VISIBLE);
			if (user.hasFlag("EDENRED")) {
				binding.supportedCards.icEdenred.setVisibility(View.VISIBLE);
			} else {
				binding.supportedCards.icEdenred.setVisibility(View.GONE);
			}
			if (user.hasFlag("SODEXO")) {
				binding.supportedCards.icSodexo.setVisibility(View.VISIBLE);
			} else {
				binding.supportedCards.icSodexo.setVisibility(View.GONE);
			}
			binding.supportedCards.icBenefitPlus.setVisibility(View.VISIBLE);
			binding.supportedCards.icMallPay.setVisibility(View.VISIBLE);
			if (user.hasFlag("TWISTO")) {
				binding.supportedCards.icTwisto.setVisibility(View.VISIBLE);
			} else {
				binding.supportedCards.icTwisto.setVisibility(View.GONE);
			}
			if (user.hasFlag("UPSK") || user.hasFlag("CSOB_UP")) {
				binding.supportedCards.icUp.setVisibility(View.VISIBLE);
			} else {
				binding.supportedCards.icUp.setVisibility(View.GONE);
			}
			if (user.hasFlag("CSOB_LIDL")) {
				binding.supportedCards.icLidl.setVisibility(View.VISIBLE);
			} else {
				binding.supportedCards.icLidl.setVisibility(View.GONE);
			}

			binding.okBtn.setVisibility(View.GONE);
			// The payment methods button notifies the listener, then dismisses.
			binding.paymentMethodsBtn.setVisibility(View.VISIBLE);
			binding.paymentMethodsBtn.setOnClickListener(new SmartOnClickListener() {
				@Override public void onSmartClick(View v) {
					if (listener != null) {
						listener.onPaymentMethodsClicked();
					}
					dismiss();
				}
			});
		}
		// Both branches have set text, so the message is filled once here before showing.
		binding.errorMsg.setText(text);
		dialog.show();
	}

	/**
	 * Add-payment-method mode uses the same card icon rules as the generic error. It offers a
	 * single add-payment-method button plus a not-now link that only dismisses.
	 */
	void showAddCard(@NonNull User user) {
		binding.errorTitle.setVisibility(View.GONE);
		binding.addCardTitle.setVisibility(View.VISIBLE);
		binding.addCardTitle.setText(R.string.payment_error_add_payment_method_title);

		binding.errorMsg.setVisibility(View.GONE);
		binding.addCardMsg.setVisibility(View.VISIBLE);
		binding.addCardMsg.setText(R.string.payment_error_add_payment_method_msg);

		binding.supportedCards.getRoot().setVisibility(View.VISIBLE);
		binding.supportedCards.icVisa.setVisibility(View.VISIBLE);
		binding.supportedCards.icMastercard.setVisibility(View.VISIBLE);
		if (user.hasFlag("EDENRED")) {
			binding.supportedCards.icEdenred.setVisibility(View.VISIBLE);
		} else {
			binding.supportedCards.icEdenred.setVisibility(View.GONE);
		}
		if (user.hasFlag("SODEXO")) {
			binding.supportedCards.icSodexo.setVisibility(View.VISIBLE);
		} else {
			binding.supportedCards.icSodexo.setVisibility(View.GONE);
		}
		binding.supportedCards.icBenefitPlus.setVisibility(View.VISIBLE);
		binding.supportedCards.icMallPay.setVisibility(View.VISIBLE);
		if (user.hasFlag("TWISTO")) {
			binding.supportedCards.icTwisto.setVisibility(View.VISIBLE);
		} else {
			binding.supportedCards.icTwisto.setVisibility(View.GONE);
		}
		if (user.hasFlag("UPSK") || user.hasFlag("CSOB_UP")) {
			binding.supportedCards.icUp.setVisibility(View.VISIBLE);
		} else {
			binding.supportedCards.icUp.setVisibility(View.GONE);
		}
		if (user.hasFlag("CSOB_LIDL")) {
			binding.supportedCards.icLidl.setVisibility(View.VISIBLE);
		} else {
			binding.supportedCards.icLidl.setVisibility(View.GONE);
		}

		binding.okBtn.setVisibility(View.GONE);
		binding.paymentMethodsBtn.setVisibility(View.GONE);

		binding.addCardBtn.setVisibility(View.GONE);
		binding.addPaymentMethodBtn.setVisibility(View.VISIBLE);
		binding.addPaymentMethodBtn.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				if (listener != null) {
					listener.onAddPaymentMethodClicked();
				}
				dismiss();
			}
		});
		binding.notNow.setVisibility(View.VISIBLE);
		binding.notNow.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Re-entry is offered only for a credit card when at least one of the three card flags is
	 * true, and isFromNTB only picks between two title strings. Otherwise the message names the
	 * card's type label and points to adding another payment method. In both cases the card list,
	 * OK and payment methods buttons are hidden, and not-now only dismisses.
	 */
	public void showDisallowedCard(@NonNull Card card, boolean isCardAllowed, boolean isCardPayUAllowed, boolean isCardAdyenAllowed, boolean isFromNTB) {
		binding.errorTitle.setVisibility(View.GONE);
		binding.addCardTitle.setVisibility(View.VISIBLE);

		binding.errorMsg.setVisibility(View.GONE);
		binding.addCardMsg.setVisibility(View.VISIBLE);

		if (card.isAnyCreditCard() && (isCardAllowed || isCardPayUAllowed || isCardAdyenAllowed)) {
			if (isFromNTB) {
				binding.addCardTitle.setText(R.string.payment_error_disallowed_payment_method_reenter_title);
			} else {
				binding.addCardTitle.setText(R.string.payment_error_disallowed_payment_method_reenter_title_v2);
			}
			binding.addCardMsg.setText(dialog.getContext().getString(R.string.payment_error_disallowed_payment_method_reenter_msg));

			binding.addPaymentMethodBtn.setVisibility(View.GONE);

			binding.addCardBtn.setVisibility(View.VISIBLE);

			// Routes by a fixed priority: isCardPayUAllowed, then isCardAllowed, then
			// isCardAdyenAllowed. With all three true, onAddPaymentMethodCardPayU runs. With only
			// isCardAllowed and isCardAdyenAllowed true, onAddPaymentMethodCard runs.
			binding.addCardBtn.setOnClickListener(new SmartOnClickListener() {
				@Override public void onSmartClick(View v) {
					if (listener != null) {
						if (isCardPayUAllowed) {
							listener.onAddPaymentMethodCardPayU();
						} else if (isCardAllowed) {
							listener.onAddPaymentMethodCard();
						} else if (isCardAdyenAllowed) {
							listener.onAddPaymentMethodCardAdyen();
						}
					}
					dismiss();
				}
			});
		} else {
			binding.addCardTitle.setText(R.string.payment_error_disallowed_payment_method_title);
			// The card's type label resource is resolved to text and passed as the format argument
			// of the message.
			binding.addCardMsg.setText(dialog.getContext().getString(R.string.payment_error_disallowed_payment_method_msg, dialog.getContext().getString(card.getTypeLabelResId())));

			binding.addCardBtn.setVisibility(View.GONE);
			binding.addPaymentMethodBtn.setVisibility(View.VISIBLE);

			binding.addPaymentMethodBtn.setOnClickListener(new SmartOnClickListener() {
				@Override public void onSmartClick(View v) {
					if (listener != null) {
						listener.onAddPaymentMethodClicked();
					}
					dismiss();
				}
			});
		}

		binding.supportedCards.getRoot().setVisibility(View.GONE);
		binding.okBtn.setVisibility(View.GONE);
		binding.paymentMethodsBtn.setVisibility(View.GONE);

		binding.notNow.setVisibility(View.VISIBLE);
		binding.notNow.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				dismiss();
			}
		});
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
		dialog = null;
	}
}
