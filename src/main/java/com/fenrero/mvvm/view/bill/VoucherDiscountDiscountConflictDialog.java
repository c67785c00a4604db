/*
 * A card shown when a newly chosen discount conflicts with an existing one. Proceed keeps the new
 * choice, and back hands the old discount to the listener so it can undo the change. The listener
 * is only set in show, so clicks or dismissals before that reach no one. The buttons do not
 * dismiss the card themselves.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherDiscountDiscountConflictBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Discount;

class VoucherDiscountDiscountConflictDialog
{
	// Contract

	interface VoucherDiscountDiscountConflictDialogListener
	{
		void onConflictProceedClicked(VoucherDiscountDiscountConflictDialog dialog);
		void onConflictUndoClicked(VoucherDiscountDiscountConflictDialog dialog, Discount oldDiscount);
		void onDismissed();
	}


	// Vars

	private final Discount oldDiscount;

	/**
	 * Stays null until show is called. Every callback checks it for null before use.
	 */
	private VoucherDiscountDiscountConflictDialogListener listener;
	private CardDialog dialog;

	// GUI
	private final VoucherDiscountDiscountConflictBinding binding;


	// Init

	VoucherDiscountDiscountConflictDialog(Context context, final Discount oldDiscount)
	{
		this.oldDiscount = oldDiscount;

		dialog = new CardDialog(context);

		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.voucher_discount_discount_conflict, null, false);
		dialog.setContentView(binding.getRoot());
		dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);
		dialog.setCloseArrowIconTint(context.getResources().getColor(R.color.voucher_bill_card_arrow));

		// Fires for any dismissal of the card, including dismissals started through dismiss()
		// after a button's listener acts.
		dialog.setOnDismissListener(di -> {
			if (listener != null)
			{
				listener.onDismissed();
			}
		});

		// Add click listeners
		binding.proceedBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (listener != null)
				{
					listener.onConflictProceedClicked(VoucherDiscountDiscountConflictDialog.this);
				}
			}
		});

		binding.backBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (listener != null)
				{
					// Passes the discount captured at construction, so the listener can restore it
					// without tracking it itself.
					listener.onConflictUndoClicked(VoucherDiscountDiscountConflictDialog.this, oldDiscount);
				}
			}
		});
	}

	void show(VoucherDiscountDiscountConflictDialogListener listener)
	{
		this.listener = listener;

		if (dialog != null)
		{
			dialog.show();
		}
	}

	/**
	 * Must be called only once; the listener's onDismissed runs as part of this call through the
	 * dismiss listener.
	 */
	void dismiss()
	{
		dialog.dismiss();
		dialog = null;
	}
}
