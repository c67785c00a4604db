/*
 * Holds the latest visa contest info for the UI in a LiveData and fills it from the visa contest
 * REST service. The Async methods run the blocking workers on the module executor inside an
 * AsyncStateRunnable and publish any ModuleException through the module context instead of
 * throwing. Both workers read the current token from the user module; loading sends it only when
 * present, while changing the state always passes it. A successful response body is posted to the
 * LiveData, logout posts null, and consumeInfoLiveData clears it after the UI has read it.
 */
package com.fenrero.mvvm.viewmodel.modules.visa;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.VisaContest;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.VisaContestService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import retrofit2.Response;

public class VisaContestModule extends BaseModule {

    /**
     * Single value shared with observers; the workers write it with postValue from background
     * threads, consumeInfoLiveData writes it with setValue, and null means no pending info.
     */
    private final MutableLiveData<VisaContest> infoLiveData = new MutableLiveData<>();

    public VisaContestModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
        //let it die
    }

    @Override
    public void onLogoutWorker() {
        infoLiveData.postValue(null);
    }

    public LiveData<VisaContest> getInfoLiveData() {
        return infoLiveData;
    }

    public void consumeInfoLiveData() {
        // setValue must run on the main thread, unlike the postValue calls in the workers;
        // clearing lets an observer treat each non-null value as a one-time result.
        infoLiveData.setValue(null);
    }

    public void loadInfoWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadInfoWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void setStateWorkerAsync(boolean isOn) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    setStateWorker(isOn);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadInfoWorker() throws ModuleException {
        L.log("dnz-state: loadInfoWorker");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadInfoWorker - isToken=" + (token != null));
        try {
            Response<VisaContest> response = null;
            // Without a token the unauthenticated getInfo overload is used, so a request is still
            // made when no user is signed in.
            if (token == null) {
                response = getRestHandler().getVisaContestService()
                        .getInfo().execute();
            } else {
                response = getRestHandler().getVisaContestService()
                        .getInfo(RestHandler.createHttpAuthToken(token)).execute();
            }
            L.log("dnz-state: loadInfoWorker - " + response.code());
            VisaContest body = response.body();
            // A 2xx code with a missing body still counts as a failure here.
            if (!Utils.isHttpCode20X(response.code()) || body == null) {
                throw ModuleException.create(response);
            } else {
                infoLiveData.postValue(body);
            }
        } catch (Exception ex) {
            // Any failure, including the ModuleException thrown above or an I/O error from
            // execute, leaves the LiveData untouched and reaches the caller as a ModuleException.
            throw ModuleException.create(ex);
        }
    }

    private void setStateWorker(boolean isOn) throws ModuleException {
        L.log("dnz-state: setStateWorker");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: setStateWorker - isToken=" + (token != null));
        try {
            Response<VisaContest> response = getRestHandler().getVisaContestService()
                    .setState(RestHandler.createHttpAuthToken(token),
                            new VisaContestService.SetStateBody(isOn)).execute();
            L.log("dnz-state: setStateWorker - " + response.code());
            VisaContest body = response.body();
            // Unlike loading, a 2xx response with no body is accepted, and the LiveData just keeps
            // its previous value.
            if (!Utils.isHttpCode20X(response.code())) {
                throw ModuleException.create(response);
            } else if(body != null) {
                infoLiveData.postValue(body);
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }
}
