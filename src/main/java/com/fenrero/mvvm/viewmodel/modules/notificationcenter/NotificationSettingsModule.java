/*
 * Loads and updates the user's notification settings through the notification settings REST
 * service, sending the current user token as the auth header. loadItemsWorker posts the fetched
 * list to itemsLiveData. toggleValueWorkerAsync sends a single inverted value and then reloads the
 * whole list, so the LiveData shows what the server returns and not a locally changed copy. Each
 * public method runs its work on the module executor inside an AsyncStateRunnable and publishes
 * any ModuleException through the module context. loadItemsFlowAsync moves to
 * State.PROFILE_NOTIFICATIONS only after a successful load.
 */
package com.fenrero.mvvm.viewmodel.modules.notificationcenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.NotificationSettingsItem;
import com.fenrero.mvvm.model.NotificationSettingsItems;
import com.fenrero.mvvm.model.NotificationSettingsValue;
import com.fenrero.mvvm.model.NotificationSettingsValues;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class NotificationSettingsModule extends BaseModule {

    private final MutableLiveData<NotificationSettingsItems> itemsLiveData = new MutableLiveData<>();

    public NotificationSettingsModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        // Clears the list so the next user does not see the previous user's settings before a new
        // load.
        itemsLiveData.postValue(null);
    }

    public LiveData<NotificationSettingsItems> getItemsLiveData() {
        return itemsLiveData;
    }

    public void loadItemsFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {

            @Override
            public void runOnBackground() {
                try {
                    loadItemsWorker();
                    // Reached only when loadItemsWorker did not throw, so a failed load leaves the
                    // current state unchanged.
                    gotoState(State.PROFILE_NOTIFICATIONS);
                } catch (ModuleException exc) {
                    getModuleContext().publishModuleException(exc);
                }
            }
        });
    }

    /**
     * Same load as loadItemsFlowAsync but without a state change, for refreshing in place.
     */
    public void loadItemsWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {

            @Override
            public void runOnBackground() {
                try {
                    loadItemsWorker();
                } catch (ModuleException exc) {
                    getModuleContext().publishModuleException(exc);
                }
            }
        });
    }

    public void toggleValueWorkerAsync(final NotificationSettingsItem item) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {

            @Override
            public void runOnBackground() {
                try {
                    NotificationSettingsValue value = new NotificationSettingsValue();
                    value.setId(item.getId());
                    // The new value is the inverse of the item as passed in; toggling the same
                    // stale item twice before the list reloads sends the same value both times,
                    // e.g. false to true twice.
                    value.setValue(!item.getValue());

                    NotificationSettingsValues values = new NotificationSettingsValues();
                    values.getValues().add(value);

                    // Sending comes before reloading; if the send fails the reload is skipped and
                    // itemsLiveData keeps the old list.
                    sendValuesWorker(values);
                    loadItemsWorker();
                } catch (ModuleException exc) {
                    getModuleContext().publishModuleException(exc);
                }
            }
        });
    }

    private void loadItemsWorker() throws ModuleException{
        L.log("dnz-state: notifCenter, loadItemsWorker");
        // The token may be null; only its presence is logged.
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: notifCenter, loadItemsWorker - isToken=" + (token!=null));
        try {
            Response<NotificationSettingsItems> response = getRestHandler().getNotificationSettingsService().getList(RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: notifCenter, loadItemsWorker - " + (response.code()));

            // Any 20X code with a body is accepted; a 20X with a null body is treated as a
            // failure.
            if(Utils.isHttpCode20X(response.code()) && response.body() != null) {
                itemsLiveData.postValue(response.body());
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception exc) {
            // Also catches the ModuleException thrown in the else branch and passes it through
            // ModuleException.create(exc).
            throw ModuleException.create(exc);
        }
    }

    private void sendValuesWorker(final NotificationSettingsValues values) throws ModuleException{

        L.log("dnz-state: notifCenter, sendValuesWorker");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: notifCenter, sendValuesWorker - isToken=" + (token!=null));
        try {
            Response<Void> response = getRestHandler().getNotificationSettingsService().postUpdate(RestHandler.createHttpAuthToken(token), values).execute();
            L.log("dnz-state: notifCenter, sendValuesWorker - " + (response.code()));

            // The response has no body, so only the status code decides success.
            if(!Utils.isHttpCode20X(response.code())) {
                throw ModuleException.create(response);
            }
        } catch (Exception exc) {
            throw ModuleException.create(exc);
        }
    }
}
