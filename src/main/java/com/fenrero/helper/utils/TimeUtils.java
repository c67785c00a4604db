/*
 * Provides time arithmetic, SQL-style and ISO 8601 date conversion, and localized labels for days,
 * dates, durations and greetings, all as static helpers. Day, week and month comparisons copy the
 * caller's Calendar and zero its smaller fields, so arguments are left untouched except by the
 * truncate methods, which change the Calendar they receive. The label methods chain downward:
 * formatISO8601 parses, then getDayLabel asks getRelativeDaysCount for a signed day distance,
 * which walks one day at a time through isSameDay. Parse and format failures are reported through
 * A.logNonFatalException and come back as null instead of propagating.
 */
package com.fenrero.helper.utils;

import android.content.Context;
import android.text.format.DateFormat;

import com.fenrero.R;
import com.fenrero.analytics.A;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class TimeUtils
{
	public static final long SECOND_MS = 1000;
	public static final long MINUTE_MS = SECOND_MS * 60;
	public static final long HOUR_MS = MINUTE_MS * 60;
	public static final long DAY_MS = HOUR_MS * 24;
	public static final long WEEK_MS = DAY_MS * 7;
	/**
	 * A fixed 30 days, not the length of any particular calendar month.
	 */
	public static final long MONTH_MS = DAY_MS * 30;

	/**
	 * Shared by the SQL format and parse methods; both fields are public and non-final, so
	 * reassigning one changes every later call.
	 */
	public static String SQL_DATE_PATTERN = "yyyy-MM-dd";
	public static String SQL_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean isExpired(long lastModifyTime, long expiredMs)
	{
		Calendar rightNow = Calendar.getInstance();
		// A negative difference means the stored time is ahead of the current clock, and that case
		// is reported as expired as well.
		long timeDiffMs = rightNow.getTimeInMillis() - lastModifyTime;
		return (timeDiffMs < 0) || (timeDiffMs > expiredMs);
	}

	@SuppressWarnings("BooleanMethodIsAlwaysInverted")
	public static boolean isExpiredNano(long lastModifyTimeNs, long expiredNs)
	{
		// Negative start times count as expired without reading the clock.
		if (lastModifyTimeNs < 0)
		{
			return true;
		}
		// System.nanoTime has no fixed origin, so lastModifyTimeNs is only comparable when it was
		// itself taken from nanoTime in the same process.
		long timeDiffNs = System.nanoTime() - lastModifyTimeNs;
		return (timeDiffNs < 0) || (timeDiffNs > expiredNs);
	}

	public static long msToNs(long timeMs)
	{
		return (timeMs * 1000) * 1000;
	}

	public static long nsToMs(long timeNs)
	{
		// Integer division truncates, so 1 999 999 ns gives 1 ms.
		return (timeNs / 1000) / 1000;
	}

	public static String formatToSqlDate(Calendar cal)
	{
		if (cal == null)
		{
			return null;
		}
		return formatToSqlDate(cal.getTime());
	}

	public static String formatToSqlDate(Date date)
	{
		if (date == null)
		{
			return null;
		}
		// A new formatter per call avoids sharing SimpleDateFormat's mutable state between
		// threads; Locale.US keeps digits and separators the same on every device locale.
		SimpleDateFormat format = new SimpleDateFormat(SQL_DATE_PATTERN, Locale.US);
		try
		{
			return format.format(date);
		}
		catch (Exception ex)
		{
			A.logNonFatalException(ex);
		}
		return null;
	}

	public static Date parseSqlDate(String sqlDate)
	{
		if (sqlDate == null)
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(SQL_DATE_PATTERN, Locale.US);
		try
		{
			// Parsing starts at the beginning and ignores trailing text, so a full "yyyy-MM-dd
			// HH:mm:ss" string also parses here, yielding midnight of that day.
			return format.parse(sqlDate);
		}
		catch (Exception ex)
		{
			A.logNonFatalException(ex);
		}
		return null;
	}

	public static Date parseSqlDateTime(String sqlDate)
	{
		if (sqlDate == null)
		{
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(SQL_DATETIME_PATTERN, Locale.US);
		try
		{
			return format.parse(sqlDate);
		}
		catch (Exception ex)
		{
			A.logNonFatalException(ex);
		}
		return null;
	}

	public static DateTime parseISO8601(String date)
	{
		try
		{
			return new DateTime(date);
		}
		catch (Exception e)
		{
			A.logNonFatalException(e);
		}
		return null;
	}

	public static String formatISO8601(Context context, String iso8601Date)
	{
		return formatISO8601(context, iso8601Date, true);
	}

	public static String formatISO8601(Context context, String iso8601Date, boolean relativeDate)
	{
		// Text that cannot be parsed is returned as given, so it is shown as the label rather than
		// lost.
		DateTime parsedDate = TimeUtils.parseISO8601(iso8601Date);
		if (parsedDate == null)
		{
			return iso8601Date;
		}
		Date date = parsedDate.toDate();
		if (relativeDate)
		{
			// Relative mode gives today, yesterday or an "N days ago" style label, and falls back
			// to the medium date beyond that range.
			return getDayLabel(context, date.getTime());
		}
		return getDateLabel(context, date);
	}

	// Signed number of days from today to the given date, capped at the limit
	public static int getRelativeDaysCount(Calendar cal, int limit)
	{
		// Both sides are truncated to midnight so only the calendar day matters, not the time of
		// day.
		Calendar rightNow = Calendar.getInstance();
		rightNow.set(Calendar.HOUR_OF_DAY, 0);
		rightNow.set(Calendar.MINUTE, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MILLISECOND, 0);

		Calendar dateParsedCopy = Calendar.getInstance();
		dateParsedCopy.setTimeInMillis(cal.getTimeInMillis());
		dateParsedCopy.set(Calendar.HOUR_OF_DAY, 0);
		dateParsedCopy.set(Calendar.MINUTE, 0);
		dateParsedCopy.set(Calendar.SECOND, 0);
		dateParsedCopy.set(Calendar.MILLISECOND, 0);

		int incrementDays = -1;
		// If today is on or before the target the walk steps forward (+1 per day), otherwise
		// backward (-1 per day).
		if (rightNow.compareTo(dateParsedCopy) <= 0)
		{
			incrementDays = 1;
		}

		// Example: a date two days ago gives increment -1; step 0 and step 1 do not match, step 2
		// matches, so the result is -2.
		for (int step = 0; step <= limit; step++)
		{
			if (isSameDay(rightNow, dateParsedCopy))
			{
				return step * incrementDays;
			}
			rightNow.add(Calendar.DATE, incrementDays);
		}
		// The result saturates at the limit: limit 7 with a date ten days back returns -7, the
		// same as exactly seven days back.
		return limit * incrementDays;
	}

	public static boolean isSameDay(Calendar date1, Calendar date2)
	{
		Calendar date1Copy = Calendar.getInstance();
		date1Copy.setTimeInMillis(date1.getTimeInMillis());
		date1Copy.set(Calendar.HOUR_OF_DAY, 0);
		date1Copy.set(Calendar.MINUTE, 0);
		date1Copy.set(Calendar.SECOND, 0);
		date1Copy.set(Calendar.MILLISECOND, 0);

		Calendar date2Copy = Calendar.getInstance();
		date2Copy.setTimeInMillis(date2.getTimeInMillis());
		date2Copy.set(Calendar.HOUR_OF_DAY, 0);
		date2Copy.set(Calendar.MINUTE, 0);
		date2Copy.set(Calendar.SECOND, 0);
		date2Copy.set(Calendar.MILLISECOND, 0);

		// The copies use the default time zone, so the day boundary is the device's no matter
		// which zone the arguments were built in.
		return date1Copy.compareTo(date2Copy) == 0;
	}

	public static void truncateToDay(Calendar cal)
	{
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

	// Signed number of months from this month to the given date, capped at the limit
	public static int getRelativeMonthsCount(Calendar cal, int limit)
	{
		Calendar rightNow = Calendar.getInstance();
		rightNow.set(Calendar.DAY_OF_MONTH, 0);
		rightNow.set(Calendar.HOUR_OF_DAY, 0);
		rightNow.set(Calendar.MINUTE, 0);
		rightNow.set(Calendar.SECOND, 0);
		rightNow.set(Calendar.MILLISECOND, 0);

		Calendar dateParsedCopy = Calendar.getInstance();
		dateParsedCopy.setTimeInMillis(cal.getTimeInMillis());
		dateParsedCopy.set(Calendar.DAY_OF_MONTH, 0);
		dateParsedCopy.set(Calendar.HOUR_OF_DAY, 0);
		dateParsedCopy.set(Calendar.MINUTE, 0);
		dateParsedCopy.set(Calendar.SECOND, 0);
		dateParsedCopy.set(Calendar.MILLISECOND, 0);

		// Same walk as the day count but in whole months: a date three months ahead with limit 12
		// returns 3, and one twenty months back returns -12.
		int incrementMonths = -1;
		if (rightNow.compareTo(dateParsedCopy) <= 0)
		{
			incrementMonths = 1;
		}

		for (int step = 0; step <= limit; step++)
		{
			if (isSameMonth(rightNow, dateParsedCopy))
			{
				return step * incrementMonths;
			}
			rightNow.add(Calendar.MONTH, incrementMonths);
		}
		return limit * incrementMonths;
	}

	public static boolean isSameMonth(Calendar date1, Calendar date2)
	{
		Calendar date1Copy = Calendar.getInstance();
		date1Copy.setTimeInMillis(date1.getTimeInMillis());
		date1Copy.set(Calendar.DAY_OF_MONTH, 0);
		date1Copy.set(Calendar.HOUR_OF_DAY, 0);
		date1Copy.set(Calendar.MINUTE, 0);
		date1Copy.set(Calendar.SECOND, 0);
		date1Copy.set(Calendar.MILLISECOND, 0);

		Calendar date2Copy = Calendar.getInstance();
		date2Copy.setTimeInMillis(date2.getTimeInMillis());
		date2Copy.set(Calendar.DAY_OF_MONTH, 0);
		date2Copy.set(Calendar.HOUR_OF_DAY, 0);
		date2Copy.set(Calendar.MINUTE, 0);
		date2Copy.set(Calendar.SECOND, 0);
		date2Copy.set(Calendar.MILLISECOND, 0);

		return date1Copy.compareTo(date2Copy) == 0;
	}

	public static void truncateToMonth(Calendar cal)
	{
		// Unlike the comparison helpers above, this moves the Calendar itself to the first day of
		// its month at midnight.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
	}

	private static long getWeekStartMs(Calendar source)
	{
		Calendar weekStart = Calendar.getInstance();
		weekStart.setTimeInMillis(source.getTimeInMillis());
		truncateToDay(weekStart);
		// Days back to the locale's first weekday: with Monday (2) first, a Wednesday (4) gives
		// (4-2+7)%7 = 2, and a Sunday (1) gives (1-2+7)%7 = 6.
		int offset = (weekStart.get(Calendar.DAY_OF_WEEK) - weekStart.getFirstDayOfWeek() + 7) % 7;
		weekStart.add(Calendar.DATE, -offset);
		return weekStart.getTimeInMillis();
	}

	public static boolean isThisWeek(Calendar cal)
	{
		Calendar rightNow = Calendar.getInstance();

		// Equal week starts mean both fall in the same week as defined by the default locale's
		// first day of week.
		return getWeekStartMs(rightNow) == getWeekStartMs(cal);
	}

	public static boolean isLastWeek(Calendar cal)
	{
		Calendar rightNow = Calendar.getInstance();
		// Moving now back one week and taking its week start gives the previous week's start, so
		// any day of that week matches.
		rightNow.add(Calendar.WEEK_OF_YEAR, -1);

		return getWeekStartMs(rightNow) == getWeekStartMs(cal);
	}

	public static String getTimeLabel(Context context, Calendar cal)
	{
		return getTimeLabel(context, cal.getTime());
	}

	public static String getTimeLabel(Context context, Date date)
	{
		// Android's time format follows the user's 12 or 24 hour setting.
		return DateFormat.getTimeFormat(context).format(date);
	}

	public static String getDateLabel(Context context, Calendar cal)
	{
		return getDateLabel(context, cal.getTime());
	}

	public static String getDateLabel(Context context, Date date)
	{
		return DateFormat.getMediumDateFormat(context).format(date);
	}

	public static String getDurationLabel(long durationMs)
	{
		if (durationMs < 0)
		{
			return "";
		}
		// Rounds to whole seconds before splitting: 3 725 400 ms becomes 3725 s, then 62 min 5 s,
		// then 1 h 2 min, printed as "1:02:05"; 65 000 ms prints "1:05".
		long totalSeconds = Math.round(durationMs / 1000d);
		long minutes = totalSeconds / 60;
		long seconds = totalSeconds - (minutes * 60);

		long hours = minutes / 60;
		minutes = minutes % 60;

		StringBuilder builder = new StringBuilder();
		if (hours > 0)
		{
			builder.append(hours).append(":");
		}

		// NOTE: avoiding locale specific values
		if (hours > 0 && minutes < 10)
		{
			builder.append("0");
		}
		builder.append(minutes).append(":");

		if (seconds < 10)
		{
			builder.append("0");
		}
		builder.append(seconds);
		return builder.toString();
	}

	public static String getDayLabel(Context context, long sourceTimeMs)
	{
		// Zero or negative timestamps produce an empty label.
		if (sourceTimeMs <= 0)
		{
			return "";
		}

		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(sourceTimeMs);

		// With limit 7, a capped -7 and any future date fall through to the date label.
		int relative = TimeUtils.getRelativeDaysCount(cal, 7);
		if (relative == 0)
		{
			return context.getString(R.string.today);
		}
		else if (relative == -1)
		{
			return context.getString(R.string.yesterday);
		}
		else if (relative < -1 && relative >= -6)
		{
			// The string resource receives a positive count, e.g. 3 for a date three days back.
			return String.format(context.getString(R.string.before_days), -relative);
		}
		return TimeUtils.getDateLabel(context, cal);
	}

	public static String getRelativeDayOfWeekLabel(Context context, Calendar cal)
	{
		// A limit of 2 suffices because only -1, 0 and 1 get words; every other distance, capped
		// at plus or minus 2, shows the weekday name.
		int relative = TimeUtils.getRelativeDaysCount(cal, 2);
		if (relative == 0)
		{
			return context.getString(R.string.today);
		}
		else if (relative == -1)
		{
			return context.getString(R.string.yesterday);
		}
		else if (relative == 1)
		{
			return context.getString(R.string.tomorrow);
		}
		return getDayOfWeekLabel(context, cal);
	}

	public static String getGreeting(Context context)
	{
		Calendar rightNow = Calendar.getInstance();
		int hours24 = rightNow.get(Calendar.HOUR_OF_DAY);
		int greetingId;
		// Hours 21 to 6 are night, 7 to 11 day, 12 to 16 afternoon and 17 to 20 evening.
		if (hours24 >= 21 || hours24 < 7)
		{
			greetingId = R.string.greeting_night;
		}
		else if (hours24 < 12)
		{
			greetingId = R.string.greeting_day;
		}
		else if (hours24 < 17)
		{
			greetingId = R.string.greeting_afternoon;
		}
		else
		{
			greetingId = R.string.greeting_evening;
		}
		return context.getString(greetingId);
	}

	public static String getMenuDate()
	{
		// Same pattern as SQL_DATE_PATTERN but formatted through Android's DateFormat for the
		// current moment in the device's time zone.
		return DateFormat.format("yyyy-MM-dd", new Date()).toString();
	}

	public static String getDayOfWeekLabel(Context context, Calendar cal)
	{
		switch (cal.get(Calendar.DAY_OF_WEEK))
		{
			case Calendar.SUNDAY:
			{
				return context.getString(R.string.sunday);
			}
			case Calendar.MONDAY:
			{
				return context.getString(R.string.monday);
			}
			case Calendar.TUESDAY:
			{
				return context.getString(R.string.tuesday);
			}
			case Calendar.WEDNESDAY:
			{
				return context.getString(R.string.wednesday);
			}
			case Calendar.THURSDAY:
			{
				return context.getString(R.string.thursday);
			}
			case Calendar.FRIDAY:
			{
				return context.getString(R.string.friday);
			}
			case Calendar.SATURDAY:
			{
				return context.getString(R.string.saturday);
			}
		}
		return "";
	}

	public static String getMonthLabel(Context context, Calendar cal)
	{
		// Calendar.MONTH is zero-based, so January is 0; the cases use the constants rather than
		// raw numbers.
		switch (cal.get(Calendar.MONTH))
		{
			case Calendar.JANUARY:
			{
				return context.getString(R.string.january_1);
			}
			case Calendar.FEBRUARY:
			{
				return context.getString(R.string.february_2);
			}
			case Calendar.MARCH:
			{
				return context.getString(R.string.march_3);
			}
			case Calendar.APRIL:
			{
				return context.getString(R.string.april_4);
			}
			case Calendar.MAY:
			{
				return context.getString(R.string.may_5);
			}
			case Calendar.JUNE:
			{
				return context.getString(R.string.june_6);
			}
			case Calendar.JULY:
			{
				return context.getString(R.string.july_7);
			}
			case Calendar.AUGUST:
			{
				return context.getString(R.string.august_8);
			}
			case Calendar.SEPTEMBER:
			{
				return context.getString(R.string.september_9);
			}
			case Calendar.OCTOBER:
			{
				return context.getString(R.string.october_10);
			}
			case Calendar.NOVEMBER:
			{
				return context.getString(R.string.november_11);
			}
			case Calendar.DECEMBER:
			{
				return context.getString(R.string.december_12);
			}
		}
		return "";
	}

	public static String getYearLabel(Calendar cal)
	{
		return String.valueOf(cal.get(Calendar.YEAR));
	}

	public static void sleep(long ms)
	{
		try
		{
			// An interrupt ends the sleep early and is swallowed; Thread.sleep has cleared the
			// interrupted status by then, so callers cannot see it.
			Thread.sleep(ms);
		}
		catch (InterruptedException ignore)
		{
		}
	}
}
