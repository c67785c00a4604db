package com.fenrero.helper.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public class IntentUtils {

    /**
     * Detail screen of this app in the system settings, where denied permissions can be granted.
     */
    public static Intent createAppSettingsIntent(@NonNull Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    /**
     * The caller starts it and handles a missing mail app. A null text leaves the body empty.
     */
    public static Intent createMailtoIntent(@NonNull String email, @Nullable String subject, @Nullable String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (text != null) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        return intent;
    }

    public static void web(@NonNull Context context, @Nullable String url) {
        if (url == null) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the dialer with the number filled in; nothing is called without the user.
     */
    public static void dial(@NonNull Context context, @Nullable String phone) {
        if (phone == null) {
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone))));
    }

    /**
     * Shows the point in a map app, labelled with the address.
     */
    public static void map(@NonNull Context context, double latitude, double longitude, @Nullable String address) {
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        String label = address != null ? "(" + address + ")" : "";
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + Uri.encode(point + label))));
    }

    public static void shareLink(@NonNull Context context, @NonNull String link) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        start(context, Intent.createChooser(intent, null));
    }

    /**
     * Store page of this app, e.g. to update it.
     */
    public static void openGooglePlayDetail(@NonNull Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
    }

    public static void openNfcSettings(@NonNull Context context) {
        start(context, new Intent(Settings.ACTION_NFC_SETTINGS));
    }

    /**
     * Outside an activity the intent needs a new task. Without an app to handle it nothing
     * happens.
     */
    private static void start(@NonNull Context context, @NonNull Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
