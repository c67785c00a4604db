/*
 * Keeps at most one pending snackbar request, an icon and text resource pair, in LiveData.
 * Background code publishes with postValue, the UI observes getSnackBarLiveData and calls
 * consumeSnackBarLiveData once it has shown it, and logout also clears it.
 */
package com.fenrero.mvvm.viewmodel.modules.snackbar;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;

public class SnackBarModule extends BaseModule {

    public static class SnackBarData {

        /**
         * Callers pass this as iconResId when the snackbar has no icon; 0 is never a valid Android
         * resource id.
         */
        public static final int NO_ICON = 0;

        @DrawableRes
        private final int iconResId;

        @StringRes
        private final int textResId;

        public SnackBarData(@DrawableRes int iconResId, @StringRes int textResId) {
            this.iconResId = iconResId;
            this.textResId = textResId;
        }

        @DrawableRes
        public int getIconResId() {
            return iconResId;
        }

        @StringRes
        public int getTextResId() {
            return textResId;
        }
    }

    private final MutableLiveData<SnackBarData> snackBarDataLiveData = new MutableLiveData<>();

    public SnackBarModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    /**
     * Exposed as read-only LiveData so only this module's methods can change the pending value.
     */
    public LiveData<SnackBarData> getSnackBarLiveData() {
        return snackBarDataLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void consumeSnackBarLiveData() {
        // Setting null clears the pending snackbar so it is not shown again on re-observation.
        // Observers must therefore accept null.
        snackBarDataLiveData.setValue(null);
    }

    public void publishNewSnackbar(@DrawableRes int iconResId, @StringRes int textResId) {
        // postValue makes this callable from executor threads; if several posts land before the
        // main thread runs, only the last one is delivered.
        snackBarDataLiveData.postValue(new SnackBarData(iconResId, textResId));
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
        // Clears any pending snackbar on logout so it is not shown to the next session; postValue
        // allows this from a worker thread.
        snackBarDataLiveData.postValue(null);
    }
}
