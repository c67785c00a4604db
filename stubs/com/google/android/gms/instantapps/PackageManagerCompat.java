// Stand-in for play-services-instantapps (not served here): answers "instant app" as the platform's
// PackageManager.isInstantApp() does for the app's context, and keeps the instant-app cookie in
// memory.
package com.google.android.gms.instantapps;

import android.content.Context;
import android.os.Build;

public class PackageManagerCompat {

    private static final int COOKIE_MAX_SIZE = 16384;
    final Context context;
    private byte[] cookie;

    PackageManagerCompat(Context context) {
        this.context = context;
    }

    public boolean isInstantApp() {
        // The platform has the call (and its flag) from Android 8.0 on; the app runs from 7.0.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }

    public int getInstantAppCookieMaxSize() {
        return COOKIE_MAX_SIZE;
    }

    public synchronized byte[] getInstantAppCookie() {
        return cookie == null ? null : cookie.clone();
    }

    public synchronized boolean setInstantAppCookie(byte[] cookie) {
        if (cookie != null && cookie.length > COOKIE_MAX_SIZE) return false;
        this.cookie = cookie == null ? null : cookie.clone();
        return true;
    }
}
