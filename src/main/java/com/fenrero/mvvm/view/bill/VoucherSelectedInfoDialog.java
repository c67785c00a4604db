/*
 * An information card showing the selected voucher or discount in a small view that cannot be
 * clicked, with the voucher's how-to-use text when there is any. Its only button closes the card,
 * and the caller is notified through the dismiss listener passed to show. After dismissal the
 * instance can no longer be shown.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherSelectedInfoBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.Voucher;

class VoucherSelectedInfoDialog
{
	// Vars
	private CardDialog dialog;

	// GUI
	private final VoucherSelectedInfoBinding binding;


	// Init

	VoucherSelectedInfoDialog(Context context, Discount voucherDiscount, Voucher voucher)
	{
		dialog = new CardDialog(context);

		// View
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_selected_info, null, false);
		dialog.setContentView(binding.getRoot());
		// Uses the color of voucherBackground with a white fallback, so the card and the voucher
		// area match.
		dialog.setBackgroundColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.WHITE), Color.WHITE);
		dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.voucher_bill_card_arrow));

		// Voucher
		VoucherSmallView.LoyaltyWrapper wrapper;

		// A discount without a Voucher is still shown, through the wrapper constructor that takes
		// the discount alone.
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

		// Description
		String description = (voucher != null) ? voucher.getHowToUseAsHtmlFormattedText() : null;

		// Hidden when there is no voucher or when getHowToUseAsHtmlFormattedText returns null.
		// Otherwise the HTML is converted before display.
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
		binding.closeBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				// Closing fires the dismiss listener passed to show.
				dismiss();
			}
		});
	}

	void show(DialogInterface.OnDismissListener onDismissListener)
	{
		if (dialog != null)
		{
			// The listener must be set before show so that closing through the button or by other
			// means reaches the caller.
			dialog.setOnDismissListener(onDismissListener);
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
