/*
 * Loads the BTC wallet status and requests a withdrawal over REST, then hands each result to
 * observers through LiveData and moves the app to a matching state. Each public Async method
 * queues a runnable on the module executor. Its private worker reads the current user token, runs
 * the Retrofit call synchronously on that background thread, and on success posts the body and
 * calls gotoState. Any failure ends as a ModuleException that the runnable passes to
 * publishModuleException instead of throwing. Logout posts null to both LiveData, clearing the
 * last results.
 */
package com.fenrero.mvvm.viewmodel.modules.btc;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.BtcWalletService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class BtcWalletModule extends BaseModule {
    private final MutableLiveData<BtcWalletService.StatusResponse> statusLiveData = new MutableLiveData<>();
    private final MutableLiveData<BtcWalletService.WithdrawResponse> withdrawLiveData = new MutableLiveData<>();

    public BtcWalletModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // postValue may be called from any thread; observers receive the cleared value later on
        // the main thread.
        statusLiveData.postValue(null);
        withdrawLiveData.postValue(null);
    }

    public LiveData<BtcWalletService.StatusResponse> getStatusLiveData() {
        return statusLiveData;
    }

    public LiveData<BtcWalletService.WithdrawResponse> getWithdrawLiveData() {
        return withdrawLiveData;
    }

    public void loadWalletStatusFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadWalletStatusFlow();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void requestWalletWithdrawFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    requestWalletWithdrawFlow();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Fails unless the response code passes Utils.isHttpCode20X and the body is non-null. The
     * ModuleException thrown for that case is itself caught by the catch below and passed through
     * ModuleException.create(e).
     */
    private void loadWalletStatusFlow() throws ModuleException {
        L.log("dnz-state: loadWalletStatusFlow");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadWalletStatusFlow - isToken=" + (token != null));
        try {
            // The request is sent even when token is null; the log line above only records whether
            // one was present.
            Response<BtcWalletService.StatusResponse> response = getRestHandler().getBtcWalletService().getStatus(RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: loadWalletStatusFlow - " + response.code());
            BtcWalletService.StatusResponse body = response.body();
            if (!Utils.isHttpCode20X(response.code()) || body == null) {
                throw ModuleException.create(response);
            }
            // The body is posted before the state change is requested, and both happen only on the
            // success path.
            statusLiveData.postValue(body);
            gotoState(State.PROFILE_BTC_WALLET_STATUS);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Same steps as loadWalletStatusFlow, but the result goes to withdrawLiveData and the state
     * becomes PROFILE_BTC_WALLET_WITHDRAW; the request carries nothing but the auth token.
     */
    private void requestWalletWithdrawFlow() throws ModuleException {
        L.log("dnz-state: postWalletWithdrawFlow");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: postWalletWithdrawFlow - isToken=" + (token != null));
        try {
            Response<BtcWalletService.WithdrawResponse> response = getRestHandler().getBtcWalletService().postWithdraw(RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: postWalletWithdrawFlow - " + response.code());
            BtcWalletService.WithdrawResponse body = response.body();
            if (!Utils.isHttpCode20X(response.code()) || body == null) {
                throw ModuleException.create(response);
            }
            withdrawLiveData.postValue(body);
            gotoState(State.PROFILE_BTC_WALLET_WITHDRAW);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }
}
