// Stand-in for play-services-instantapps (not served here): this is never an instant app, so there
// is nothing to install; the package manager keeps its cookie in memory.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class InstantApps {

    private static final PackageManagerCompat PACKAGE_MANAGER = new PackageManagerCompat();

    private InstantApps() {
    }

    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return PACKAGE_MANAGER;
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
    }
}
