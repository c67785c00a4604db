/*
 * A BaseModule subclass with empty cleanup hooks and one worker that runs on the module executor
 * inside an AsyncStateRunnable.
 */
package com.fenrero.helper.templates;

import androidx.annotation.NonNull;

import com.fenrero.analytics.L;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

public class ModuleTemplate extends BaseModule {

    public ModuleTemplate(@NonNull final ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
        // clean module
    }

    @Override
    public void onLogoutWorker() {
        // clean data after logout
    }

    public void testWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    testWorker();
                } catch (final ModuleException e) {
                    // A ModuleException from the worker is caught on the background thread and
                    // published through the module context instead of escaping the runnable.
                    ModuleTemplate.this.getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Only writes a log line; it declares ModuleException for the catch in testWorkerAsync.
     */
    private void testWorker() throws ModuleException {
        // put your logic here
        L.log("dnz-state: testWorker");
    }
}
