/*
 * Runs the deal claim and subscription requests and the navigation that follows a deal change.
 * Each public WorkerAsync method queues a runnable on the module executor. Its private worker
 * makes a synchronous Retrofit call, posts the result to one of three LiveData and turns any
 * failure into a ModuleException that the runnable publishes. The three LiveData start as null,
 * and each matching consume method or logout posts null back. Claiming branches on whether the
 * deal needs a subscription and whether the user is premium, while the flow methods coordinate the
 * loyalty, table, search and state modules.
 */
package com.fenrero.mvvm.viewmodel.modules.deals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.DealSlots;
import com.fenrero.mvvm.model.DealSubscriptionCreate;
import com.fenrero.mvvm.model.DealSubscriptionInfo;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.Voucher;
import com.fenrero.mvvm.model.rest.DealsService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.loyalty.LoyaltyModule;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class DealsModule extends BaseModule {
    /**
     * Holds the voucher returned by a successful claim assignment until consumeDealClaimed or
     * logout posts null.
     */
    private final MutableLiveData<Voucher> dealClaimedLiveData = new MutableLiveData<>(null);
    /**
     * Filled only when a subscription-required deal is claimed by a user who is not premium.
     */
    private final MutableLiveData<DealSubscriptionInfo> dealSubscriptionInfoLiveData = new MutableLiveData<>(null);
    private final MutableLiveData<DealSubscriptionCreate> dealSubscriptionCreateLiveData = new MutableLiveData<>(null);

    public DealsModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onLogoutWorker() {
        dealClaimedLiveData.postValue(null);
        dealSubscriptionInfoLiveData.postValue(null);
        dealSubscriptionCreateLiveData.postValue(null);
    }

    public LiveData<Voucher> getDealClaimedLiveData() { return dealClaimedLiveData; }

    public LiveData<DealSubscriptionInfo> getDealSubscriptionInfoLiveData() { return dealSubscriptionInfoLiveData; }

    public LiveData<DealSubscriptionCreate> getDealSubscriptionCreateLiveData() { return dealSubscriptionCreateLiveData; }

    /**
     * The deal is used only to read its deal info; payload is what gets sent when the claim is
     * assigned.
     */
    public void claimDealWorkerAsync(final Voucher deal, final String payload) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    claimDealWorker(deal, payload);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void postDealClaimUnassignWorkerAsync(final String voucherId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    postDealClaimUnassignWorker(voucherId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Posting null instead of setting it lets the consume methods run from any thread; the null
     * reaches observers later on the main thread.
     */
    public void consumeDealClaimed() { dealClaimedLiveData.postValue(null); }

    public void consumeSubscriptionInfo() { dealSubscriptionInfoLiveData.postValue(null); }

    public void createSubscriptionWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    createSubscriptionWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void consumeSubscriptionCreate() { dealSubscriptionCreateLiveData.postValue(null); }

    /**
     * Immutable pair of a deal and the state to return to once the subscription flow ends; neither
     * field is checked for null.
     */
    public static class DealBackState {
        private final Voucher deal;
        private final State backState;

        public DealBackState(Voucher deal, State backState) {
            this.deal = deal;
            this.backState = backState;
        }

        public Voucher getDeal() {
            return deal;
        }

        public State getBackState() {
            return backState;
        }
    }

    /**
     * Shows the deal popup again and returns to the state the deal flow came from.
     * Bill related states fall back to the vouchers screen.
     * @param dealBackState Deal data and the state the user came from
     */
    public void onBackToDealFromSubscriptionFlow(DealBackState dealBackState, boolean isSuccessfulClaim) {
        // Without dealBackState no popup is shown and navigation falls back to VOUCHERS.
        if(dealBackState != null) {
            getModules().getLoyaltyModule().getStandaloneVoucherPopupLiveData().postValue(new LoyaltyModule.StandaloneVoucherPopupWrapper(dealBackState.getDeal(), isSuccessfulClaim));
        }
        // The table is cleared in every case, before the target state is chosen.
        getModules().getTableModule().clearTable();
        State state = dealBackState != null ? dealBackState.getBackState() : State.VOUCHERS;
        // For example, a back state of BILL_RESTAURANT_DETAIL is replaced by VOUCHERS, while a
        // state outside these three is passed to gotoState as it is.
        if(state == State.BILL || state == State.BILL_RESTAURANT_DETAIL || state == State.BILL_MENU_RESTAURANT_DETAIL) state = State.VOUCHERS;
        gotoState(state);
    }

    /**
     * Reloads table, vouchers and search data after a deal changed.
     * Outside of the bill states the user is taken to the vouchers screen.
     */
    public void onDealChangedFlow() {
        // A null current state matches none of the bill states and so leads to VOUCHERS.
        final State currentState = getModules().getStateModule().getStateLiveData().getValue();
        if(currentState == State.BILL || currentState == State.BILL_RESTAURANT_DETAIL || currentState == State.BILL_MENU_RESTAURANT_DETAIL) {
            // Reload the table to reflect the changed deal
            getModules().getTableModule().reloadTableTagFlowAsync(false);
        } else {
            gotoState(State.VOUCHERS);
        }
        // Vouchers and search results are reloaded in both branches, after the navigation step.
        getModules().getLoyaltyModule().loadUserVouchersWorkerAsync();
        getModules().getSearchModule().reloadWorkerAsync();
    }

    /**
     * Public and synchronous: the request runs on the calling thread and the slots are returned
     * directly instead of being posted, so callers must be off the main thread.
     */
    public DealSlots loadDealClaimSlotsWorker(String dealId) throws ModuleException {
        L.log("dnz-state: loadDealClaimSlots");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadDealClaimSlots - isToken=" + (token != null));
        try {
            Response<DealSlots> response = getRestHandler().getDealsService().getClaimSlots(RestHandler.createHttpAuthToken(token), dealId).execute();
            L.log("dnz-state: loadDealClaimSlots - " + response.code());
            DealSlots body = response.body();
            // Requires exactly 200; any other code, including another 2xx, becomes a
            // ModuleException that the catch below passes through ModuleException.create(e) again.
            if(response.code() != 200 || body == null) {
                throw ModuleException.create(response);
            }

            return body;
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    // region Deal Claim Flow

    /**
     * Claims the deal. Deals that require a subscription are only claimed for premium users;
     * for other users the subscription info is loaded instead.
     * @param deal Deal information
     * @param payload Claim payload
     * @throws ModuleException
     */
    private void claimDealWorker(Voucher deal, String payload) throws ModuleException {
        L.log("dnz-state: claimDealWorker");
        // A deal without deal info is dropped silently: nothing is posted and no error is
        // published.
        if(deal.getDealInfo() == null) {
            return;
        }

        boolean requiresUserCheck = deal.getDealInfo().isSubscriptionRequired();
        if(requiresUserCheck) {
            // updateUserWorker supplies the user for the premium check; a null result is reported
            // as a ModuleException built with true and the login prompt text.
            User user = getModules().getUserModule().updateUserWorker();
            if (user == null) {
                throw ModuleException.create(true, Application.getAppString(R.string.profile_login_prompt_msg));
            }

            // A user who is not premium gets no claim in this call; only the subscription info is
            // loaded and posted.
            if (user.isPremium()) {
                // It is premium so directly claim assign deal
                postDealClaimAssignWorker(payload);
            } else {
                // It is not premium so check subscription
                loadSubscriptionInfoWorker();
            }
        } else {
            // It is not subscription required deal so directly claim assign
            postDealClaimAssignWorker(payload);
        }
    }

    /**
     * Assigns the claimed deal to the user and publishes the resulting voucher
     * @param payload Claim payload
     * @throws ModuleException Exception
     */
    private void postDealClaimAssignWorker(String payload) throws ModuleException {
        L.log("dnz-state: postDealClaimAssign");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: postDealClaimAssign - isToken=" + (token != null));
        try {
            // The claim is identified only by payload; the Voucher passed to claimDealWorker is
            // not sent.
            Response<Voucher> response = getRestHandler().getDealsService().postClaimAssign(RestHandler.createHttpAuthToken(token), new DealsService.ClaimAssignParams(payload)).execute();
            L.log("dnz-state: postDealClaimAssign - " + response.code());
            Voucher voucher = response.body();
            // An exact 200 and a voucher body are required; the voucher is published only on that
            // path.
            if(response.code() != 200 || voucher == null) {
                throw ModuleException.create(response);
            }

            // Publish claimed deal data
            dealClaimedLiveData.postValue(voucher);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Success is any code accepted by Utils.isHttpCode20X; the body is ignored, and nothing is
     * posted and no state change is made.
     */
    private void postDealClaimUnassignWorker(String voucherId) throws ModuleException {
        L.log("dnz-state: postDealClaimUnassign");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: postDealClaimUnassign - isToken=" + (token != null));
        try {
            Response<?> response = getRestHandler().getDealsService().postClaimUnassign(RestHandler.createHttpAuthToken(token), new DealsService.ClaimUnassignParams(voucherId)).execute();
            L.log("dnz-state: postDealClaimUnassign - " + response.code());
            if(!Utils.isHttpCode20X(response.code())) {
                throw ModuleException.create(response);
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Loads the subscription information and publishes it
     * @throws ModuleException When the request fails
     */
    private void loadSubscriptionInfoWorker() throws ModuleException {
        L.log("dnz-state: loadSubscriptionInfo");
        try {
            // This request carries no auth token, unlike the other deal requests in this class.
            Response<DealSubscriptionInfo> response = getRestHandler().getDealsService().getSubscriptionInfo().execute();
            L.log("dnz-state: loadSubscriptionInfo - " + response.code());
            DealSubscriptionInfo subscriptionInfo = response.body();
            if(response.code() != 200 || subscriptionInfo == null) {
                throw ModuleException.create(response);
            }

            dealSubscriptionInfoLiveData.postValue(subscriptionInfo);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Creates a deal subscription and publishes the result
     * @throws ModuleException When the request fails
     */
    private void createSubscriptionWorker() throws ModuleException {
        L.log("dnz-state: createSubscription");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: createSubscription - isToken=" + (token != null));
        try {
            // The created subscription stays in dealSubscriptionCreateLiveData until
            // consumeSubscriptionCreate or logout posts null.
            Response<DealSubscriptionCreate> response = getRestHandler().getDealsService().createSubscription(RestHandler.createHttpAuthToken(token)).execute();
            L.log("dnz-state: createSubscription - " + response.code());
            DealSubscriptionCreate subscriptionCreate = response.body();
            if(response.code() != 200 || subscriptionCreate == null) {
                throw ModuleException.create(response);
            }

            dealSubscriptionCreateLiveData.postValue(subscriptionCreate);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }
    // endregion
}
