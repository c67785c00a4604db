/*
 * Wraps instant-app support: it detects instant mode, shows the install prompt, and keeps a login
 * (a user plus a token) in the instant-app cookie so it can be read back later. saveLogin encodes
 * a LoginWrapper as UTF-8 JSON and loadLogin parses it back. Every call goes through a
 * PackageManagerCompat built from the application context.
 */
package com.fenrero.helper.instantapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.instantapps.InstantApps;
import com.google.android.gms.instantapps.PackageManagerCompat;
import com.fenrero.Application;
import com.fenrero.analytics.A;
import com.fenrero.helper.utils.RequestCodeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;

import java.nio.charset.StandardCharsets;

public class InstantAppHelper {

    private InstantAppHelper() {
    }

    public static boolean isInstantApp() {
        return getPackageManager().isInstantApp();
    }

    /**
     * The post-install intent targets the installed package's main entry, with the given link as
     * its data, so the app can open that link after installation; a null link leaves the intent
     * without data.
     */
    public static void showInstallPrompt(Activity activity, String externalLink) {
        Intent postInstallIntent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_DEFAULT)
                .setPackage("com.fenrero");
        if (externalLink != null) {
            postInstallIntent.setData(Uri.parse(externalLink));
        }

        InstantApps.showInstallPrompt(
                activity,
                postInstallIntent,
                RequestCodeUtils.getRandom(),
                null);
    }

    /**
     * Null clears the cookie. If the encoded JSON is longer than the platform's cookie size limit,
     * the error is logged and the cookie is cleared, so no older login is left behind.
     */
    public static void saveLogin(LoginWrapper login) {
        PackageManagerCompat packageManager = getPackageManager();
        if (login == null) {
            packageManager.setInstantAppCookie(null);
            return;
        }

        byte[] json = Utils.toJson(login).getBytes(StandardCharsets.UTF_8);
        if (json.length > packageManager.getInstantAppCookieMaxSize()) {
            String error = "Instant app cookie size exceeded: " + json.length + " / " + packageManager.getInstantAppCookieMaxSize();
            A.createAndLogNonFatalException(error);
            packageManager.setInstantAppCookie(null);
            return;
        }

        packageManager.setInstantAppCookie(json);
    }

    /**
     * Returns null when no cookie is stored, when the cookie is empty, or when parsing fails;
     * parse failures are logged as non-fatal.
     */
    public static LoginWrapper loadLogin() {
        byte[] json = getPackageManager().getInstantAppCookie();
        if (json == null || json.length == 0) {
            return null;
        }

        try {
            return Utils.fromJson(new String(json, StandardCharsets.UTF_8), LoginWrapper.class);
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }
    }

    private static PackageManagerCompat getPackageManager() {
        return InstantApps.getPackageManagerCompat(Application.getAppContext());
    }

    /**
     * Pairs the user and token so that both are stored and restored as one JSON object.
     */
    public static class LoginWrapper {
        private final User user;
        private final Token token;

        public LoginWrapper(User user, Token token) {
            this.user = user;
            this.token = token;
        }

        public User getUser() {
            return user;
        }

        public Token getToken() {
            return token;
        }
    }
}
