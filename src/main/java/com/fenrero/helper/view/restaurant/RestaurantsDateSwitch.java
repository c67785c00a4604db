/*
 * Lets the user step a date one day back or forward within a window of maxDays days, showing a
 * weekday-and-date label plus a Today or Tomorrow label where it applies. The public
 * init(Calendar, int, int) must run before the arrows do anything: it stores the state, draws it
 * and wires both arrows, each of which moves the date, redraws and then passes the new date to the
 * listener.
 */
package com.fenrero.helper.view.restaurant;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.RestaurantsDateSwitchBinding;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;

import java.util.Calendar;

public class RestaurantsDateSwitch extends FrameLayout {

	private RestaurantsDateSwitchBinding binding;

	/**
	 * The caller's Calendar is kept and changed in place by the arrows; the same instance is
	 * returned by getCurrentDate and passed to the listener, so a caller needing a fixed value has
	 * to copy it.
	 */
	private Calendar currentDate;
	/**
	 * 1-based position of currentDate in the window; the arrows are hidden at 1 and at maxDays,
	 * which keeps it within 1..maxDays when it starts there.
	 */
	private int currentDay;
	private int maxDays;

	private RestaurantsDateSwitchListener listener = null;

	public RestaurantsDateSwitch(Context context) {
		super(context);
		init();
	}

	public RestaurantsDateSwitch(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RestaurantsDateSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public RestaurantsDateSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		binding = DataBindingUtil.inflate(inflater, R.layout.restaurants_date_switch, this, true);
	}

	public void setListener(RestaurantsDateSwitchListener listener) {
		this.listener = listener;
	}

	public Calendar getCurrentDate() {
		return currentDate;
	}

	public void init(Calendar date, int maxDays, int currentDay) {
		this.currentDate = date;
		this.maxDays = maxDays;
		this.currentDay = currentDay;
		updateUI();

		binding.arrowLeft.setOnClickListener(new SmartOnClickListener(SmartOnClickListener.CLICK_SHORT_INTERVAL_NS) {
			@Override
			public void onSmartClick(View v) {
				subractDay();

				if (listener != null) {
					listener.onDateSwitched(currentDate);
				}
			}
		});
		binding.arrowRight.setOnClickListener(new SmartOnClickListener(SmartOnClickListener.CLICK_SHORT_INTERVAL_NS) {
			@Override
			public void onSmartClick(View v) {
				addDay();

				if (listener != null) {
					listener.onDateSwitched(currentDate);
				}
			}
		});
	}

	private void updateUI() {
		String dayLabel = formatDayLabel();

		if (dayLabel != null) {
			binding.dayLabel.setText(dayLabel);
			binding.dayLabel.setVisibility(VISIBLE);
		} else {
			binding.dayLabel.setText("");
			binding.dayLabel.setVisibility(GONE);
		}

		binding.dateLabel.setText(formatDate());
		binding.dateLabel.setContentDescription(formatDateContentDescription());

		// Example: maxDays 7 and currentDay 1 hide only the left arrow; six taps on the right
		// arrow reach 7 and hide the right arrow.
		if (currentDay <= 1) {
			binding.arrowLeft.setVisibility(GONE);
		} else {
			binding.arrowLeft.setVisibility(VISIBLE);
		}
		if (currentDay >= maxDays) {
			binding.arrowRight.setVisibility(GONE);
		} else {
			binding.arrowRight.setVisibility(VISIBLE);
		}
	}

	private void subractDay() {
		// Calendar.add rolls over month and year boundaries, so stepping back from the 1st gives
		// the last day of the previous month.
		currentDate.add(Calendar.DAY_OF_MONTH, -1);
		currentDay--;

		updateUI();
	}

	private void addDay() {
		currentDate.add(Calendar.DAY_OF_MONTH, 1);
		currentDay++;

		updateUI();
	}

	/**
	 * Gives Today for a relative count of 0 and Tomorrow for 1, otherwise null, which makes
	 * updateUI hide the day label.
	 */
	private String formatDayLabel() {
		final int relativeDays = TimeUtils.getRelativeDaysCount(currentDate, 2);
		if (relativeDays == 0) {
			return getContext().getString(R.string.today);
		} else if (relativeDays == 1) {
			return getContext().getString(R.string.tomorrow);
		}

		return null;
	}

	private String formatDate() {
		return TimeUtils.getDayOfWeekLabel(getContext(), currentDate)
				+ ", " + DateUtils.formatDateTime(getContext(), currentDate.getTimeInMillis(),
		DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_DATE);
	}

	/**
	 * Spoken description: Today or Tomorrow followed by the full date label for those two days,
	 * otherwise the weekday followed by the date label.
	 */
	private String formatDateContentDescription() {
		final int relativeDays = TimeUtils.getRelativeDaysCount(currentDate, maxDays);
		if (relativeDays == 0) {
			return getContext().getString(R.string.today) + ", " + TimeUtils.getDateLabel(getContext(), currentDate);
		} else if (relativeDays == 1) {
			return getContext().getString(R.string.tomorrow) + ", " + TimeUtils.getDateLabel(getContext(), currentDate);
		}

		return TimeUtils.getDayOfWeekLabel(getContext(), currentDate)
				+ ", " + TimeUtils.getDateLabel(getContext(), currentDate);
	}

	public interface RestaurantsDateSwitchListener {
		void onDateSwitched(Calendar newDate);
	}
}
