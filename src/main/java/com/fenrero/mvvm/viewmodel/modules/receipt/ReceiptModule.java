/*
 * Loads the user's payment receipts, active orders and archived orders as paged lists, plus single
 * payment receipts, from the receipt REST service, and publishes them through LiveData. Each list
 * has a first-page loader, which replaces the held list, and a next-page loader, which follows the
 * held pagination's next-page URL and appends the new items, so a next-page call does nothing
 * until a first page has loaded. Every public *Async method runs its work on the module executor
 * inside an AsyncStateRunnable and passes any ModuleException to the module context instead of
 * throwing it. The detail flows load one receipt and then move the app state based on the state
 * current at that moment. onLogoutWorker drops the held lists and posts null to every LiveData.
 */
package com.fenrero.mvvm.viewmodel.modules.receipt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Pagination;
import com.fenrero.mvvm.model.PaymentReceipt;
import com.fenrero.mvvm.model.ReceiptList;
import com.fenrero.mvvm.model.ReceiptListItem;
import com.fenrero.mvvm.model.ReceiptWrapper;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReceiptModule extends BaseModule {

    /**
     * Sent only with first-page requests; later pages follow the server's next-page URL, which
     * sets its own size.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Age split between the two order lists: at 15:00 the cutoff is 15:00 of the day before, used
     * as the from-date for active orders and as the to-date for the archive.
     */
    private static final int ORDER_CONSIDERED_ACTIVE_HOURS = 24;

    /**
     * Lists built up across pages. Each is null before its first load and after logout, and while
     * null its next-page loader does nothing.
     */
    private ReceiptList receipts = null;
    private ReceiptList orders = null;
    private ReceiptList ordersArchive = null;

    private final MutableLiveData<ReceiptList> ordersLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReceiptList> ordersArchiveLiveData = new MutableLiveData<>();
    private final MutableLiveData<ReceiptList> receiptsLiveData = new MutableLiveData<>();
    /**
     * Holds the most recently loaded single receipt, shared by the plain detail load and all three
     * detail flows.
     */
    private final MutableLiveData<PaymentReceipt> receiptDetailLiveData = new MutableLiveData<>();

    public ReceiptModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onLogoutWorker() {
        // The fields are cleared as well as the LiveData, so a next-page call after logout finds
        // null and makes no request.
        receipts = null;
        orders = null;
        ordersArchive = null;
        // postValue may be called from any thread, so this reset does not need the main thread.
        ordersLiveData.postValue(null);
        ordersArchiveLiveData.postValue(null);
        receiptsLiveData.postValue(null);
        receiptDetailLiveData.postValue(null);
    }

    public LiveData<ReceiptList> getOrdersLiveData() {
        return ordersLiveData;
    }

    public LiveData<ReceiptList> getOrdersArchiveLiveData() {
        return ordersArchiveLiveData;
    }

    public LiveData<ReceiptList> getReceiptsLiveData() {
        return receiptsLiveData;
    }

    /**
     * Returns the mutable type, unlike the three list getters, so callers can set or clear the
     * shown detail themselves.
     */
    public MutableLiveData<PaymentReceipt> getReceiptDetailLiveData() {
        return receiptDetailLiveData;
    }

    /**
     * Only delegates to the rest handler; this module adds no token or parameters.
     */
    public String getReceiptPDFUrl(long paymentId) {
        return getRestHandler().getReceiptPDFUrl(paymentId);
    }

    /**
     * Uses the runnable's default async state type, while the next-page loaders pass
     * PENDING_CUSTOM_LOADER.
     */
    public void loadFirstReceiptsPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadFirstReceiptsPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadFirstReceiptsPageWorker() throws ModuleException {
        // With no paging and the orders flag false, this requests the first PAGE_SIZE receipts and
        // replaces whatever list was held.
        this.receipts = loadListWorker(false, null, null, null);
        receiptsLiveData.postValue(this.receipts);
    }

    public void loadNextReceiptsPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    loadNextReceiptsPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadFirstOrdersPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadFirstOrdersPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });

    }

    public void loadFirstOrdersPageWorker() throws ModuleException {
        // Passes only a from-date, so this request asks for orders newer than the cutoff.
        this.orders = loadListWorker(true,
                DateTime.now().minusHours(ORDER_CONSIDERED_ACTIVE_HOURS).toString(),
                null,
                null
        );
        ordersLiveData.postValue(this.orders);
    }

    public void loadNextOrdersPageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    loadNextOrdersPageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });

    }

    public void loadFirstOrdersArchivePageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    // The cutoff is computed when the background task runs, not when it is queued.
                    String ordersToDate = DateTime.now().minusHours(ORDER_CONSIDERED_ACTIVE_HOURS).toString();
                    // Passes only a to-date, the opposite of the active-orders load. Unlike
                    // receipts and orders, this first-page load has no synchronous counterpart and
                    // is written inline.
                    ordersArchive = loadListWorker(true,
                            null,
                            ordersToDate,
                            null
                    );
                    ordersArchiveLiveData.postValue(ordersArchive);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadNextOrdersArchivePageWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    loadNextOrdersArchivePageWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadPaymentDetailFlowAsync(final long paymentId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    // The receipt is loaded before the state changes. If loading throws, the catch
                    // below skips the state change.
                    loadReceiptDetailWorker(paymentId);

                    // Compares against the latest value set on the state LiveData; coming from the
                    // receipt list leads to the list-detail state, and anything else leads to the
                    // standalone detail state.
                    if (getModules().getStateModule().getStateLiveData().getValue() == State.PROFILE_RECEIPT_LIST) {
                        gotoState(State.PROFILE_RECEIPT_LIST_DETAIL);
                    } else {
                        gotoState(State.PROFILE_RECEIPT_DETAIL);
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadOrderPaymentDetailFlowAsync(final long paymentId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadReceiptDetailWorker(paymentId);

                    // Maps each order list screen to its own detail state. The active and archive
                    // lists under scan-menu and restaurant-detail share one detail state; the
                    // profile lists each have their own, and any other state falls back to
                    // PROFILE_ORDER_DETAIL.
                    final State currentState = getModules().getStateModule().getStateLiveData().getValue();
                    if (currentState == State.SCAN_MENU_ORDER_LIST || currentState == State.SCAN_MENU_ORDER_ARCHIVE_LIST) {
                        gotoState(State.SCAN_MENU_ORDER_LIST_DETAIL);
                    } else if (currentState == State.RESTAURANT_DETAIL_MENU_ORDER_LIST || currentState == State.RESTAURANT_DETAIL_MENU_ORDER_ARCHIVE_LIST) {
                        gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_LIST_DETAIL);
                    } else if (currentState == State.PROFILE_ORDER_LIST) {
                        gotoState(State.PROFILE_ORDER_LIST_DETAIL);
                    } else if (currentState == State.PROFILE_ORDER_ARCHIVE_LIST) {
                        gotoState(State.PROFILE_ORDER_ARCHIVE_LIST_DETAIL);
                    } else {
                        gotoState(State.PROFILE_ORDER_DETAIL);
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void loadSubscriptionPaymentDetailFlowAsync(final long paymentId) {

        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadReceiptDetailWorker(paymentId);

                    final State currentState = getModules().getStateModule().getStateLiveData().getValue();
                    // There is no else branch: from any other state the receipt is still posted,
                    // but the state stays as it was.
                    if (currentState == State.PROFILE_SUBSCRIPTION_LIST_DETAIL) {
                        gotoState(State.PROFILE_SUBSCRIPTION_LIST_DETAIL_PAYMENT);
                    } else if (currentState == State.SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL) {
                        gotoState(State.SCAN_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL_PAYMENT);
                    } else if (currentState == State.RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL) {
                        gotoState(State.RESTAURANT_DETAIL_MENU_ORDER_LIST_SUBSCRIPTION_DETAIL_PAYMENT);
                    } else if (currentState == State.PROFILE_SUBSCRIPTION_DETAIL) {
                        gotoState(State.PROFILE_SUBSCRIPTION_DETAIL_PAYMENT);
                    }
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });

    }

    public void loadReceiptDetailWorkerAsync(final long paymentId) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    loadReceiptDetailWorker(paymentId);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Reads the current token, which may be null. Success needs a 2xx code, a body and a non-null
     * payment detail; any other reply raises a ModuleException.
     */
    public void loadReceiptDetailWorker(long paymentId) throws ModuleException {
        L.log("dnz-state: loadReceiptDetailWorker");

        final Token token = getModules().getUserModule().getCurrentToken();

        L.log("dnz-state: loadReceiptDetailWorker - isToken=" + (token != null));

        try {
            final Response<ReceiptWrapper> response = getRestHandler()
                    .getReceiptService()
                    .getReceipt(RestHandler.createHttpAuthToken(token), paymentId)
                    .execute();

            L.log("dnz-state: loadReceiptDetailWorker - " + response.code());
            if (Utils.isHttpCode20X(response.code()) && response.body() != null && response.body().getPaymentDetail() != null) {
                PaymentReceipt paymentReceipt = response.body().getPaymentDetail();
                receiptDetailLiveData.postValue(paymentReceipt);
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            // The exception thrown just above for a bad reply is also caught here, so every
            // failure leaves through ModuleException.create(Exception).
            throw ModuleException.create(ex);
        }

    }

    private void loadNextReceiptsPageWorker() throws ModuleException {

        // Runs only when a page was loaded and the server gave a next-page URL; otherwise nothing
        // is requested or posted.
        if (receipts != null && receipts.getPagination() != null && receipts.getPagination().getNextPageUrl() != null) {

            // Passing the held pagination makes loadListWorker use the next-page URL, so the flag
            // and date arguments have no effect here.
            final ReceiptList responseReceipts = loadListWorker(false, null, null, receipts.getPagination());

            if (responseReceipts.getItems() != null) {
                if (this.receipts.getItems() != null) {
                    // New items are appended to a copy, so the list already posted is not changed.
                    List<ReceiptListItem> items = new ArrayList<>(this.receipts.getItems());
                    items.addAll(responseReceipts.getItems());
                    this.receipts.setItems(items);
                } else {
                    this.receipts.setItems(responseReceipts.getItems());
                }
            }

            // Pagination is replaced even when the new page has no items. For example, with 20
            // held and 20 new items the list becomes 40, and if the new pagination has no next
            // URL, later calls do nothing.
            this.receipts.setPagination(responseReceipts.getPagination());

            // The same ReceiptList object is posted again, now holding the new item list and
            // pagination.
            receiptsLiveData.postValue(this.receipts);
        }

    }

    private void loadNextOrdersPageWorker() throws ModuleException {

        if (orders != null && orders.getPagination() != null && orders.getPagination().getNextPageUrl() != null) {

            // No date filters are passed for later pages; the next-page URL is used exactly as the
            // server returned it.
            final ReceiptList responseReceipts = loadListWorker(true, null, null, orders.getPagination());

            if (responseReceipts.getItems() != null) {
                if (this.orders.getItems() != null) {
                    List<ReceiptListItem> items = new ArrayList<>(this.orders.getItems());
                    items.addAll(responseReceipts.getItems());
                    this.orders.setItems(items);
                } else {
                    this.orders.setItems(responseReceipts.getItems());
                }
            }

            // As with receipts, the held pagination always takes the response's value, which
            // decides whether another page can be requested.
            this.orders.setPagination(responseReceipts.getPagination());

            ordersLiveData.postValue(this.orders);
        }

    }

    private void loadNextOrdersArchivePageWorker() throws ModuleException {

        if (ordersArchive != null && ordersArchive.getPagination() != null && ordersArchive.getPagination().getNextPageUrl() != null) {

            // The archive's to-date is not repeated here; later pages depend only on the returned
            // next-page URL.
            final ReceiptList responseReceipts = loadListWorker(true, null, null, ordersArchive.getPagination());

            if (responseReceipts.getItems() != null) {
                if (this.ordersArchive.getItems() != null) {
                    List<ReceiptListItem> items = new ArrayList<>(this.ordersArchive.getItems());
                    items.addAll(responseReceipts.getItems());
                    this.ordersArchive.setItems(items);
                } else {
                    this.ordersArchive.setItems(responseReceipts.getItems());
                }
            }

            this.ordersArchive.setPagination(responseReceipts.getPagination());

            // Posts the same archive object, now holding the combined items and the new
            // pagination.
            ordersArchiveLiveData.postValue(this.ordersArchive);
        }
    }

    /**
     * Makes one request per call: with paging null it asks for a first page of either orders (with
     * the date bounds) or receipts; otherwise it follows paging's next-page URL. It returns the
     * body of a 2xx reply.
     */
    private ReceiptList loadListWorker(boolean orders, String ordersFromDate, String ordersToDate, Pagination paging) throws ModuleException {
        L.log("dnz-state: loadList (receipts/orders)");

        final Token token = getModules().getUserModule().getCurrentToken();

        L.log("dnz-state: loadList (receipts/orders) - isToken=" + (token != null));

        try {
            final Response<ReceiptList> response;

            // The dates are sent only on a first orders page; the receipts first page takes only
            // the token and PAGE_SIZE.
            if (paging == null) {
                if (orders) {
                    response = getRestHandler()
                            .getReceiptService()
                            .getOrdersFirstPage(RestHandler.createHttpAuthToken(token), PAGE_SIZE, ordersFromDate, ordersToDate)
                            .execute();
                } else {
                    response = getRestHandler()
                            .getReceiptService()
                            .getReceiptsFirstPage(RestHandler.createHttpAuthToken(token), PAGE_SIZE)
                            .execute();
                }
            } else {
                // getNextPage receives the whole next-page URL together with the auth header.
                response = getRestHandler()
                        .getReceiptService()
                        .getNextPage(paging.getNextPageUrl(), RestHandler.createHttpAuthToken(token))
                        .execute();
            }

            L.log("dnz-state: loadList (receipts/orders) - " + response.code());

            // A 2xx reply without a body counts as a failure, so callers never receive null from
            // this method.
            if (Utils.isHttpCode20X(response.code()) && response.body() != null) {
                return response.body();
            } else {
                throw ModuleException.create(response);
            }
        } catch (Exception ex) {
            throw ModuleException.create(ex);
        }
    }

    /**
     * This module releases nothing here; its data is cleared only by onLogoutWorker.
     */
    @Override
    public void onCleared() {}
}
