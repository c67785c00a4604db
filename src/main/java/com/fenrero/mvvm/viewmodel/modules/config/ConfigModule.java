/*
 * Picks the production or test RestHandler from the stored Config, installs it in the shared
 * ModuleContext, and exposes the choice through isTestLiveData. updateConfigWorker fetches the
 * server configuration and applies its general section, then its android section, to the same
 * Config. Only the kill-switch status code reaches the caller as a ModuleException; other failures
 * are logged or ignored. toggleTest flips between the two handlers at runtime and writes the new
 * mode back to Config and isTestLiveData.
 */
package com.fenrero.mvvm.viewmodel.modules.config;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.config.Config;
import com.fenrero.mvvm.model.ServerConfig;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import java.io.IOException;

import retrofit2.Response;

public class ConfigModule extends BaseModule {
    private final MutableLiveData<Boolean> isTestLiveData = new MutableLiveData<>();
    private final Config config;

    /**
     * LiveData.setValue must run on the main thread, so this constructor must too.
     */
    public ConfigModule(ModuleContext moduleContext) {
        super(moduleContext);
        config = new Config();
        boolean isTest = config.isTest();
        moduleContext.setRestHandler(isTest ? RestHandler.getInstanceTest() : RestHandler.getInstanceProd());
        isTestLiveData.setValue(isTest);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // Logout clears the user data held by Config; the current RestHandler stays installed.
        getConfig().clearUserData();
    }

    public MutableLiveData<Boolean> getIsTestLiveData() {
        return isTestLiveData;
    }

    public Config getConfig() {
        return config;
    }

    public void updateConfigWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    updateConfigWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void updateConfigWorker() throws ModuleException {
        L.log("dnz-state: updateConfig");
        // The kill-switch ModuleException is also caught by the catch below, so this flag is how
        // that block tells it apart from other failures.
        boolean throwFlag = false;
        try {
            Response<ServerConfig> response = getRestHandler().getConfigService().get().execute();
            L.log("dnz-state: updateConfig - " + response.code());
            ServerConfig serverConfig = response.body();
            // Only an exact 200 with a body is applied; a 204 or any other code takes the failure
            // branch.
            if (response.code() == 200 && serverConfig != null) {
                ServerConfig.applyConfig(config, serverConfig.getGeneral());
                ServerConfig.applyConfig(config, serverConfig.getAndroid());
            } else {
                if (response.code() == RestHandler.HTTP_STATUS_CODE_KILLSWITCH) {
                    // Only this failure is passed on to the caller; the catch below checks throwFlag
                    throwFlag = true;
                    throw ModuleException.create(response);
                } else {
                    A.createAndLogNonFatalException("UpdateConfig failed (" + response.code() + ")");
                }
            }
        } catch (Exception e) {
            // Exceptions from the request or from applyConfig also land here; without throwFlag
            // they are at most logged and the method returns normally, keeping whatever was
            // applied before the failure.
            if (throwFlag) {
                throw ModuleException.create(e);
            } else {
                // Network errors are not reported as non-fatals
                if (!(e instanceof IOException)) {
                    A.logNonFatalException(e);
                }
            }
        }
    }

    public void toggleTest(String testUrl) {
        getModules().getUserModule().logoutThirdParties();
        // The current handler decides the direction: a test handler switches to production with
        // the test URL cleared, otherwise an empty or null testUrl is stored as null.
        if (getRestHandler().isTest()) {
            config.setTestUrl(null);
            getModuleContext().setRestHandler(RestHandler.getInstanceProd());
        } else {
            // Switching to test mode
            if (!TextUtils.isEmpty(testUrl)) {
                config.setTestUrl(testUrl);
            } else {
                config.setTestUrl(null);
            }
            RestHandler.clearInstanceTest(); // Clear stored instance so it is recreated with the test url
            getModuleContext().setRestHandler(RestHandler.getInstanceTest());
        }
        // The stored flag and isTestLiveData are both read back from the newly installed handler,
        // so they match whichever way the toggle went; setValue again requires the main thread.
        config.setTest(getRestHandler().isTest());

        // Update the watcher variable
        isTestLiveData.setValue(getRestHandler().isTest());
    }
}
