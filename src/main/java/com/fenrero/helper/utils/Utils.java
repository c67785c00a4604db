/*
 * Static helpers used across the app: list filtering and mapping, Gson and org.json conversions,
 * joining and splitting strings, capitalisation, Base64 and Java object serialisation, colour
 * parsing and shading, and small device queries such as network state, camera flash, vibration,
 * clipboard, accessibility and permissions. The class keeps no mutable state. Each Gson helper
 * builds its own Gson instance, and device helpers read system services from the Context passed
 * in, or from Application.getAppContext() where none is given. Several pairs are built to
 * round-trip: listToString with stringToList on the same delimiter, setJsonString with
 * getJsonString, and serializeBase64 with deserializeBase64. Many helpers turn failures into a
 * fallback value (null, empty string, false or a caller default) instead of throwing.
 */
package com.fenrero.helper.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Base64;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

	/**
	 * Default separator used by the one-argument listToString and stringToList overloads, so
	 * values joined by one can be split by the other.
	 */
	public static final String DEFAULT_LIST_DELIMITER = ";";

	public interface Filter<T> {
		/**
		 * The index is the element's position in the input list, so a predicate can keep items by
		 * position, for example every second one.
		 */
		boolean filter(T value, int index);
	}

	/**
	 * Returns a new list in input order, and an empty list rather than null when the input is null
	 * or empty.
	 */
	public static <T> List<T> filter(List<T> input, Filter<T> filter) {
		List<T> filtered = new ArrayList<>();

		if (input == null || input.isEmpty()) {
			return filtered;
		}

		for (int i = 0; i < input.size(); i++) {
			T value = input.get(i);
			if (filter.filter(value, i)) {
				filtered.add(value);
			}
		}

		return filtered;
	}

	public interface MapFunc<T1, T2> {
		/**
		 * The index counts elements in the collection's iteration order, starting at 0.
		 */
		T2 map(T1 value, int index);
	}

	/**
	 * Like filter, a null or empty input yields a new empty list, never null, and the output keeps
	 * one entry per input element in iteration order.
	 */
	public static <T1, T2> List<T2> map(Collection<T1> input, MapFunc<T1, T2> map) {
		List<T2> mapped = new ArrayList<>();

		if (input == null || input.isEmpty()) {
			return mapped;
		}

		int i = 0;
		for (T1 value : input) {
			mapped.add(map.map(value, i));
			i++;
		}

		return mapped;
	}

	@SuppressWarnings("unchecked") // generic casting
	public static <T> T deepCopy(T object) {
		Gson gson = new GsonBuilder().create();
		String json = gson.toJson(object, object.getClass());
		return gson.fromJson(json, (Class<T>) object.getClass());
	}

	public static <T> String toJson(T object) {
		Gson gson = new GsonBuilder().create();
		// Uses the runtime class rather than T, so fields declared in a subclass are included even
		// when the caller holds a supertype reference.
		return gson.toJson(object, object.getClass());
	}

	public static <T> T fromJson(String objectJsonString, Class<T> clazz) {
		Gson gson = new GsonBuilder().create();
		return gson.fromJson(objectJsonString, clazz);
	}

	public static boolean isHttpCode20X(int httpResponseCode) {
		// Integer division keeps only the hundreds digit, so 200, 204 and 299 all give 2 and pass,
		// while 199 and 300 do not.
		return httpResponseCode / 100 == 2;
	}

	public static boolean isHttpCode5XX(int httpResponseCode) {
		return httpResponseCode / 100 == 5;
	}

	public static boolean isConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A null active network, as with airplane mode, counts as not connected.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	/**
	 * Delete files at internal app cache
	 */
	public static void deleteInternalCache(Context context) {
		deleteDirectoryRecursive(context.getCacheDir());
	}

	/**
	 * delete all files from directory
	 * @param dir is directory with content to delete, not the directory itself
	 */
	public static void deleteDirectoryRecursive(File dir) {
		try {
			if (dir.isDirectory()) {
				File[] children = dir.listFiles();
				if(children != null) {
					for(File child: children)
					{
						if(child.isDirectory()) {
							deleteDirectoryRecursive(child);
						}
						try {
							child.delete();
						}
						catch (Exception e){
							// ignore
						}
					}
				}
			}
		}
		catch (Exception e){
			// ignore
		}
	}

	public static boolean isHuaweiWithoutGoogle() {
		return false;
	}

	/**
	 * @return current Locale used by application, taken from the application context configuration,
	 * 			falling back to Locale.getDefault() when it is not available.
	 */
	@NonNull
	public static Locale getCurrentLocale() {
		Context context = Application.getAppContext();
		if (context == null) {
			return Locale.getDefault();
		}

		LocaleList localeList = context.getResources().getConfiguration().getLocales();
		// The first locale in the configuration's list is the primary one; an empty list falls
		// back to the JVM default.
		return localeList.isEmpty() ? Locale.getDefault() : localeList.get(0);
	}

	/**
	 * @return true if device camera has flash
	 */
	public static boolean deviceHasTorch() {
		Camera camera = null;
		try {
			// Camera.open() opens the first back-facing camera and returns null if the device has
			// none. It throws if the camera is busy, and that case reports false through the catch
			// below.
			camera = Camera.open();
			if (camera == null) {
				return false;
			}
			Camera.Parameters params = camera.getParameters();

			// A null current flash mode is taken to mean the camera has no flash control at all.
			if (params == null || params.getFlashMode() == null) {
				return false;
			}

			List<String> supportedFlashModes = params.getSupportedFlashModes();
			if (supportedFlashModes == null || supportedFlashModes.isEmpty()) {
				return false;
			}

			// a single "off" mode means there is no usable flash
			return supportedFlashModes.size() != 1 || !supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF);
		}
		catch (Exception e) {
			return false;
		}
		finally {
			// The camera is released in finally so that each early return and each exception still
			// frees it for other users.
			try {
				if (camera != null) {
					camera.release();
				}
			}
			catch (Exception e) {
				// ignore
			}
		}
	}

	public static boolean isBirthYear(String birthYear) {
		if (TextUtils.isEmpty(birthYear)) {
			return false;
		}

		try {
			int currYear = Calendar.getInstance().get(Calendar.YEAR);
			int birthYearInt = Integer.parseInt(birthYear);
			// The range is inclusive at both ends: "1900" and the current year pass, "1899" and
			// next year fail, and a non-numeric string fails through the parse exception.
			return birthYearInt >= 1900 && birthYearInt <= currYear;
		}
		catch (Exception e) {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	public static void vibrate(Context context, long millis) {
		Vibrator vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator != null) {
			// Uses the single-duration vibrate overload, which is why the deprecation warning is
			// suppressed.
			vibrator.vibrate(millis);
		}
	}

	// ------------------------------------------------------------
	// List to string and string to list converts
	// ------------------------------------------------------------

	public static String listToString(List<String> list) {
		return listToString(DEFAULT_LIST_DELIMITER, list);
	}

	public static String listToString(String delimiter, List<String> list) {
		// Null passes through as null, while an empty list joins to an empty string; elements that
		// contain the delimiter will not survive a round trip through stringToList.
		if (list == null) {
			return null;
		}
		return TextUtils.join(delimiter, list);
	}

	public static List<String> stringToList(String textValue) {
		return stringToList(DEFAULT_LIST_DELIMITER, textValue);
	}

	public static List<String> stringToList(String delimiter, String textValue) {
		if (textValue == null) {
			return null;
		}
		List<String> list = new ArrayList<>();
		// Quoting makes the delimiter match literally, so regex characters such as "." or "|" are
		// safe to pass.
		String pattern = Pattern.quote(delimiter);
		// String.split drops trailing empty pieces, so "a;b;;" gives [a, b], yet ";a" gives ["",
		// a] and "" gives [""]. Copying into an ArrayList makes the result resizable, which the
		// fixed-size Arrays.asList view is not.
		list.addAll(Arrays.asList(textValue.split(pattern)));
		return list;
	}

	// ------------------------------------------------------------
	// Capitalizing
	// ------------------------------------------------------------

	/**
	 * @return string with first character of given string capitalized and the rest in lower case
	 */
	public static String capitalizeFirst(String string) {
		return capitalizeFirst(string, false);
	}

	/**
	 * @return string with first character of given string capitalized and keeps the rest of given string as it is
	 */
	public static String capitalizeFirstKeepTheRest(String string) {
		return capitalizeFirst(string, true);
	}

	private static String capitalizeFirst(String string, boolean keepTheRest) {
		if (string == null || string.isEmpty()) {
			// Null and empty input both give an empty string, not null.
			return "";
		}

		String first = string.substring(0, 1);
		String rest = string.substring(1);

		// use the application's current locale rather than Locale.getDefault()
		Locale lc = getCurrentLocale();

		// For "hELLO" this yields "Hello", or "HELLO" when keepTheRest is true. The first
		// character is a single UTF-16 unit taken by substring(0, 1).
		return first.toUpperCase(lc) + (keepTheRest ? rest : rest.toLowerCase(lc));
	}

	/**
	 * @return string with all characters capitalized
	 */
	public static String capitalize(String string) {
		if (string == null || string.isEmpty()) {
			return "";
		}

		return string.toUpperCase(getCurrentLocale());
	}

	// load file from assets to string
	public static String loadAsset(Context context, String fileRelativePath) {
		// The reader is closed by try-with-resources on both the success and the IOException
		// paths.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileRelativePath), StandardCharsets.UTF_8))) {
			StringBuilder json = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// Each line, including the last, gets a '\n', so the result always ends with a
				// newline and any \r\n line endings become \n.
				json.append(line).append('\n');
			}
			return json.toString();
		} catch (IOException e) {
			// Read errors are logged as non-fatal and the method returns null, so callers must
			// check for null.
			A.logNonFatalException(e);
		}
		return null;
	}

	public static boolean isPermissionGranted(Context context, String permission) {
		return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	@Nullable
	public static String getJsonString(JSONObject json, String key) {
		return getJsonString(json, key, null);
	}

	@Nullable
	public static String getJsonString(JSONObject json, String key, @Nullable String defaultValue) {
		// A missing key and an explicit JSON null both give the default, and a value the library
		// cannot convert makes it throw JSONException, which also falls back to the default.
		if (!json.has(key) || json.isNull(key)) {
			return defaultValue;
		}
		try {
			return json.getString(key);
		} catch (JSONException e) {
			return defaultValue;
		}
	}

	public static void setJsonString(JSONObject json, String key, @Nullable String value) throws JSONException {
		if (value == null) {
			// JSONObject.put with a null value removes the key, so NULL is stored to keep the key
			// present; getJsonString then reads it back as the default through isNull.
			json.put(key, JSONObject.NULL);
			return;
		}
		json.put(key, value);
	}

	public static boolean getJsonBoolean(JSONObject json, String key, boolean defaultValue) {
		if (!json.has(key) || json.isNull(key)) {
			return defaultValue;
		}
		try {
			return json.getBoolean(key);
		} catch (JSONException e) {
			return defaultValue;
		}
	}

	public static int getJsonInteger(JSONObject json, String key, int defaultValue) {
		if (!json.has(key) || json.isNull(key)) {
			return defaultValue;
		}
		try {
			return json.getInt(key);
		} catch (JSONException e) {
			return defaultValue;
		}
	}

	public static long getJsonLong(JSONObject json, String key, long defaultValue) {
		if (!json.has(key) || json.isNull(key)) {
			return defaultValue;
		}
		try {
			return json.getLong(key);
		} catch (JSONException e) {
			return defaultValue;
		}
	}

	public static String formatDistance(float distance) {
		// Worked values: 99.6 gives "100 m" from this branch, 456.7 gives round(45.67) * 10 = "460
		// m", and 12345 becomes round(123.45) / 10 = 12.3 km, passed to PriceUtils with one
		// decimal.
		if (distance < 100) {
			return Math.round(distance) + " m";
		} else if (distance < 1000) { // display distance in meters rounded to 10 meters
			return (Math.round(distance / 10.0f) * 10) + " m";
		} else if (distance < 100000) { // display distance in kilometers rounded to one decimal place
			float distanceKm = Math.round(distance / 1000.0f * 10.0f) / 10.0f;
			return PriceUtils.numberToString(distanceKm, 1, false) + " Km";
		}
		// display distance in whole kilometers
		return Math.round(distance / 1000.0f) + " Km";
	}

	public static String formatPhoneNumber(String phone) {
		try {
			// Any formatting exception falls through to return the input unchanged.
			return PhoneNumberUtils.formatNumber(phone);
		} catch (Exception ignored) {
		}
		return phone;
	}

	public static void copyToClipboard(Context context, String label, String text) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
	}

	public static String getFraudPreventionId() {
		try {
			// Reads Settings.Secure.ANDROID_ID. A null value or any failure, such as a null
			// application context, yields an empty string, and the exception is logged.
			String info = Settings.Secure.getString(Application.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			return info != null ? info : "";
		}
		catch (Exception e) {
			A.logNonFatalException(e);
			return "";
		}
	}

	public static boolean isTouchExplorationEnabled(Context context) {
		AccessibilityManager am = (AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE);
		if (am == null) {
			return false;
		}
		// Both checks must hold, so touch exploration counts only while accessibility as a whole
		// is enabled.
		return am.isEnabled() && am.isTouchExplorationEnabled();
	}

	public static String stringToBase64(String data) {
		try {
			// NO_WRAP keeps the output on one line with no newlines. A null input throws inside
			// the try and returns null.
			return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes the object with Java serialisation and encodes the bytes as single-line Base64. Any
	 * failure, such as a non-serialisable field, returns null. The output can be read back by
	 * deserializeBase64.
	 */
	public static String serializeBase64(Serializable object) {
		try {
			ByteArrayOutputStream byteArrayOutput = new ByteArrayOutputStream();
			ObjectOutput objectOut = new ObjectOutputStream(byteArrayOutput);
			objectOut.writeObject(object);
			objectOut.close();
			return Base64.encodeToString(byteArrayOutput.toByteArray(), Base64.NO_WRAP);
		}
		catch (Exception ignore) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T extends Serializable> T deserializeBase64(String data) {
		try {
			byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
			ObjectInput objectInpuStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
			Object obj = objectInpuStream.readObject();
			objectInpuStream.close();
			return (T)obj;
		}
		catch (Exception ignore) {
			return null;
		}
	}

	public static String repeatString(String str, int numRepeat) {
		if (str == null) {
			return null;
		}

		StringBuilder string = new StringBuilder();
		// Pre-decrement runs the body exactly numRepeat times, so 3 repeats "ab" into "ababab",
		// and zero or a negative count gives an empty string.
		while (--numRepeat >= 0) {
			string.append(str);
		}
		return string.toString();
	}

	public static String getPersonCountLabel(Context context, long persons) {
		// Exactly 1 and 2 to 4 get their own strings; every other count, including 0 and
		// negatives, uses the 5-or-more string. The count is passed as the format argument.
		if (persons == 1) {
			return context.getResources().getString(R.string.restu_person_1, persons);
		}
		else if (persons >= 2 && persons <= 4) {
			return context.getResources().getString(R.string.restu_person_2_4, persons);
		}
		return context.getResources().getString(R.string.restu_person_5_N, persons);
	}

	public static Integer parseHexColor(String colorString) {
		if (colorString == null) {
			return null;
		}

		// A 7-character "#RRGGBB" gets a fully opaque alpha suffix, so both short and long forms
		// are parsed as RGBA.
		if (colorString.startsWith("#") && colorString.length() == 7) {
			colorString += "FF"; // extend RGB to RGBA with full alpha
		}

		try {
			int colorArgb = Color.parseColor(colorString);
			// Color.parseColor reads eight hex digits as AARRGGBB, so "#FF000080" parses to
			// 0xFF000080, and rotating right by 8 bits gives 0x80FF0000: alpha 0x80, red 0xFF.
			return Integer.rotateRight(colorArgb, 8); // the string is in RGBA order, rotate the parsed value to ARGB
		}
		catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * The offset is a fraction of each channel. For example, 0.2 on red 200 gives 240. The colour
	 * is lightened only when no channel would reach 255 and is otherwise darkened, so the pressed
	 * colour always differs in the direction that fits.
	 */
	public static int createPressedColor(int color, double pressedColorLighter) {
		if (canLightenColor(color, pressedColorLighter)) {
			return lightenColor(color, pressedColorLighter);
		}
		return darkenColor(color, pressedColorLighter);
	}

	private static boolean canLightenColor(int color, double lightenOffset) {
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// The comparison is strict: a channel that would land exactly on 255 sends the colour to
		// darkening. For example, 220 * 1.2 = 264, so it fails.
		return red + (red * lightenOffset) < 255 && green + (green * lightenOffset) < 255 && blue + (blue * lightenOffset) < 255;
	}

	private static int lightenColor(int color, double lightenOffset) {
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// lighten color by increasing values of R, G & B
		red = (int) Math.min(red + (red * lightenOffset), 255);
		green = (int) Math.min(green + (green * lightenOffset), 255);
		blue = (int) Math.min(blue + (blue * lightenOffset), 255);

		return Color.argb(alpha, red, green, blue);
	}

	private static int darkenColor(int color, double darkenOffset) {
		int alpha = Color.alpha(color);
		int red = Color.red(color);
		int green = Color.green(color);
		int blue = Color.blue(color);

		// darken color by decreasing values of R, G & B
		red = (int) Math.max(red - (red * darkenOffset), 0);
		green = (int) Math.max(green - (green * darkenOffset), 0);
		blue = (int) Math.max(blue - (blue * darkenOffset), 0);

		return Color.argb(alpha, red, green, blue);
	}

}
