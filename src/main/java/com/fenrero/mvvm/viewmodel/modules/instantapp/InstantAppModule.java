/*
 * Holds a LiveData slot for a pending instant-app prompt, which starts as null. consumePrompt
 * resets it to null with postValue, so it may be called from any thread.
 */
package com.fenrero.mvvm.viewmodel.modules.instantapp;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;

public class InstantAppModule extends BaseModule {

    @NonNull
    private final MutableLiveData<InstantAppPrompt> promptLiveData = new MutableLiveData<>(null);

    public InstantAppModule(@NonNull ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
    }

    @NonNull
    public MutableLiveData<InstantAppPrompt> getPromptLiveData() {
        return promptLiveData;
    }

    /**
     * postValue applies the null on the main thread later, so observers do not see it immediately.
     */
    public void consumePrompt() {
        promptLiveData.postValue(null);
    }

    /**
     * Has no fields; only whether the LiveData holds an instance or null can matter.
     */
    public static class InstantAppPrompt {
    }
}
