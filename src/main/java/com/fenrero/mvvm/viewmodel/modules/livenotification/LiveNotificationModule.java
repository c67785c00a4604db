/*
 * Subscribes the current user's token to server notifications for a bill, or unsubscribes it,
 * through LiveNotificationService. Both requests run on this module's own single-thread scheduled
 * executor, so they execute one at a time in the order they were submitted. onCleared shuts that
 * executor down. The workers catch every exception from the request, including a non-200 response,
 * and report it as a non-fatal exception instead of throwing it. Failed subscriptions therefore do
 * not change state or reach publishModuleException.
 */
package com.fenrero.mvvm.viewmodel.modules.livenotification;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.LiveNotificationService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import retrofit2.Response;

public class LiveNotificationModule extends BaseModule {

    /**
     * One thread keeps subscribe and unsubscribe calls strictly ordered, so an unsubscribe queued
     * after a subscribe cannot overtake it.
     */
    private final ScheduledThreadPoolExecutor subscriptionExecutor = new ScheduledThreadPoolExecutor(1);

    public LiveNotificationModule(@NonNull ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
        // shutdown() lets already queued tasks finish but rejects new ones. Under the executor's
        // default policy, a later subscribe or unsubscribe call throws RejectedExecutionException.
        subscriptionExecutor.shutdown();
    }

    @Override
    public void onLogoutWorker() {
    }

    public void subscribeBillWorkerAsync(@NonNull final String billId, @NonNull final String tableTag) {
        // Passes AsyncState.Type.PENDING_CUSTOM_LOADER, where FeedbackModule uses the default
        // constructor.
        subscriptionExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    subscribeBillWorker(billId, tableTag);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void unsubscribeBillWorkerAsync() {
        subscriptionExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    unsubscribeBillWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    @WorkerThread
    private void subscribeBillWorker(@NonNull String billId, @NonNull String tableTag) throws ModuleException {
        L.log("dnz-state: subscribeBillWorker");
        // The token may be null; only its presence is logged before it is turned into the auth
        // header.
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: subscribeBillWorker - isToken=" + (token != null));
        try {
            LiveNotificationService service = getRestHandler().getLiveNotificationService();
            final LiveNotificationService.SubscribeBillParams subscribeBillParams = new LiveNotificationService.SubscribeBillParams(billId, tableTag);
            Response<Void> subscribeResponse = service.subscribeBill(RestHandler.createHttpAuthToken(token), subscribeBillParams).execute();
            L.log("dnz-state: subscribeBillWorker - " + subscribeResponse.code());
            // Only exactly 200 counts as success here, unlike the 20X check in FeedbackModule, so
            // a 204 is logged as a failure.
            if (subscribeResponse.code() != 200) {
                throw ModuleException.create(subscribeResponse); // error
            }
        } catch (Exception e) {
            // failures are only logged, not published
            A.logNonFatalException(e);
        }
    }

    @WorkerThread
    private void unsubscribeBillWorker() throws ModuleException {
        L.log("dnz-state: unsubscribeBillWorker");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: unsubscribeBillWorker - isToken=" + (token != null));
        try {
            LiveNotificationService service = getRestHandler().getLiveNotificationService();
            // No bill id is sent; the auth token is the only value in this request.
            Response<Void> subscribeResponse = service.unsubscribeBill(RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: unsubscribeBillWorker - " + subscribeResponse.code());
            // Like the subscribe check, anything other than 200 is thrown and then caught just
            // below, so it is only logged.
            if (subscribeResponse.code() != 200) {
                throw ModuleException.create(subscribeResponse); // error
            }
        } catch (Exception e) {
            // failures are only logged, not published
            A.logNonFatalException(e);
        }
    }
}
