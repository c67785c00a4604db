/*
 * Shows a feedback screen after a payment. It reads the last payment info from the activity-scoped
 * AppViewModel and builds one titled group of selectable chips for each rating category. When the
 * done button is pressed, it writes the trimmed message and the ids of the checked chips into that
 * payment's feedback params and fires a send-feedback event. The whole GUI is rebuilt in
 * onActivityCreated and again each time the fragment is shown after being hidden. If there is no
 * payment info, it navigates to bill scanning instead of building anything.
 */
package com.fenrero.mvvm.view.bill;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.fenrero.R;
import com.fenrero.databinding.FragmentPaymentFeedbackBinding;
import com.fenrero.databinding.FragmentPaymentFeedbackCategoryBinding;
import com.fenrero.helper.components.BaseFragment;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.rest.FeedbackService;
import com.fenrero.mvvm.viewmodel.AppViewModel;

import java.util.LinkedList;
import java.util.List;

public class PaymentFeedbackFragment extends BaseFragment
{
	public static PaymentFeedbackFragment newInstance()
	{
		return new PaymentFeedbackFragment();
	}

	// Models
	private AppViewModel appViewModel;

	// Vars
	private PaymentSuccessInfo paymentInfo = null;

	// GUI
	private FragmentPaymentFeedbackBinding binding = null;

	/**
	 * Holds the chips built by the latest initGUI run. onDoneBtnClicked reads their checked state
	 * from this list, so the list must match the chips currently inside tagsLayout.
	 */
	private final List<Chip> chips = new LinkedList<>();


	// Overrides

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback, container, false);
		return binding.getRoot();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		// The view model is scoped to the activity, so the payment info is shared with other
		// screens of that activity. It must be assigned before initGUI runs, because initGUI reads
		// from it at once.
		appViewModel = new ViewModelProvider(requireActivity()).get(AppViewModel.class);

		initGUI();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);

		// Rebuilding on show picks up a newer last payment, but it also discards any chip
		// selections and message text entered earlier.
		if (!hidden)
		{
			initGUI();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected String onPrepareTitle()
	{
		return "";
	}

	@Override
	public boolean onBackPressed()
	{
		return super.onBackPressed();
	}


	// Methods

	private void initGUI()
	{
		paymentInfo = appViewModel.getLastPaymentInfo();

		// Without a payment there is nothing to rate, so the user is sent to bill scanning and no
		// views or click listener are set up.
		if (paymentInfo == null)
		{
			appViewModel.navigate.gotoBillScan();

			return;
		}

		LayoutInflater inflater = LayoutInflater.from(context);

		// Init category groups
		binding.tagsLayout.removeAllViews();

		// Cleared together with removeAllViews so that chips from an earlier build are not read
		// again when done is pressed.
		chips.clear();

		// Loop over categories
		List<FeedbackService.RatingResult.Category> categories = new LinkedList<>();

		// The categories default to an empty list when the rating result or its categories are
		// null. The loop then runs zero times and only the message and button are set up.
		if (paymentInfo.getRatingResult() != null && paymentInfo.getRatingResult().getCategories() != null)
		{
			categories = paymentInfo.getRatingResult().getCategories();
		}

		for (FeedbackService.RatingResult.Category category : categories)
		{
			// Null categories and categories without tags are skipped, so no group header appears
			// without chips.
			if (category == null || category.getTags() == null || category.getTags().isEmpty())
			{
				continue;
			}

			// Inflated without a parent; the finished group is added to tagsLayout only after all
			// of its chips are in place.
			FragmentPaymentFeedbackCategoryBinding groupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_feedback_category, null, false);

			groupBinding.title.setText(category.getName());

			// Loop over tags
			for (FeedbackService.RatingResult.Tag tag : category.getTags())
			{
				Chip chip;

				// The tag's polarity only selects which chip layout is used; both kinds are
				// handled the same way afterwards.
				if (tag.isPositive())
				{
					chip = (Chip) inflater.inflate(R.layout.feedback_chip_positive, null, false);
				}
				else
				{
					chip = (Chip) inflater.inflate(R.layout.feedback_chip_negative, null, false);
				}

				chip.setText(tag.getTitle());
				// The id stored here is cast back to String in onDoneBtnClicked, so the tag id
				// must be a String.
				chip.setTag(tag.getId());

				groupBinding.chipGroup.addView(chip);

				chips.add(chip);
			}

			binding.tagsLayout.addView(groupBinding.getRoot());
		}

		// Init message
		binding.message.setText("");

		// Init done button
		binding.doneBtn.setOnClickListener(new SmartOnClickListener()
		{
			@Override
			public void onSmartClick(View v)
			{
				onDoneBtnClicked();
			}
		});
	}

	private void onDoneBtnClicked()
	{
		// Surrounding whitespace is dropped, so "  great  " is stored as "great", and input made
		// only of spaces becomes "".
		String message = ViewUtils.getText(binding.message).trim();

		// Put feedback data into payment info
		paymentInfo.getFeedbackParams().setFeedback(message);

		// Tags
		paymentInfo.getFeedbackParams().getTagIds().clear();

		for (Chip chip : chips)
		{
			if (chip.isChecked())
			{
				String id = (String) chip.getTag();

				paymentInfo.getFeedbackParams().getTagIds().add(id);
			}
		}

		// Trigger send feedback event
		appViewModel.event.onFeedbackSend(paymentInfo);
	}
}
