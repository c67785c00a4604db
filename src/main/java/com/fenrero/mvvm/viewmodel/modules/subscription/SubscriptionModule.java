/*
 * Loads the signed-in user's subscriptions, a single subscription's detail and its payment history
 * from the subscription REST service, and publishes them through two LiveData streams. Each public
 * Async method queues a worker on the module executor inside an AsyncStateRunnable and hands any
 * ModuleException to the module context. Each worker fetches with the current user token, then
 * builds or extends the cached uiSubscriptionList or uiSubscriptionDetail and posts that same
 * object. Next-page workers need an earlier first-page load, because they read the cached
 * pagination and append into the cached item lists. Cancelling reloads whichever cached view holds
 * the cancelled subscription, and logout clears both caches.
 */
package com.fenrero.mvvm.viewmodel.modules.subscription;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Pagination;
import com.fenrero.mvvm.model.Subscription;
import com.fenrero.mvvm.model.SubscriptionDetail;
import com.fenrero.mvvm.model.SubscriptionDetailWrapper;
import com.fenrero.mvvm.model.SubscriptionList;
import com.fenrero.mvvm.model.SubscriptionListItem;
import com.fenrero.mvvm.model.SubscriptionPaymentList;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.SubscriptionService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class SubscriptionModule extends BaseModule {
    /**
     * PAGE_SIZE goes into the first-page request of both the subscription list and the payment
     * list; FIRST_PAGE_SIZE is sent only with the subscription list's first page. Next-page
     * requests send neither and simply follow the server's next-page URL.
     */
    private static final int PAGE_SIZE = 20;
    private static final int FIRST_PAGE_SIZE = 3;

    /**
     * Pairs the two lists that are fetched separately: the "regular" variant is kept in
     * subscriptionList and the "irregular" variant in directPaymentList. The emptiness checks
     * treat a null list, null items and an empty item list alike.
     */
    public static class UiSubscriptionList {
        private SubscriptionList subscriptionList;
        private SubscriptionList directPaymentList;

        public UiSubscriptionList(SubscriptionList subscriptionList, SubscriptionList directPaymentList) {
            this.subscriptionList = subscriptionList;
            this.directPaymentList = directPaymentList;
        }

        public SubscriptionList getSubscriptionList() {
            return subscriptionList;
        }

        private void setSubscriptionList(SubscriptionList subscriptionList) {
            this.subscriptionList = subscriptionList;
        }

        public SubscriptionList getDirectPaymentList() {
            return directPaymentList;
        }

        private void setDirectPaymentList(SubscriptionList directPaymentList) {
            this.directPaymentList = directPaymentList;
        }

        /**
         * True only when both lists are empty; one non-empty list is enough to make this false.
         */
        public boolean isEmpty() {
            return isSubscriptionListEmpty() && isDirectDebitEmpty();
        }

        public boolean isSubscriptionListEmpty() {
            return subscriptionList == null || subscriptionList.getItems() == null || subscriptionList.getItems().isEmpty();
        }

        public boolean isDirectDebitEmpty() {
            return directPaymentList == null || directPaymentList.getItems() == null || directPaymentList.getItems().isEmpty();
        }

        /**
         * subscriptionId must not be null, because equals is called on it. Items whose id is null
         * never match.
         */
        public boolean containsSubscription(String subscriptionId) {
            return containsSubscription(subscriptionList, subscriptionId) || containsSubscription(directPaymentList, subscriptionId);
        }

        private boolean containsSubscription(SubscriptionList list, String subscriptionId) {
            if ((list != null) && (list.getItems() != null)) {
                for (SubscriptionListItem listItem : list.getItems()) {
                    if (subscriptionId.equals(listItem.getId())) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * The payment list stays null after construction and is filled only by the payment-list
     * first-page worker. The next-page worker needs it to be non-null.
     */
    public static class UiSubscriptionDetail {
        private SubscriptionDetail subscriptionDetail;
        private SubscriptionPaymentList subscriptionPaymentList;

        public UiSubscriptionDetail(SubscriptionDetail subscriptionDetail) {
            this.subscriptionDetail = subscriptionDetail;
            subscriptionPaymentList = null;
        }

        public SubscriptionDetail getSubscriptionDetail() {
            return subscriptionDetail;
        }

        private void setSubscriptionDetail(SubscriptionDetail subscriptionDetail) {
            this.subscriptionDetail = subscriptionDetail;
        }

        public SubscriptionPaymentList getSubscriptionPaymentList() {
            return subscriptionPaymentList;
        }

        private void setSubscriptionPaymentList(SubscriptionPaymentList subscriptionPaymentList) {
            this.subscriptionPaymentList = subscriptionPaymentList;
        }
    }

    /**
     * Values are set with postValue because the workers run from the executor, and postValue may
     * be called from any thread.
     */
    private final MutableLiveData<UiSubscriptionList> subscriptionListLiveData;
    private final MutableLiveData<UiSubscriptionDetail> subscriptionDetailLiveData;

    /**
     * Cached objects that are later posted to the LiveData. Next-page workers change these same
     * instances in place and post them again, so observers receive the same reference each time.
     */
    private UiSubscriptionList uiSubscriptionList = null;
    private UiSubscriptionDetail uiSubscriptionDetail = null;

    public SubscriptionModule(ModuleContext moduleContext) {
        super(moduleContext);

        this.subscriptionListLiveData = new MutableLiveData<>();
        this.subscriptionDetailLiveData = new MutableLiveData<>();
    }

    /**
     * Drops both caches and posts null, so observers clear their data. A later next-page call then
     * returns early until a first page is loaded again.
     */
    @Override
    public void onLogoutWorker() {
        uiSubscriptionList = null;
        uiSubscriptionDetail = null;
        subscriptionListLiveData.postValue(null);
        subscriptionDetailLiveData.postValue(null);
    }

    @Override
    public void onCleared() {
    }

    public LiveData<UiSubscriptionList> getSubscriptionListLiveData() {
        return subscriptionListLiveData;
    }

    public LiveData<UiSubscriptionDetail> getSubscriptionDetailLiveData() {
        return subscriptionDetailLiveData;
    }

    /**
     * Every Async wrapper follows the same pattern: the worker runs inside an AsyncStateRunnable,
     * and a ModuleException is caught and published instead of being thrown to the executor.
     */
    public void loadSubscriptionListFirstPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionListFirstPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * subscriptionVariant must be "regular" or "irregular"; any other value fetches nothing but
     * still reposts the cached list.
     */
    public void loadSubscriptionListNextPageWorkerAsync(final String subscriptionVariant) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionListNextPageWorker(subscriptionVariant);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The screen change happens only after the detail has loaded. If loadSubscriptionDetailWorker
     * throws, the catch publishes the error and the app stays in its current state.
     */
    public void loadSubscriptionDetailFlowAsync(final String subscriptionId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionDetailWorker(subscriptionId);

                    // gotoSubscriptionDetailState v zavislosti ze si ho zacal z nejakeho MenuOrderu alebo ho chce vidiet z Profile (OrderList)
                    // Default je zvacsa Profile-Subscription-List -> Profile-Subscription-Detail
                    State state = getModules().getStateModule().getStateLiveData().getValue();
                    // The target state depends on the current one. For example,
                    // PROFILE_SUBSCRIPTION_LIST leads to PROFILE_SUBSCRIPTION_LIST_DETAIL and
                    // SCAN_MENU_ORDER_LIST_DETAIL leads to
                    // SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL. Any other state, including null,
                    // falls through to PROFILE_SUBSCRIPTION_DETAIL.
                    if (state == State.PROFILE_SUBSCRIPTION_LIST) {
                        gotoState(State.PROFILE_SUBSCRIPTION_LIST_DETAIL);
                    } else if (state == State.SCAN_MENU_ORDER_LIST_DETAIL) {
                        gotoState(State.SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL);
                    } else if (state == State.RESTAURANT_DETAIL_MENU_ORDER_LIST_DETAIL) {
                        gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL);
                    } else {
                        gotoState(State.PROFILE_SUBSCRIPTION_DETAIL);
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Reloads the detail without changing state.
     */
    public void loadSubscriptionDetailWorkerAsync(final String subscriptionId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionDetailWorker(subscriptionId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadSubscriptionPaymentListFirstPageWorkerAsync() {
        // The payment-list loads pass AsyncState.Type.PENDING_CUSTOM_LOADER, while the other Async
        // methods use the single-argument AsyncStateRunnable constructor.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionPaymentListFirstPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadSubscriptionPaymentListNextPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    loadSubscriptionPaymentListNextPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void cancelSubscriptionWorkerAsync(final String subscriptionId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    cancelSubscriptionWorker(subscriptionId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * The two requests run one after the other. If the "regular" request throws, the "irregular"
     * one is never sent and the old cache stays in place. When both succeed, the cache is replaced
     * whole, so any pages appended earlier are discarded.
     */
    public void loadSubscriptionListFirstPageWorker() throws ModuleException {
        SubscriptionList subscriptionList = loadSubscriptionListWorker("regular", null);
        SubscriptionList directPaymentList = loadSubscriptionListWorker("irregular", null);

        uiSubscriptionList = new UiSubscriptionList(subscriptionList, directPaymentList);
        subscriptionListLiveData.postValue(uiSubscriptionList);
    }

    private void loadSubscriptionListNextPageWorker(String subscriptionVariant) throws ModuleException {
        // No-op until a first page has been loaded, because pagination comes only from the cache.
        // Nothing is posted in this case.
        if (uiSubscriptionList == null) {
            return;
        }

        if ("regular".equals(subscriptionVariant)) {
            // A variant is fetched only when its list, its pagination and the next-page URL all
            // exist. Otherwise this branch does nothing.
            if ((uiSubscriptionList.getSubscriptionList() != null) &&
                    (uiSubscriptionList.getSubscriptionList().getPagination() != null) &&
                    (uiSubscriptionList.getSubscriptionList().getPagination().getNextPageUrl() != null)) {
                SubscriptionList subscriptionList = loadSubscriptionListWorker(
                        subscriptionVariant, uiSubscriptionList.getSubscriptionList().getPagination());

                // New items are appended to the existing list in place. If the page has no item
                // list, the current items are kept unchanged.
                if (subscriptionList.getItems() != null) {
                    if (uiSubscriptionList.getSubscriptionList().getItems() != null) {
                        uiSubscriptionList.getSubscriptionList().getItems().addAll(subscriptionList.getItems());
                    } else {
                        uiSubscriptionList.getSubscriptionList().setItems(subscriptionList.getItems());
                    }
                }
                // The pagination is replaced by the new page's pagination. Once the server returns
                // a null next-page URL or no pagination, later calls for this variant stop
                // fetching.
                uiSubscriptionList.getSubscriptionList().setPagination(subscriptionList.getPagination());
            }
        } else if ("irregular".equals(subscriptionVariant)) {
            if ((uiSubscriptionList.getDirectPaymentList() != null) &&
                    (uiSubscriptionList.getDirectPaymentList().getPagination() != null) &&
                    (uiSubscriptionList.getDirectPaymentList().getPagination().getNextPageUrl() != null)) {
                SubscriptionList subscriptionList = loadSubscriptionListWorker(
                        subscriptionVariant, uiSubscriptionList.getDirectPaymentList().getPagination());

                if (subscriptionList.getItems() != null) {
                    if (uiSubscriptionList.getDirectPaymentList().getItems() != null) {
                        uiSubscriptionList.getDirectPaymentList().getItems().addAll(subscriptionList.getItems());
                    } else {
                        uiSubscriptionList.getDirectPaymentList().setItems(subscriptionList.getItems());
                    }
                }
                uiSubscriptionList.getDirectPaymentList().setPagination(subscriptionList.getPagination());
            }
        }

        // Posts in every case that passed the null check, even when no page was fetched.
        subscriptionListLiveData.postValue(uiSubscriptionList);
    }

    /**
     * Fetches one page of one variant. A null pagination means the first page; otherwise the page
     * at pagination's next-page URL. The result is returned, not cached, so callers decide whether
     * to replace or append.
     */
    private SubscriptionList loadSubscriptionListWorker(String subscriptionVariant, Pagination pagination) throws ModuleException {
        L.log("dnz-state: loadSubscriptionList");
        // The token is read on each call and passed to createHttpAuthToken even when it is null.
        // The log records only whether a token exists.
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadSubscriptionList - isToken=" + (token != null));

        try {
            Response<SubscriptionList> response;
            if (pagination == null) {
                response = getRestHandler().getSubscriptionService().getSubscriptionListFirstPage(
                        RestHandler.createHttpAuthToken(token), subscriptionVariant, PAGE_SIZE, FIRST_PAGE_SIZE).execute();
            } else {
                response = getRestHandler().getSubscriptionService().getSubscriptionListNextPage(
                        pagination.getNextPageUrl(), RestHandler.createHttpAuthToken(token)).execute();
            }

            L.log("dnz-state: loadSubscriptionList - " + response.code());

            // A page counts as successful only with a 2xx code and a non-null body. Any other
            // response is turned into a ModuleException.
            if (Utils.isHttpCode20X(response.code()) && (response.body() != null)) {
                return response.body();
            }
            throw ModuleException.create(response);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Replaces the cached detail with a fresh UiSubscriptionDetail. Any payment list loaded for
     * the previous detail is dropped, so the payment first page must be loaded again.
     */
    private void loadSubscriptionDetailWorker(String subscriptionId) throws ModuleException {
        L.log("dnz-state: loadSubscriptionDetail");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadSubscriptionDetail - isToken=" + (token != null));

        try {
            Response<SubscriptionDetailWrapper> response = getRestHandler().getSubscriptionService()
                    .getSubscription(RestHandler.createHttpAuthToken(token), subscriptionId).execute();

            L.log("dnz-state: loadSubscriptionDetail - " + response.code());

            // Success also requires the wrapper to contain a detail. A 2xx response whose wrapper
            // holds no detail is treated as a failure.
            if (Utils.isHttpCode20X(response.code()) && (response.body() != null) &&
                    (response.body().getSubscriptionDetail() != null)) {

                SubscriptionDetail subscriptionDetail = response.body().getSubscriptionDetail();
                uiSubscriptionDetail = new UiSubscriptionDetail(subscriptionDetail);
                subscriptionDetailLiveData.postValue(uiSubscriptionDetail);
                return;
            }
            throw ModuleException.create(response);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Does nothing unless a detail with an id is cached, so it must run after
     * loadSubscriptionDetailWorker. Each call replaces the payment list with a fresh first page.
     */
    public void loadSubscriptionPaymentListFirstPageWorker() throws ModuleException {
        if ((uiSubscriptionDetail != null)
                && (uiSubscriptionDetail.getSubscriptionDetail() != null)
                && (uiSubscriptionDetail.getSubscriptionDetail().getId() != null)) {
            SubscriptionPaymentList subscriptionPaymentList = loadSubscriptionPaymentListWorker(
                    uiSubscriptionDetail.getSubscriptionDetail().getId(), null);

            uiSubscriptionDetail.setSubscriptionPaymentList(subscriptionPaymentList);
            subscriptionDetailLiveData.postValue(uiSubscriptionDetail);
        }
    }

    private void loadSubscriptionPaymentListNextPageWorker() throws ModuleException {
        // Every link from the cached detail to the next-page URL must be non-null. A missing first
        // page, or a last page with no next URL, makes the call a silent no-op.
        if ((uiSubscriptionDetail != null)
                && (uiSubscriptionDetail.getSubscriptionDetail() != null)
                && (uiSubscriptionDetail.getSubscriptionDetail().getId() != null)
                && (uiSubscriptionDetail.getSubscriptionPaymentList() != null)
                && (uiSubscriptionDetail.getSubscriptionPaymentList().getPagination() != null)
                && (uiSubscriptionDetail.getSubscriptionPaymentList().getPagination().getNextPageUrl() != null)) {
            Pagination pagination = uiSubscriptionDetail.getSubscriptionPaymentList().getPagination();
            SubscriptionPaymentList subscriptionPaymentList = loadSubscriptionPaymentListWorker(
                    uiSubscriptionDetail.getSubscriptionDetail().getId(), pagination);

            // Works the same way as the subscription-list append: items are added in place, a
            // missing item list keeps the current items, and the pagination is replaced afterward.
            if (subscriptionPaymentList.getItems() != null) {
                if (uiSubscriptionDetail.getSubscriptionPaymentList().getItems() != null) {
                    uiSubscriptionDetail.getSubscriptionPaymentList().getItems().addAll(subscriptionPaymentList.getItems());
                } else {
                    uiSubscriptionDetail.getSubscriptionPaymentList().setItems(subscriptionPaymentList.getItems());
                }
            }
            uiSubscriptionDetail.getSubscriptionPaymentList().setPagination(subscriptionPaymentList.getPagination());
            subscriptionDetailLiveData.postValue(uiSubscriptionDetail);
        }
    }

    /**
     * Mirrors loadSubscriptionListWorker for payments. The first page is requested by subscription
     * id with PAGE_SIZE; later pages follow the next-page URL. The result is returned without
     * being cached.
     */
    private SubscriptionPaymentList loadSubscriptionPaymentListWorker(String subscriptionId, Pagination pagination) throws ModuleException {
        L.log("dnz-state: loadSubscriptionPaymentList");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: loadSubscriptionPaymentList - isToken=" + (token != null));

        try {
            Response<SubscriptionPaymentList> response;
            if (pagination == null) {
                response = getRestHandler().getSubscriptionService().getSubscriptionPaymentListFirstPage(
                        RestHandler.createHttpAuthToken(token), subscriptionId, PAGE_SIZE).execute();
            } else {
                response = getRestHandler().getSubscriptionService().getSubscriptionPaymentListNextPage(
                        pagination.getNextPageUrl(), RestHandler.createHttpAuthToken(token)).execute();
            }

            L.log("dnz-state: loadSubscriptionPaymentList - " + response.code());

            if (Utils.isHttpCode20X(response.code()) && (response.body() != null)) {
                return response.body();
            }
            throw ModuleException.create(response);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * After a successful cancel, the cached views that contain the subscription are refreshed from
     * the server rather than edited locally. A failure in either reload is caught by the outer
     * catch and wrapped again.
     */
    private void cancelSubscriptionWorker(String subscriptionId) throws ModuleException {
        L.log("dnz-state: cancelSubscription");
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: cancelSubscription - isToken=" + (token != null));

        try {
            Response<Subscription.SubscriptionWrapper> response = getRestHandler().getSubscriptionService().cancelSubscription(
                    RestHandler.createHttpAuthToken(token), new SubscriptionService.CancelSubscriptionRequest(subscriptionId)).execute();

            L.log("dnz-state: cancelSubscription - " + response.code());

            if (Utils.isHttpCode20X(response.code()) && (response.body() != null) &&
                    (response.body().getSubscription() != null)) {

                Subscription updatedSubscription = response.body().getSubscription();
                // Reads the detail from the LiveData rather than from the field, so it sees the
                // last value that reached the LiveData. A value that was posted but not yet
                // delivered is not visible here.
                UiSubscriptionDetail uiSubscriptionDetail = subscriptionDetailLiveData.getValue();
                // The detail is reloaded only if it shows the same subscription the server
                // returned. Cancelling from a list while another detail is open leaves that detail
                // alone.
                if ((uiSubscriptionDetail != null) && (updatedSubscription.getId().equals(uiSubscriptionDetail.getSubscriptionDetail().getId()))) {
                    loadSubscriptionDetailWorker(subscriptionId);
                }

                // The whole list is reloaded from its first page when it contains the
                // subscription. This discards any extra pages loaded before.
                if ((uiSubscriptionList != null) && (uiSubscriptionList.containsSubscription(updatedSubscription.getId()))) {
                    loadSubscriptionListFirstPageWorker();
                }
                return;
            }
            throw ModuleException.create(response);
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

}
