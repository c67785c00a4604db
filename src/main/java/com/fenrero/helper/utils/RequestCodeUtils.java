/*
 * Holds fixed activity request codes from 4000 upward and hands out random ones from a separate
 * range.
 */
package com.fenrero.helper.utils;

public class RequestCodeUtils {

	private static final int RANDOM_START = 5000;
	private static final int RANDOM_END = 9000;

	public static final int REQUEST_CODE_IGNORED = 4000;
	public static final int REQUEST_CODE_RUNTIME_PERMISSION = REQUEST_CODE_IGNORED + 1;
	public static final int REQUEST_CODE_GOOGLE_LOGIN = REQUEST_CODE_IGNORED + 2;
	public static final int REQUEST_CODE_GOOGLE_PAY = REQUEST_CODE_IGNORED + 3;
	public static final int REQUEST_CODE_SMS_READ_CONSENT = REQUEST_CODE_IGNORED + 4;

	// no instances:
	private RequestCodeUtils() {
	}

	/**
	 * Math.round makes both ends reachable, giving 5000 to 9000 inclusive, which lies above the
	 * fixed codes 4000 to 4004.
	 */
	public static int getRandom() {
		return RANDOM_START + (int)Math.round(Math.random() * (RANDOM_END - RANDOM_START));
	}
}
