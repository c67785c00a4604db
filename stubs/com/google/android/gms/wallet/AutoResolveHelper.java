// Stand-in for play-services-wallet (not served here): resolving a Google Pay task needs the Play
// services sheet, which is not on this device, so nothing is shown and no result comes back.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }
}
