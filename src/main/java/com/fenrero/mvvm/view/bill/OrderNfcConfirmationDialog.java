/*
 * Shows a card dialog asking the user to bring the phone to an NFC tag, loops a two-hand hint
 * animation while it is open, and on a scan plays a success animation before reporting the tag.
 * The caller builds it, calls show with a listener, then passes the scanned tag to onNfcScanned.
 * The listener then receives that tag, or null from the test-mode skip button. Every dismissal,
 * including the one that follows a finished scan, stops the hand loop and sends
 * onNfcConfirmationDismissed. After dismiss the dialog field is null, so a dismissed instance is
 * not shown again.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.OrderNfcConfirmationBinding;
import com.fenrero.helper.utils.QerkoUrlUtils.UrlTag;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class OrderNfcConfirmationDialog {
	public interface OrderNfcConfirmationDialogListener {
		void onNfcConfirmationFinished(@Nullable UrlTag tag);
		void onNfcHelp();
		void onNfcConfirmationDismissed();
	}

	/**
	 * Set to null by dismiss; show, isShowing and startAnimateHand check for null, which keeps a
	 * dismissed instance inert and ends the hand loop.
	 */
	private CardDialog dialog;
	private final OrderNfcConfirmationBinding binding;
	private OrderNfcConfirmationDialogListener/*@Nullable*/ listener = null;

	public OrderNfcConfirmationDialog(@NonNull Context context, boolean isTestMode) {
		dialog = new CardDialog(context);
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.order_nfc_confirmation, null, false);
		dialog.setContentView(binding.getRoot());
		int colorAccent = context.getColor(R.color.colorAccent);
		dialog.setBackgroundColor(colorAccent, colorAccent);
		dialog.setCloseArrowIconTint(context.getColor(R.color.salad_600));
		dialog.setOnDismissListener(di -> {
			stopAnimateHand();
			if (listener != null) {
				listener.onNfcConfirmationDismissed();
			}
		});
		binding.helpBtn.setOnClickListener(new SmartOnClickListener() {
			@Override public void onSmartClick(View v) {
				if (listener != null) {
					listener.onNfcHelp();
				}
			}
		});
		// The skip button appears only in test mode and finishes with a null tag without any scan.
		if (isTestMode) {
			binding.skipBtn.setVisibility(View.VISIBLE);
			binding.skipBtn.setOnClickListener(new SmartOnClickListener() {
				@Override
				public void onSmartClick(View v) {
					if (listener != null) {
						listener.onNfcConfirmationFinished(null);
					}
					dismiss();
				}
			});
		} else {
			binding.skipBtn.setVisibility(View.GONE);
			binding.skipBtn.setOnClickListener(null);
		}
	}

	/**
	 * The listener is stored even when the dialog is already gone, but nothing is shown or
	 * animated in that case.
	 */
	public void show(@NonNull OrderNfcConfirmationDialogListener listener) {
		this.listener = listener;
		if (dialog != null) {
			dialog.show();
			startAnimateHand();
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		stopAnimateHand();
		dialog.dismiss();
		dialog = null;
	}

	/**
	 * Back and outside taps are disabled so the success sequence cannot be cancelled midway. The
	 * confirmation layout fades out over 400 ms while the success layout fades in over 400 ms and
	 * grows from 20 % to full size.
	 */
	public void onNfcScanned(@NonNull UrlTag tag) {
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		stopAnimateHand();
		binding.confirmationLayout.animate()
			.alpha(0.0f)
			.setDuration(400L)
			.setInterpolator(new LinearInterpolator())
			.start();
		binding.successLayout.setVisibility(View.VISIBLE);
		binding.successLayout.setAlpha(0.0f);
		binding.successLayout.setScaleX(0.2f);
		binding.successLayout.setScaleY(0.2f);
		binding.successLayout.animate()
			.alpha(1.0f)
			.setDuration(400L)
			.setInterpolator(new LinearInterpolator())
			.start();
		// The listener call and dismiss hang on this 700 ms overshoot scale animation, the longest
		// of the three, so they run after the cross-fade has completed.
		binding.successLayout.animate()
			.scaleX(1.0f)
			.scaleY(1.0f)
			.setDuration(700L)
			.setInterpolator(new OvershootInterpolator(2.5f))
			.withEndAction(() -> {
				if (listener != null) {
					listener.onNfcConfirmationFinished(tag);
				}
				dismiss();
			})
			.start();
	}

	/**
	 * One loop pass takes 5100 ms. Hand1 starts 64 dp to the right and, after 1000 ms, slides to 0
	 * over 600 ms. fadeOutFirstHand then shows hand2 and fades hand1 out after 500 ms over 400 ms.
	 * moveSecondHand slides hand2 64 dp right after 2000 ms over 600 ms, then calls back here.
	 */
	private void startAnimateHand() {
		// This is where the loop stops once dismiss has cleared the dialog.
		if (dialog == null) {
			return;
		}
		float pxLength = ViewUtils.convertDpToPx(dialog.getContext(), 64.0f);
		binding.hand1.setAlpha(1.0f);
		binding.hand1.setTranslationX(pxLength);
		binding.hand2.setAlpha(0.0f);
		binding.hand2.setTranslationX(0.0f);
		binding.hand1.animate()
			.translationX(0.0f)
			.setDuration(600L)
			.setStartDelay(1000L)
			.setInterpolator(new AccelerateDecelerateInterpolator())
			.withEndAction(() -> {
				fadeOutFirstHand(pxLength);
			})
			.start();
	}

	private void fadeOutFirstHand(float pxLength) {
		binding.hand2.setAlpha(1.0f);
		binding.hand1.animate()
			.alpha(0.0f)
			.setDuration(400L)
			.setStartDelay(500L)
			.setInterpolator(new LinearInterpolator())
			.withEndAction(() -> moveSecondHand(pxLength))
			.start();
	}

	private void moveSecondHand(float pxLength) {
		binding.hand2.animate()
			.translationX(pxLength)
			.setDuration(600L)
			.setStartDelay(2000L)
			.setInterpolator(new AccelerateDecelerateInterpolator())
			.withEndAction(this::startAnimateHand)
			.start();
	}

	/**
	 * Cancelling a ViewPropertyAnimator does not run its withEndAction callback, so this also
	 * breaks the chain that would restart the loop.
	 */
	private void stopAnimateHand() {
		binding.hand1.clearAnimation();
		binding.hand1.animate().cancel();
		binding.hand2.clearAnimation();
		binding.hand2.animate().cancel();
	}
}
