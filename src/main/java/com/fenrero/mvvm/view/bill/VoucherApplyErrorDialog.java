/*
 * A card shown when applying a voucher fails. It displays the voucher in a small view that cannot
 * be clicked and is marked selected, plus an optional how-to-use description. The abort and
 * proceed buttons only pass this instance to the listener; they do not close the card themselves.
 * The listener is therefore expected to call dismiss, after which the instance cannot be shown
 * again.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherApplyErrorBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.Voucher;

class VoucherApplyErrorDialog
{
	interface VoucherApplyErrorDialogListener
	{
		void onPaymentAbortClicked(VoucherApplyErrorDialog dialog);
		void onPaymentProceedClicked(VoucherApplyErrorDialog dialog);
	}


	// Vars
	private final VoucherApplyErrorDialogListener listener;
	private CardDialog dialog;

	// GUI
	private final VoucherApplyErrorBinding binding;


	// Init

	VoucherApplyErrorDialog(Context context, Discount voucherDiscount, Voucher voucher, VoucherApplyErrorDialogListener listener)
	{
		this.listener = listener;

		dialog = new CardDialog(context);

		// View
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_apply_error, null, false);
		dialog.setContentView(binding.getRoot());
		// The card takes its color from the voucherBackground view, falling back to white, so the
		// card matches the voucher area.
		dialog.setBackgroundColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.WHITE), Color.WHITE);
		dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.voucher_bill_card_arrow));

		// Voucher
		VoucherSmallView.LoyaltyWrapper wrapper;

		// When a Voucher is present, the wrapper is built from both the voucher and its discount.
		// Otherwise only the discount is used, and the description is hidden further down.
		if (voucher != null)
		{
			wrapper = new VoucherSmallView.LoyaltyWrapper(voucher, voucherDiscount);
		}
		else
		{
			wrapper = new VoucherSmallView.LoyaltyWrapper(voucherDiscount);
		}

		wrapper.getParams().setIsClickable(false);
		wrapper.getParams().setIsSelected(true);
		wrapper.getParams().setAlwaysHideSwitch(false);

		binding.voucher.setVoucher(wrapper);
		// The cutout uses the same background color, falling back to transparent, so it blends
		// into the area behind the voucher.
		binding.voucher.setCutoutColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.TRANSPARENT));

		// Description
		String description = (voucher != null) ? voucher.getHowToUseAsHtmlFormattedText() : null;

		// The description is hidden when there is no voucher or when the voucher has no how-to-use
		// text.
		if (description != null)
		{
			binding.description.setVisibility(View.VISIBLE);
			binding.description.setText(ViewUtils.fromHtml(description));
		}
		else
		{
			binding.description.setVisibility(View.GONE);
		}

		// Add click listeners
		binding.abortBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				// No dismiss happens here; closing the card is left to the listener through the
				// dialog it receives.
				if (VoucherApplyErrorDialog.this.listener != null)
				{
					VoucherApplyErrorDialog.this.listener.onPaymentAbortClicked(VoucherApplyErrorDialog.this);
				}
			}
		});

		binding.proceedBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (VoucherApplyErrorDialog.this.listener != null)
				{
					VoucherApplyErrorDialog.this.listener.onPaymentProceedClicked(VoucherApplyErrorDialog.this);
				}
			}
		});
	}

	void show()
	{
		if (dialog != null)
		{
			dialog.show();
		}
	}

	/**
	 * Must be called only once, while the dialog is still held, because the reference is cleared
	 * afterwards.
	 */
	void dismiss()
	{
		dialog.dismiss();
		dialog = null;
	}

}
