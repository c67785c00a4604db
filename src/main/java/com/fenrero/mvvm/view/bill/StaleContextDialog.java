/*
 * Wraps a CardDialog that asks the user about a stale context for a restaurant, whose name is put
 * into the title. Each button first notifies the optional listener and then dismisses the card.
 * Because dismiss drops the dialog reference, an instance can be used only once: after dismissal,
 * show only stores the listener and isShowing returns false.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.StaleContextDialogBinding;
import com.fenrero.helper.view.general.CardDialog;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.Restaurant;

public class StaleContextDialog
{
	public interface StaleContextDialogListener
	{
		void onStaleContextPositiveBtn();

		void onStaleContextNegativeBtn();
	}


	// Vars
	private CardDialog dialog;

	// GUI
	private final StaleContextDialogBinding binding;

	// Listener
	private StaleContextDialogListener listener = null;


	// Init

	public StaleContextDialog(Context context)
	{
		dialog = new CardDialog(context);

		binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.stale_context_dialog, null, false);
		dialog.setContentView(binding.getRoot());
		dialog.setBackgroundType(CardDialog.BACKGROUND_WHITE);

		// Add click listeners
		binding.positiveBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (listener != null)
				{
					listener.onStaleContextPositiveBtn();
				}

				dismiss();
			}
		});

		binding.negativeBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				if (listener != null)
				{
					listener.onStaleContextNegativeBtn();
				}

				dismiss();
			}
		});
	}

	/**
	 * Replaces any earlier listener. The restaurant must not be null while the dialog still
	 * exists, because its name is read for the title.
	 */
	public void show(Restaurant restaurant, StaleContextDialogListener listener)
	{
		this.listener = listener;

		if (dialog != null)
		{
			binding.title.setText(dialog.getContext().getString(R.string.stale_context_title, restaurant.getName()));
			dialog.show();
		}
	}

	public boolean isShowing()
	{
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Must only be called while the dialog is still held. After this call, show and isShowing
	 * treat the instance as finished.
	 */
	public void dismiss()
	{
		dialog.dismiss();
		dialog = null;
	}


}
