// Stand-in for play-services-instantapps (not served here): answers "not an instant app" and keeps
// the instant-app cookie in memory.
package com.google.android.gms.instantapps;

public class PackageManagerCompat {

    private static final int COOKIE_MAX_SIZE = 16384;
    private byte[] cookie;

    PackageManagerCompat() {
    }

    public boolean isInstantApp() {
        return false;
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
