/*
 * Stores a message and changelog for the kill switch and switches the app to State.KILLSWITCH.
 * Observers get a read-only LiveData view, which has no value until activateKillswitch is called.
 */
package com.fenrero.mvvm.viewmodel.modules.killswitch;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.state.State;

public class KillswitchModule extends BaseModule {

    @NonNull
    private final MutableLiveData<KillswitchData> killswitchLiveData = new MutableLiveData<>();

    public KillswitchModule(@NonNull ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
    }

    @NonNull
    public LiveData<KillswitchData> getKillswitchLiveData() {
        return killswitchLiveData;
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread. The data is set before
     * gotoState, so it is already present when the KILLSWITCH state is entered.
     */
    public void activateKillswitch(@NonNull String message, @NonNull String changelog) {
        killswitchLiveData.setValue(new KillswitchData(message, changelog));
        gotoState(State.KILLSWITCH);
    }

    /**
     * An immutable pair of strings fixed at construction.
     */
    public static class KillswitchData {
        @NonNull
        public final String message;
        @NonNull
        public final String changelog;

        public KillswitchData(@NonNull String message, @NonNull String changelog) {
            this.message = message;
            this.changelog = changelog;
        }
    }
}
