/*
 * Fetches an emergency panel from a given URL and publishes it through LiveData, remembering the
 * current URL so repeated URLs are ignored. onEmergencyUrlWorkerAsync runs the worker on the
 * module executor. There, a null URL after a known one clears the panel and a new URL triggers a
 * REST fetch. A failed fetch is logged as non-fatal and posts null instead of raising an error.
 */
package com.fenrero.mvvm.viewmodel.modules.emergency;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.EmergencyInfo;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import retrofit2.Response;

public class EmergencyModule extends BaseModule {

    /**
     * URL of the panel now shown or being fetched. It is set before the request, so after a failed
     * fetch the same URL still counts as current and is not fetched again.
     */
    private String currentEmergencyUrl;
    private final MutableLiveData<EmergencyInfo> emergencyInfoLiveData;

    public EmergencyModule(ModuleContext moduleContext) {
        super(moduleContext);

        currentEmergencyUrl = null;

        emergencyInfoLiveData = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {

    }

    public LiveData<EmergencyInfo> getEmergencyInfoLiveData() {
        return emergencyInfoLiveData;
    }

    public void onEmergencyUrlWorkerAsync(final String emergencyUrl) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                onEmergencyUrlWorker(emergencyUrl);
            }
        });
    }

    private void onEmergencyUrlWorker(String emergencyUrl) {
        L.log("dnz-state: onEmergencyUrlWorker=" + (emergencyUrl == null ? "null" : emergencyUrl));
        // Example: current "a" and new null clears the panel; current null and new null is
        // ignored; current "a" and new "a" is ignored; new "b" is fetched.
        if(currentEmergencyUrl != null && emergencyUrl == null) {
            // emergency ended, clear the panel
            currentEmergencyUrl = null;
            emergencyInfoLiveData.postValue(null);
            return;
        }
        if(emergencyUrl == null || emergencyUrl.equals(currentEmergencyUrl)) {
            // Ignore
            return;
        }
        currentEmergencyUrl = emergencyUrl;
        try {
            final Response<EmergencyInfo.EmergencyInfoWrapper> result = getRestHandler().getEmergencyService().get(emergencyUrl).execute();
            L.log("dnz-state: onEmergencyUrlWorker - " + result.code());
            final EmergencyInfo.EmergencyInfoWrapper resultWrapper = result.body();
            // Posts only for a 2xx code with both a wrapper and a panel present; otherwise the
            // exception thrown here lands in the catch below.
            if(Utils.isHttpCode20X(result.code()) && resultWrapper != null && resultWrapper.getEmergencyPanel() != null) {
                emergencyInfoLiveData.postValue(resultWrapper.getEmergencyPanel());
            }
            else {
                throw ModuleException.create(result);
            }
        }
        catch(Exception e) {
            // Errors never reach publishModuleException here; the panel is cleared instead.
            A.logNonFatalException(e);
            // continue as valid call and ignore this emergency panel
            emergencyInfoLiveData.postValue(null);
        }
    }

}
