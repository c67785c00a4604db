/*
 * Gives every module the shared ModuleContext with shortcuts to its registry, executor and REST
 * handler, and requires subclasses to handle view model clearing and logout.
 */
package com.fenrero.mvvm.viewmodel.modules;

import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.concurrent.Executor;

public abstract class BaseModule {

    private final ModuleContext moduleContext;

    protected BaseModule(ModuleContext moduleContext) {
        this.moduleContext = moduleContext;
    }

    public ModuleContext getModuleContext() {
        return moduleContext;
    }

    protected final Modules getModules() {
        return moduleContext.getModules();
    }

    protected final Executor getExecutor() {
        return moduleContext.getExecutor();
    }

    /**
     * Read through the context on every call, so a handler swapped with
     * ModuleContext.setRestHandler reaches all modules at once.
     */
    protected final RestHandler getRestHandler() {
        return moduleContext.getRestHandler();
    }

    /**
     * State changes from any module are routed through the single StateModule held in the
     * registry.
     */
    protected final void gotoState(State state) {
        getModules().getStateModule().updateState(state);
    }

    public abstract void onCleared();

    public abstract void onLogoutWorker();
}
