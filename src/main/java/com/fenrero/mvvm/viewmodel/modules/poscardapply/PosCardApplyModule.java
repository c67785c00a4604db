/*
 * Runs the flow that applies a POS card to a bill: it creates an individual bill on the server,
 * sends form values to update it, keeps its session alive and deletes the session on cancel. The
 * current IndividualBill in individualBillLiveData is the shared state. Update, keep-alive and
 * cancel read it with getValue and do nothing when it is null, so createIndividualBillFlowAsync
 * has to succeed first. After each create or update, the bill's form decides whether the app goes
 * to State.BILL_POS_CARD_APPLY or State.BILL. A 404 on update or keep-alive cancels the session.
 */
package com.fenrero.mvvm.viewmodel.modules.poscardapply;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.L;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.PosCardCreate;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.PosCardApplyService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.util.List;

import retrofit2.Response;

public class PosCardApplyModule extends BaseModule {
    private final MutableLiveData<IndividualBill> individualBillLiveData = new MutableLiveData<>();
    /**
     * Set while a keep-alive request is queued or running, so repeated calls return at once
     * instead of stacking requests. It is volatile so the reset made on the executor thread is
     * seen by callers on other threads.
     */
    private volatile boolean isKeepAlivePending = false;

    public PosCardApplyModule(final ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onLogoutWorker() {
        individualBillLiveData.postValue(null);
    }

    @Override
    public void onCleared() {}

    public LiveData<IndividualBill> getIndividualBillLiveData() {
        return individualBillLiveData;
    }

    /**
     * Same effect as onLogoutWorker. Once the post is delivered, later update, keep-alive and
     * cancel calls find no bill and return without a request.
     */
    public void clear() {
        individualBillLiveData.postValue(null);
    }

    public void createIndividualBillFlowAsync(final UiBill uiBill) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    createIndividualBillFlow(uiBill);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void updateIndividualBillFlowAsync(final List<PosCardCreate.PosCardCreateValue> values) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    updateIndividualBillFlow(values);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void keepAliveSessionWorkerAsync() {
        if (isKeepAlivePending) {
            L.log("dnz-state: individualBill, keepAliveSessionAsync - already pending");
            return;
        }
        isKeepAlivePending = true;
        // Uses AsyncState.Type.PENDING_CUSTOM_LOADER instead of the one-argument constructor used
        // by the other async methods.
        getExecutor().execute(new AsyncStateRunnable(
                getModuleContext(),
                AsyncState.Type.PENDING_CUSTOM_LOADER
        ) {
            @Override
            public void runOnBackground() {
                try {
                    keepAliveSessionWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                } finally {
                    // Reset in finally so that a failed or skipped keep-alive still lets the next
                    // call through.
                    isKeepAlivePending = false;
                }
            }
        });
    }

    public void cancelFlowAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    cancelFlow();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Public and synchronous, so update and keep-alive call it directly on their background
     * thread. The response code is not checked: any reply clears the bill and tells the table
     * module the bill was cancelled, while an exception from the call leaves the bill in place.
     */
    public void cancelFlow() throws ModuleException {
        L.log("dnz-state: individualBill, cancelFlow");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: individualBill, cancelFlow - isToken=" + (token != null));

        IndividualBill individualBill = individualBillLiveData.getValue();
        if (individualBill == null) {
            L.log("dnz-state: individualBill, cancelFlow - individualBill=null");
            return;
        }

        try {
            Response<Void> response = getRestHandler().getPosCardApplyService().deleteSession(
                    RestHandler.createHttpAuthToken(token),
                    individualBill.getSession().getUrl()
            ).execute();
            L.log("dnz-state: individualBill, cancelFlow - " + response.code());
            // postValue delivers on the main thread, so a getValue on this background thread right
            // after can still return the cancelled bill.
            individualBillLiveData.postValue(null);
            getModules().getTableModule().onIndividualBillCancelledFlow(individualBill);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void createIndividualBillFlow(final UiBill uiBill) throws ModuleException {
        L.log("dnz-state: createIndividualBill");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: createIndividualBill - isToken=" + (token != null));
        try {
            // The apply URL is taken from the UiBill's card, and the request body is built from
            // the whole UiBill.
            Response<IndividualBill> response = getRestHandler().getPosCardApplyService().createIndividualBill(
                    RestHandler.createHttpAuthToken(token),
                    uiBill.getUiPosCard().getPosCardApplyUrl(),
                    new PosCardApplyService.CreateIndividualBillParams(uiBill)
            ).execute();
            L.log("dnz-state: createIndividualBill - " + response.code());
            IndividualBill individualBill = response.body();
            if (response.code() == 200 && individualBill != null) {
                // A form with a null or empty widget list counts as no form. The bill is then
                // posted with form null and the flow goes straight to State.BILL, so a form with
                // zero widgets skips the card-apply state.
                if (individualBill.getForm() != null && (individualBill.getForm().getWidgets() == null || individualBill.getForm().getWidgets().isEmpty()))
                    individualBill.setForm(null);
                individualBillLiveData.postValue(individualBill);
                if (individualBill.getForm() != null) {
                    gotoState(State.BILL_POS_CARD_APPLY);
                } else {
                    gotoState(State.BILL);
                }
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    private void updateIndividualBillFlow(List<PosCardCreate.PosCardCreateValue> values) throws ModuleException {
        L.log("dnz-state: updateIndividualBillFlow");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: updateIndividualBillFlow - isToken=" + (token != null));

        // Reads the stored bill for its update URL. If create never succeeded, or the bill was
        // cleared, nothing is sent.
        IndividualBill individualBill = individualBillLiveData.getValue();
        if (individualBill == null) {
            L.log("dnz-state: updateIndividualBillFlow - individualBill=null");
            return;
        }

        try {
            Response<IndividualBill> response = getRestHandler().getPosCardApplyService().updateIndividualBill(
                    RestHandler.createHttpAuthToken(token),
                    individualBill.getUpdateUrl(),
                    new PosCardApplyService.UpdateIndividualBillParams(values)
            ).execute();
            L.log("dnz-state: updateIndividualBillFlow - " + response.code());
            // The reply replaces the local variable only. On a null body or a non-200 code the
            // flow falls to the branches below, and the earlier bill stays in LiveData.
            individualBill = response.body();
            if (response.code() == 200 && individualBill != null) {
                if (individualBill.getForm() != null && (individualBill.getForm().getWidgets() == null || individualBill.getForm().getWidgets().isEmpty()))
                    individualBill.setForm(null);
                individualBillLiveData.postValue(individualBill);
                if (individualBill.getForm() != null) {
                    gotoState(State.BILL_POS_CARD_APPLY);
                } else {
                    gotoState(State.BILL);
                }
            } else if (response.code() == 404) {
                cancelFlow();
                throw ModuleException.create(false, Application.getAppString(R.string.pos_card_apply_error_404));
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Only a 404 gets special handling; any other code is logged and otherwise ignored.
     */
    private void keepAliveSessionWorker() throws ModuleException {
        L.log("dnz-state: individualBill, keepAliveSession");
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: individualBill, keepAliveSession - isToken=" + (token != null));

        IndividualBill individualBill = individualBillLiveData.getValue();
        if (individualBill == null) {
            L.log("dnz-state: individualBill, keepAliveSession - individualBill=null");
            return;
        }

        try {
            Response<Void> response = getRestHandler().getPosCardApplyService().keepAliveSession(
                    RestHandler.createHttpAuthToken(token),
                    individualBill.getSession().getUrl()
            ).execute();
            L.log("dnz-state: individualBill, keepAliveSession - " + response.code());
            // Same 404 handling as the update flow: cancel the session, clear the bill, then raise
            // the localized error.
            if (response.code() == 404) {
                cancelFlow();
                throw ModuleException.create(false, Application.getAppString(R.string.pos_card_apply_error_404));
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }
}
