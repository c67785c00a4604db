/*
 * Wraps a full-screen, non-cancelable dialog around a PayProgressView that displays a payment's
 * progress, success or error. Instances come only from the static show, which builds the dialog
 * and displays it; callers then push states through setProgress, setFinished and setError. The
 * object registers itself with InsetsManager and resizes its window when new app insets arrive
 * while it is showing. When the progress view runs its hide runnable, the dialog is dismissed and
 * any pending error callback runs.
 */
package com.fenrero.mvvm.view.bill;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.bill.PayProgressView;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.UIButton;
import com.fenrero.mvvm.model.UIImage;

import java.util.List;

public class PayProgressDialog implements InsetsManager.AppInsetsListener {
	private final Dialog dialog;
	private final PayProgressView progressView;
	private InsetsManager.InsetsWrapper/*@Nullable*/ insets = null;
	private Runnable/*@Nullable*/ errorDismissedRunnable = null;

	private PayProgressDialog(Context context) {
		progressView = new PayProgressView(context);
		dialog = new Dialog(context);
		dialog.setTitle(null);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(progressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		InsetsManager.Companion.getInstance().addWeekListener(this);
		// The error runnable is cleared after it runs, so each callback passed to setError fires
		// at most once.
		progressView.setHideRunnable(() -> {
			dismiss();
			if (errorDismissedRunnable != null) {
				errorDismissedRunnable.run();
				errorDismissedRunnable = null;
			}
		});
	}

	public static PayProgressDialog show(Context context) {
		PayProgressDialog dialog = new PayProgressDialog(context);
		dialog.showImpl();
		return dialog;
	}

	@Override
	public void onApplyAppInsets(@NonNull InsetsManager.InsetsWrapper insetsWrapper) {
		// Insets are kept even while the dialog is hidden, so the next updateWindowParams call
		// uses them.
		this.insets = insetsWrapper;
		if (dialog != null && dialog.isShowing()) {
			updateWindowParams();
		}
	}

	public void dismiss() {
		dialog.dismiss();
	}

	public void setProgress(@NonNull PaymentIntent.TextInfo text, double progress, @Nullable UIImage image, @Nullable List<UIButton> buttons, @Nullable PayProgressView.ProgressListener listener) {
		progressView.setProgress(text, progress, image, buttons, listener);
	}

	public void setFinished(@NonNull PaymentIntent.TextInfo text, @NonNull Runnable finishedRunnable) {
		progressView.setFinished(text, finishedRunnable);
	}

	/**
	 * isInternal selects the orange severity, otherwise red. errorRunnable waits until the view
	 * runs its hide runnable.
	 */
	public void setError(@NonNull PaymentIntent.TextInfo text, boolean isInternal, @NonNull Runnable errorRunnable) {
		this.errorDismissedRunnable = errorRunnable;
		progressView.setError(text, isInternal ? PayProgressView.ERROR_SEVERITY_ORANGE : PayProgressView.ERROR_SEVERITY_RED);
	}

	private void showImpl() {
		updateWindowParams();
		progressView.show();
		dialog.show();
	}

	/**
	 * A height of -1 is MATCH_PARENT. With insets, the height is the screen height plus the
	 * dialog's bottom inset, e.g. 2000 + 120 = 2120 px, and the insets are passed to the view as
	 * well. The window is transparent, undimmed and anchored to the bottom.
	 */
	private void updateWindowParams() {
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				int height = -1;
				if (insets != null) {
					int screenHeight = ViewUtils.getScreenHeight(dialog.getContext());
					height = screenHeight + insets.getBottomForDialog();
					progressView.setInsets(insets);
				}
				window.setBackgroundDrawableResource(R.color.transparent);
				window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				window.setGravity(Gravity.BOTTOM);
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
			}
		}
	}
}
