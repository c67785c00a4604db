/*
 * Wraps the platform NFC adapter so screens can check whether NFC exists or is switched on, route
 * NDEF tag discoveries to MainActivity while it is in front, and pull the discovered Tag out of
 * the resulting intent. enableForegroundDispatch and disableForegroundDispatch act on the same
 * activity's dispatch registration, and parseForegroundDispatchIntent reads the intents that this
 * dispatch produces.
 */
package com.fenrero.helper.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.MainActivity;

public class NfcUtils {

	public static boolean isNfcAvailable(@NonNull Context context) {
		NfcManager nfcManager = (NfcManager)context.getSystemService(Context.NFC_SERVICE);
		NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
		return nfcAdapter != null;
	}

	public static boolean isNfcEnabled(@NonNull Context context) {
		NfcManager nfcManager = (NfcManager)context.getSystemService(Context.NFC_SERVICE);
		NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
		return nfcAdapter != null && nfcAdapter.isEnabled();
	}

	public static void enableForegroundDispatch(@Nullable Activity activity) {
		if (activity == null) {
			return;
		}
		NfcManager nfcManager = (NfcManager)activity.getSystemService(Context.NFC_SERVICE);
		if (nfcManager == null) {
			return;
		}
		NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
		if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
			return;
		}
		// SINGLE_TOP lets a running MainActivity on top receive the tag intent instead of starting
		// a new instance. The mutable PendingIntent lets the system add the tag extras, and the
		// tech list limits dispatch to NDEF tags.
		Intent intent = new Intent(activity, MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE);
		nfcAdapter.enableForegroundDispatch(activity, pendingIntent, null, new String[][] {
				new String[] { Ndef.class.getName() }
		});
	}

	public static void disableForegroundDispatch(@Nullable Activity activity) {
		if (activity == null) {
			return;
		}
		NfcManager nfcManager = (NfcManager)activity.getSystemService(Context.NFC_SERVICE);
		if (nfcManager == null) {
			return;
		}
		NfcAdapter nfcAdapter = nfcManager.getDefaultAdapter();
		// If NFC was switched off after dispatch was enabled, this returns without calling
		// disableForegroundDispatch.
		if (nfcAdapter == null || !nfcAdapter.isEnabled()) {
			return;
		}
		nfcAdapter.disableForegroundDispatch(activity);
	}

	/**
	 * Only ACTION_TECH_DISCOVERED intents, the kind the tech-list dispatch above delivers, yield a
	 * Tag; any other action or a null intent returns null.
	 */
	@Nullable
	public static Tag parseForegroundDispatchIntent(@Nullable Intent intent) {
		if (intent == null) {
			return null;
		}
		String action = intent.getAction();
		if (!NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
			return null;
		}
		return intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
	}
}
