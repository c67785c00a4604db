/*
 * Holds what all modules share, the registry, the background executor and the REST handler, and
 * turns a ModuleException into a logged report and an async error state. It can only be built
 * inside this package, and Modules.newModules builds it before any module exists.
 */
package com.fenrero.mvvm.viewmodel.modules;

import com.fenrero.analytics.A;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;

import java.util.concurrent.Executor;

public class ModuleContext {
    private final Modules modules;
    private final Executor executor;
    /**
     * Not final: it starts as the production handler and can be replaced with setRestHandler.
     */
    private RestHandler restHandler;

    ModuleContext(Executor executor, Modules modules) {
        this.executor = executor;
        this.modules = modules;
        this.restHandler = RestHandler.getInstanceProd();
    }

    public Modules getModules() {
        return modules;
    }

    public Executor getExecutor() {
        return executor;
    }

    public RestHandler getRestHandler() {
        return restHandler;
    }

    public void setRestHandler(RestHandler restHandler) {
        this.restHandler = restHandler;
    }

    public void publishModuleException(ModuleException moduleException) {
        if (moduleException.isShouldLog()) {
            // The appendix already begins with a comma, so message "Timeout", status 503 and
            // appendix ", orders" log as "Timeout (status=503, orders)"; a null appendix adds
            // nothing.
            A.createAndLogNonFatalException(moduleException.getModuleMessage() + " (status=" + moduleException.getResponseCode() + (moduleException.getModuleLogAppendix() != null ? moduleException.getModuleLogAppendix() : "") + ")");
        }

        // The kill-switch status carries its changelog, the unauthorized status carries neither
        // title nor changelog, and every other code becomes a generic error, the only branch that
        // passes the title message.
        if (moduleException.getResponseCode() == RestHandler.HTTP_STATUS_CODE_KILLSWITCH) {
            modules.getStateModule().updateAsyncState(AsyncState.Type.ERROR_KILLSWITCH, moduleException.getModuleMessage(),
                    moduleException.isShowTitle(), null,
                    moduleException.getKillswitchChangelog());

        } else if (moduleException.getResponseCode() == RestHandler.HTTP_STATUS_CODE_UNAUTHORIZED) {
            modules.getStateModule().updateAsyncState(AsyncState.Type.ERROR_UNAUTHORIZED, moduleException.getModuleMessage(),
                    moduleException.isShowTitle(), null, null);
        } else {
            modules.getStateModule().updateAsyncState(AsyncState.Type.ERROR, moduleException.getModuleMessage(),
                    moduleException.isShowTitle(), moduleException.getModuleTitleMessage(), null);
        }
    }
}
