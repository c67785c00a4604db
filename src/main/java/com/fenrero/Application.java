/*
 * Keeps process-wide static contexts and resolves colors and strings through them. onCreate stores
 * the application context and then initialises push handling, while activities may register
 * themselves through setActivityContext. getAppContext prefers that weakly held activity context
 * while it is still reachable and otherwise falls back to the application context. Helpers called
 * before onCreate and without a registered activity get a null context.
 */
package com.fenrero;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.fenrero.push.PushHelper;
import com.zeugmasolutions.localehelper.LocaleAwareApplication;

import java.lang.ref.WeakReference;

public class Application extends LocaleAwareApplication {

    private static Context appContext;
    /**
     * Held weakly so a registered activity can still be garbage collected. It starts empty, so
     * getAppContext falls back to appContext until an activity is set.
     */
    private static WeakReference<Context> activityContextWeak = new WeakReference<>(null);

    public static Context getAppContext() {
        if (activityContextWeak.get()!=null)
            return activityContextWeak.get();
        return appContext;
    }

    public static int getAppColor(@ColorRes int resId) {
        return getAppContext().getResources().getColor(resId);
    }

    public static String getAppString(@StringRes int resId) {
        return getAppContext().getResources().getString(resId);
    }

    public static String getAppString(@StringRes int resId, Object... formatArgs) {
        return getAppContext().getResources().getString(resId, formatArgs);
    }

    /**
     * Each call replaces the previous reference, and passing null makes getAppContext fall back to
     * the application context.
     */
    public static void setActivityContext(Context activity) {
        activityContextWeak = new WeakReference<>(activity);
    }

    @Override public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate(), so static helpers resolve a context from here on.
        appContext = getApplicationContext();

        PushHelper.init(this);
    }
}
