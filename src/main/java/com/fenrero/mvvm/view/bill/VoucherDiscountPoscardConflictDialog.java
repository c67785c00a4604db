/*
 * An information card showing a POS card in the voucher small view when it conflicts with a
 * voucher discount. Its only action is the close button, which dismisses the card. The caller
 * learns that the card has closed through the dismiss listener passed to show.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherDiscountPoscardConflictBinding;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.view.loyalty.VoucherSmallView;
import com.fenrero.mvvm.model.PosCard;

class VoucherDiscountPoscardConflictDialog
{
	// Vars
	private CardDialog dialog;

	// GUI
	private final VoucherDiscountPoscardConflictBinding binding;


	// Init

	VoucherDiscountPoscardConflictDialog(Context context, PosCard posCard)
	{
		dialog = new CardDialog(context);

		// View
		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_discount_poscard_conflict, null, false);
		dialog.setContentView(binding.getRoot());
		dialog.setBackgroundColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.WHITE), Color.WHITE);
		dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.voucher_bill_card_arrow));

		// Voucher
		VoucherSmallView.LoyaltyWrapper wrapper = new VoucherSmallView.LoyaltyWrapper(posCard);
		wrapper.getParams().setIsClickable(false);
		wrapper.getParams().setIsSelected(true);
		// Unlike the voucher dialogs, the switch is always hidden here, so the POS card appears as
		// fixed information.
		wrapper.getParams().setAlwaysHideSwitch(true);

		binding.voucher.setVoucher(wrapper);
		binding.voucher.setCutoutColor(ViewUtils.getBackgroundColor(binding.voucherBackground, Color.TRANSPARENT));

		// Add click listeners
		binding.closeBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				// Dismissing fires the listener given to show and makes the instance unusable
				// afterwards.
				dismiss();
			}
		});
	}

	void show(DialogInterface.OnDismissListener onDismissListener)
	{
		if (dialog != null)
		{
			// The listener is set just before showing, so each call replaces it, and it is not set
			// before show is called.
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
