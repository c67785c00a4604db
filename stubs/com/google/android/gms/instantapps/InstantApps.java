// Stand-in for play-services-instantapps (not served here): one package manager per running
// application (the platform's instant-app flag, the cookie in memory); the install prompt opens
// the store's details page of the app's package.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {

    private static PackageManagerCompat packageManager;

    private InstantApps() {
    }

    public static synchronized PackageManagerCompat getPackageManagerCompat(Context context) {
        Context application = context.getApplicationContext();
        if (packageManager == null || packageManager.context != application) {
            packageManager = new PackageManagerCompat(application);
        }
        return packageManager;
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
