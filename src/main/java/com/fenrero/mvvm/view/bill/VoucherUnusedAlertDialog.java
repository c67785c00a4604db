/*
 * Warns that a voucher would go unused for this payment. The title carries the formatted value
 * from unusedVoucherResult. For an active reward voucher with an end date, the description also
 * gets a note on how many days remain. Proceed-with hands the voucher discount to the listener,
 * and proceed-without only hands over this instance. Neither button dismisses the card, so the
 * listener must call dismiss.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherUnusedAlertBinding;
import com.fenrero.discount.DiscountManager;
import com.fenrero.helper.utils.PriceUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.Voucher;

class VoucherUnusedAlertDialog
{
	interface VoucherUnusedAlertDialogListener
	{
		void onPaymentProceedWithClicked(VoucherUnusedAlertDialog dialog, Discount voucherDiscount);
		void onPaymentProceedWithoutClicked(VoucherUnusedAlertDialog dialog);
	}


	// Vars
	private final VoucherUnusedAlertDialogListener listener;
	private CardDialog dialog;

	// GUI
	private final VoucherUnusedAlertBinding binding;


	// Init

	VoucherUnusedAlertDialog(Context context, Discount voucherDiscount, Voucher voucher, DiscountManager.DiscountResult unusedVoucherResult, String currency, int currencyDecimalPoints, VoucherUnusedAlertDialogListener listener)
	{
		this.listener = listener;

		dialog = new CardDialog(context);

		// View
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_unused_alert, null, false);
		dialog.setContentView(binding.getRoot());
		dialog.setBackgroundColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.WHITE), Color.WHITE);
		dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.voucher_bill_card_arrow));

		// Voucher
		VoucherSmallView.LoyaltyWrapper wrapper;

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
		binding.voucher.setCutoutColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.TRANSPARENT));

		// Title and description
		String voucherValueString = PriceUtils.formatPrice(unusedVoucherResult.value, currency, currencyDecimalPoints);

		binding.title.setText(context.getString(R.string.discount_unused_alert_title, voucherValueString));
		// Sets the base message first; the expiry note, if any, is appended to it afterwards.
		binding.description.setText(R.string.discount_unused_alert_msg);

		// The expiry note is added only for reward vouchers that have started, have not expired,
		// and have an end date. Other vouchers, or a missing voucher, keep the base message alone.
		if (voucher != null && voucher.isReward() && !voucher.isExpired() && !voucher.isBeforeStart() && voucher.hasValidityTo())
		{
			int daysLeft = voucher.getDaysToExpire();

			String expirationMsg;

			// The checks run from the largest range down: 7 or more days, then 5 to 6, then 2 to
			// 4, then exactly 1. For example, 6 days uses the second string and 3 days the third.
			if (daysLeft >= 7)
			{
				expirationMsg = context.getString(R.string.voucher_status_reward_5_n, daysLeft);
			}
			else if (daysLeft >= 5)
			{
				expirationMsg = context.getString(R.string.voucher_status_reward_about_to_expire_5_n, daysLeft);
			}
			else if (daysLeft >= 2)
			{
				expirationMsg = context.getString(R.string.voucher_status_reward_about_to_expire_2_4, daysLeft);
			}
			else if (daysLeft == 1)
			{
				expirationMsg = context.getString(R.string.voucher_status_reward_about_to_expire_1, daysLeft);
			}
			else
			{
				// Zero or negative days left use a string that takes no count.
				expirationMsg = context.getString(R.string.voucher_status_reward_about_to_expire_0);
			}

			// Adds a period when the message does not already end in '?', '.' or '!'. A message
			// ending in a letter gains "." and one ending in "!" is left as it is.
			if (!expirationMsg.endsWith("?") && !expirationMsg.endsWith(".") && !expirationMsg.endsWith("!"))
			{
				expirationMsg += ".";
			}

			// The leading space separates the note from the base message.
			binding.description.append(" " + expirationMsg);
		}

		// Add click listeners
		binding.proceedWithBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (VoucherUnusedAlertDialog.this.listener != null)
				{
					// Passes the discount given at construction, so the listener knows which
					// voucher to apply.
					VoucherUnusedAlertDialog.this.listener.onPaymentProceedWithClicked(VoucherUnusedAlertDialog.this, voucherDiscount);
				}
			}
		});

		binding.proceedWithoutBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (VoucherUnusedAlertDialog.this.listener != null)
				{
					VoucherUnusedAlertDialog.this.listener.onPaymentProceedWithoutClicked(VoucherUnusedAlertDialog.this);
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
	 * Must be called only once, while the dialog is still held.
	 */
	void dismiss()
	{
		dialog.dismiss();
		dialog = null;
	}

}
