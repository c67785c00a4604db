/*
 * Tracks the table tag the user scanned and that table's bills, drives which bill screen is shown,
 * and places and polls menu orders. A scanned tag enters through onTableTagLoadedFlow, which
 * fetches the table's bills and menu over REST in loadTableFlow. selectBillFlow then picks a
 * selected bill and a screen state, publishing the result through tableContentsLiveData. orderFlow
 * sends a prepare and then a create request and appends the new order to the pending list.
 * updateOrdersWorker later sorts the pending orders into pending, newly accepted and cancelled
 * lists. The async wrappers run these flows on the module executor and publish any ModuleException
 * instead of throwing it.
 */
package com.fenrero.mvvm.viewmodel.modules.table;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.IndividualBill;
import com.fenrero.mvvm.model.MealMenu;
import com.fenrero.mvvm.model.OrderCreate;
import com.fenrero.mvvm.model.OrderPrepare;
import com.fenrero.mvvm.model.OrderStatus;
import com.fenrero.mvvm.model.OrderWrapper;
import com.fenrero.mvvm.model.Subscription;
import com.fenrero.mvvm.model.Table;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.RestaurantService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableState;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class TableModule extends BaseModule {

    /**
     * Tag of the table whose contents last loaded successfully; selectBillFlow uses it to discard
     * a saved TableState that belongs to another table.
     */
    private String currentTableTag = null;
    /**
     * Snapshot of the table contents taken when an individual bill replaces them;
     * onIndividualBillCancelledFlow reads it once and clears it.
     */
    private TableContents tableContentsBeforeIndividualBill = null;

    private final MutableLiveData<TableTag> tableTagLiveData = new MutableLiveData<>();
    private final MutableLiveData<TableContents> tableContentsLiveData = new MutableLiveData<>();
    /**
     * Orders placed in this session that are not yet completed; orderFlow appends to it on the
     * main thread and updateOrdersWorker replaces it after each status poll.
     */
    private final MutableLiveData<List<OrderWrapper>> pendingOrdersLiveData = new MutableLiveData<>();
    /**
     * Orders that became accepted during the last poll; the UI clears it through
     * consumeAcceptedOrdersLiveData after showing them.
     */
    private final MutableLiveData<List<OrderWrapper>> acceptedOrdersLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<OrderWrapper>> cancelledOrdersLiveData = new MutableLiveData<>();

    public TableModule(ModuleContext moduleContext) {
        super(moduleContext);
        // Every individual bill emitted by the POS card apply module reaches setIndividualBill,
        // which may swap the table contents for that bill.
        getModules().getPosCardApplyModule().getIndividualBillLiveData().observeForever(this::setIndividualBill);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
        // Logging out drops the current table, its orders and the per-table state held by the
        // related modules.
        clearTable();
    }

    public LiveData<TableTag> getTableTagLiveData() {
        return tableTagLiveData;
    }

    public LiveData<TableContents> getTableContentsLiveData() {
        return tableContentsLiveData;
    }

    public MutableLiveData<List<OrderWrapper>> getPendingOrdersLiveData() {
        return pendingOrdersLiveData;
    }

    public LiveData<List<OrderWrapper>> getAcceptedOrdersLiveData() {
        return acceptedOrdersLiveData;
    }

    public LiveData<List<OrderWrapper>> getCancelledOrdersLiveData() {
        return cancelledOrdersLiveData;
    }

    /**
     * Looks the id up among the currently published bills; returns null when no table contents
     * have been loaded.
     */
    public Bill getBill(String billId){
        TableContents tableContents = getTableContentsLiveData().getValue();
        if (tableContents != null) {
            return Bill.findBill(billId, tableContents.getBills());
        } else {
            return null;
        }
    }

    public void notifyTableTagChanged() {
        // Reposts the unchanged tag so observers run again after the tag object was changed in
        // place.
        tableTagLiveData.postValue(tableTagLiveData.getValue());
    }

    public String getCurrentTableTag() {
        return currentTableTag;
    }

    public void consumeAcceptedOrdersLiveData(){
        // Posting null marks the accepted orders as handled, so an observer that attaches later
        // does not show them again.
        acceptedOrdersLiveData.postValue(null);
    }

    public void consumeCancelledOrdersLiveData(){
        cancelledOrdersLiveData.postValue(null);
    }

    public void clearTable() {
        // Removes the persisted table state as well, so a later load cannot restore a selected
        // bill from the table being left.
        TableStateManager.clear();
        currentTableTag = null;
        tableContentsBeforeIndividualBill = null;
        tableTagLiveData.postValue(null);
        tableContentsLiveData.postValue(null);
        pendingOrdersLiveData.postValue(null);
        getModules().getPosCardApplyModule().clear();
        getModules().getBillModule().clear();
        getModules().getPayModule().setLastPaymentInfo(null);
        getModules().getLoyaltyModule().setNewVouchers(null);
    }

    public void reloadTableTagFlowAsync(boolean onBackground) {
        // The flag only chooses which AsyncState type the runnable is created with; the reload
        // itself always runs with isPayPending false.
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), onBackground ? AsyncState.Type.PENDING_BACKGROUND : AsyncState.Type.PENDING) {
            @Override
            public void runOnBackground() {
                try {
                    reloadTableTagFlow(false);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void updateOrdersWorkerAsync() {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_BACKGROUND) {
            @Override
            public void runOnBackground() {
                try {
                    updateOrdersWorker();
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void orderFlowAsync(@NonNull Basket.Order order, @Nullable QerkoUrlUtils.UrlTag urlTag, boolean isFromNfc) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    orderFlow(order, urlTag, isFromNfc);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Reuses the tag last stored in tableTagLiveData; when that is null, for example after
     * clearTable, the flow falls through to the scan state.
     */
    public void reloadTableTagFlow(boolean isPayPending) throws ModuleException {
        onTableTagLoadedFlow(tableTagLiveData.getValue(), isPayPending);
    }

    /**
     * Patches the bill list in place after a payment instead of reloading it. With bills [A, B]
     * and oldBillId B, a newBill B2 gives [A, B2] and a null newBill gives [A]; an unknown
     * oldBillId with newBill C gives [A, B, C]. The new bill, or null, becomes the selection.
     * Nothing changes while an individual bill is shown.
     */
    public void onUpdateAfterPaymentWorker(String oldBillId, Bill newBill) {
        if (!isIndividualBill()) {
            TableContents tableContents = tableContentsLiveData.getValue();
            if (tableContents != null) {
                int billIndex = -1;
                for (int i = 0; i < tableContents.getBills().size(); i++) {
                    Bill bill = tableContents.getBills().get(i);
                    String id = bill.getId();
                    // Bills without an id never match, so a payment on such a bill adds newBill as
                    // an extra entry.
                    if (id != null && id.equals(oldBillId)) {
                        billIndex = i;
                        break;
                    }
                }
                if (billIndex != -1) {
                    if (newBill != null) {
                        tableContents.getBills().set(billIndex, newBill);
                    } else {
                        tableContents.getBills().remove(billIndex);
                    }
                } else {
                    if (newBill != null) {
                        tableContents.getBills().add(newBill);
                    }
                }
                tableContents.setSelectedBill(newBill);
                tableContentsLiveData.postValue(tableContents);
            }
        }
    }

    /**
     * Checks run in a fixed order: no tag leads to the scan state, an open individual bill keeps
     * the bill state without any network call, and a tag without a restaurant is logged and
     * rejected. Only a tag that passes all three is published and its table loaded.
     */
    public void onTableTagLoadedFlow(@Nullable TableTag tableTag, boolean isPayPending) throws ModuleException {
        L.log("dnz-state: updateTable");

        //scan asset to view orders
        if (tableTag == null) {
            gotoState(State.BILL_SCAN);
            return;
        }

        //scan asset to view created bill
        if (isIndividualBill()) { //leave individual bill
            L.log("dnz-state: updateTable - individualBill");
            gotoState(State.BILL);
            return;
        }

        //check if logged in
        Token token = getModules().getUserModule().getCurrentToken();
        // A null token means the user is not logged in; the table is then loaded with an anonymous
        // request.
        boolean isToken = token != null;
        L.log("dnz-state: updateTable - isToken=" + isToken);

        try {
            //check restaurant
            if (tableTag.getRestaurant() == null) {
                String msg = Application.getAppString(R.string.bill_scan_tag_restaurant_not_assigned);
                A.createAndLogNonFatalException(msg + " (" + tableTag.getTag() + ")");
                gotoState(State.BILL_SCAN);
                // This exception, like any other raised inside the try, is passed through
                // ModuleException.create by the catch below.
                throw ModuleException.create(false, msg);
            }

            //update live data
            tableTagLiveData.postValue(tableTag);

            //load menu, bills
            loadTableFlow(
                    token,
                    tableTag,
                    null,
                    null,
                    isPayPending
            );
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * An id that is not in the current bills leaves the selection null, so selectBillFlow treats
     * it as a first selection (for example, two bills lead to the bill select state). Errors are
     * logged rather than rethrown.
     */
    public void setSelectedBillFlow(String billId) {
        TableContents tableContents = tableContentsLiveData.getValue();
        if (tableContents != null) {
            tableContents.setSelectedBill(Bill.findBill(billId, tableContents.getBills()));
            try {
                selectBillFlow(tableContents, null, false);
            } catch (ModuleException e) {
                A.logNonFatalException(e);
            }
        }
    }

    /**
     * Restores the table as it was before the individual bill and passes the cancelled bill's id,
     * so selectBillFlow selects that bill if it still exists in the reloaded list. Without a
     * current tag nothing is reloaded.
     */
    public void onIndividualBillCancelledFlow(@NonNull IndividualBill individualBill) throws ModuleException {
        L.log("dnz-state: onIndividualBillCancelled");

        //scan asset to view orders
        if (tableTagLiveData.getValue() == null) {
            return;
        }

        // The snapshot is cleared before loading so that it is used at most once.
        TableContents tableContents = tableContentsBeforeIndividualBill;
        tableContentsBeforeIndividualBill = null;

        loadTableFlow(
                getModules().getUserModule().getCurrentToken(),
                tableTagLiveData.getValue(),
                tableContents,
                individualBill.getBill().getId(),
                false
        );
    }

    /**
     * Fetches the bills for the tag, replaces them in the given or current table contents,
     * attaches the menu and hands over to selectBillFlow. When tmpTableContents is given it is the
     * contents to restore if loading fails before the bills are replaced.
     */
    private void loadTableFlow(
            @Nullable Token token,
            @NonNull TableTag tableTag,
            @Nullable TableContents tmpTableContents,
            @Nullable String cancelledBillId,
            boolean isPayPending
    ) throws ModuleException {
        L.log("dnz-state: updateTableContents");

        //no items url, use the bill from the order data
        if (tableTag.getItemsUrl() == null) {
            List<Bill> bills = new ArrayList<>();
            if (tableTag.getOrderData() != null) {
                bills.add(tableTag.getOrderData().getOrderBill());
            }
            currentTableTag = tableTag.getTag();
            // Prefers the restored snapshot, then the published contents, so the existing
            // selection and mode survive the bill refresh.
            TableContents tableContents = tmpTableContents != null ? tmpTableContents : tableContentsLiveData.getValue();
            if (tableContents == null) {
                tableContents = new TableContents(bills);
            } else {
                tableContents.setBills(bills);
            }
            selectBillFlow(
                    tableContents,
                    cancelledBillId,
                    isPayPending
            );
            return;
        }

        try {
            //load items
            List<Bill> billsData;
            String msg;
            Response<List<Bill>> response = null;
            // With a token the request carries an auth header; without one the same URL is fetched
            // anonymously.
            if (token != null) {
                response = getRestHandler().getTableService()
                        .getTableContent(tableTag.getItemsUrl(), RestHandler.createHttpAuthToken(token)).execute();
            } else {
                response = getRestHandler().getTableService()
                        .getTableContent(tableTag.getItemsUrl()).execute();
            }
            L.log("dnz-state: updateTableContents - " + response.code());
            billsData = response.body();

            // A 200 with a null body also lands here and takes the generic branch. A 502 sends the
            // user back to scanning; 503 and 504 keep the current screen and report the restaurant
            // as offline or having technical issues.
            if (response.code() != 200 || billsData == null) {
                if (response.code() == 502) {
                    gotoState(State.BILL_SCAN);
                    msg = Application.getAppString(R.string.bill_scan_incorrect_items_url);
                    A.createAndLogNonFatalException(msg);
                    throw ModuleException.create(false, msg);
                } else if (response.code() == 503) {
                    msg = Application.getAppString(R.string.bill_scan_restaurant_offline);
                    // The tag always has a restaurant here, since tableTagLiveData is only given a
                    // tag after onTableTagLoadedFlow has checked for one.
                    A.createAndLogNonFatalException(msg + " (" + tableTag.getRestaurant().getId() + ")");
                    throw ModuleException.create(false, msg);
                } else if (response.code() == 504) {
                    msg = Application.getAppString(R.string.bill_scan_restaurant_technical_issues);
                    A.createAndLogNonFatalException(msg + " (" + tableTag.getRestaurant().getId() + ")");
                    throw ModuleException.create(false, msg);
                } else {
                    throw ModuleException.create(response, "tag=" + tableTag.getTag());
                }
            }

            // Bills that fail the subscription check are not shown; the user returns to scanning
            // with a user-visible error.
            if (!Subscription.checkSubscriptions(billsData)) {
                gotoState(State.BILL_SCAN);
                msg = Application.getAppString(R.string.bill_scan_invalid_subscription);
                throw ModuleException.create(true, msg);
            }

            // Set only after a successful load, so selectBillFlow compares the saved state against
            // the table just loaded.
            currentTableTag = tableTag.getTag();

            A.logEvent("table_loaded", A.createTableParams(tableTag));

            //update live data
            TableContents tableContents = tmpTableContents;
            // Clearing the local marks that the bills were fetched; the finally block restores the
            // snapshot only when a failure happened before this point.
            tmpTableContents = null;
            if (tableContents == null) {
                tableContents = tableContentsLiveData.getValue();
            }
            if (tableContents == null) {
                tableContents = new TableContents(billsData);
            } else {
                tableContents.setBills(billsData);
            }
            // A missing or failed menu yields null and does not fail the table load.
            tableContents.setMenu(loadMenuWorker(tableTag));

            selectBillFlow(
                    tableContents,
                    cancelledBillId,
                    isPayPending
            );
        } catch (Exception e) {
            throw ModuleException.create(e);
        } finally {
            // Example: an individual bill is cancelled and the bills request then fails; the
            // previous contents are reposted and the bill state is entered, after any state change
            // made by the failing branch.
            if (tmpTableContents != null) {
                //restore previous table contents
                tableContentsLiveData.postValue(tmpTableContents);
                gotoState(State.BILL);
            }
        }
    }

    /**
     * Chooses the bill and screen. A bill from a cancelled individual bill comes first; then a
     * first-time selection comes from saved state or the number of bills; otherwise the previously
     * selected bill is re-checked against the reloaded list.
     */
    private void selectBillFlow(
            @NonNull TableContents tableContents,
            @Nullable String cancelledBillId,
            boolean isPayPending
    ) throws ModuleException {

        TableState tableState = TableStateManager.load();
        // Saved state from a different tag is ignored, so it cannot select a bill of another
        // table.
        if (tableState != null && !tableState.getTag().equals(getCurrentTableTag())) {
            tableState = null;
        }

        List<Bill> bills = tableContents.getBills();
        Bill selectedBill;

        //cancelled individual bill
        if (cancelledBillId != null) {
            //previously selected individual bill was cancelled, fallback, select it
            selectedBill = Bill.findBill(cancelledBillId, bills);
            if (selectedBill != null) {
                tableContents.setMultiBillMode(true);
                tableContents.setSelectedBill(selectedBill);
                tableContentsLiveData.postValue(tableContents);
                gotoState(State.BILL);
                return;
            }
        }

        //no bill selected (first time)
        if (tableContents.getSelectedBill() == null) {
            // A saved bill id that no longer exists means that bill was closed, so the user is
            // sent back to scanning with the bill closed message.
            if (tableState != null && tableState.getSelectedBillId() != null) {
                //select bill from saved state
                selectedBill = Bill.findBill(tableState.getSelectedBillId(), bills);
                if (selectedBill != null) {
                    tableContents.setSelectedBill(selectedBill);
                    tableContentsLiveData.postValue(tableContents);
                    gotoState(State.BILL);
                    return;
                } else {
                    gotoState(State.BILL_SCAN);
                    throw ModuleException.create(false, false, Application.getAppString(R.string.bill_closed_msg));
                }
            } else {
                //select bill or bills
                if (bills.size() == 0) {
                    tableContentsLiveData.postValue(tableContents);
                    gotoState(State.BILL);
                } else if (bills.size() == 1) {
                    tableContents.setMultiBillMode(false);
                    tableContents.setSelectedBill(bills.get(0));
                    tableContentsLiveData.postValue(tableContents);
                    gotoState(State.BILL);
                } else {
                    tableContents.setMultiBillMode(true);
                    tableContentsLiveData.postValue(tableContents);
                    gotoState(State.BILL_SELECT);
                }
                return;
            }
        }

        //a bill was selected
        selectedBill = Bill.findBill(tableContents.getSelectedBill().getId(), bills);
        if (selectedBill == null) { //is now closed
            // During a pending payment a vanished bill is expected, so the bill screen stays open
            // with no selection instead of raising an error.
            if (isPayPending) { //pay pending, select empty bill
                tableContents.setSelectedBill(null);
                tableContentsLiveData.postValue(tableContents);
                gotoState(State.BILL);
                return;
            }
            // Example: in single-bill mode bill A closes and the server now returns B and C;
            // multi-bill mode is turned on and the selection screen is shown. With one bill or
            // fewer, or already in multi-bill mode, the closed message is raised instead.
            if (tableContents.isMultiBillMode() || bills.size() <= 1) {
                gotoState(State.BILL_SCAN);
                throw ModuleException.create(false, false, Application.getAppString(R.string.bill_closed_msg));
            } else { //select bills
                tableContents.setMultiBillMode(true);
                tableContents.setSelectedBill(null);
                tableContentsLiveData.postValue(tableContents);
                gotoState(State.BILL_SELECT);
                return;
            }
        } else { //is open
            tableContents.setSelectedBill(selectedBill);
            tableContentsLiveData.postValue(tableContents);
            gotoState(State.BILL);
        }
    }

    @Nullable
    private MealMenu loadMenuWorker(@NonNull TableTag tableTag) {
        L.log("dnz-state: loadMenuWorker");
        MealMenu mealMenu = null;

        //not available
        if (tableTag.getRestaurant().getDeliveryInfo("toTable") == null
            && tableTag.getRestaurant().getDeliveryInfo("toBill") == null) {
            return null;
        }

        //load menu
        try {
            Response<MealMenu> response = getRestHandler().getRestaurantService()
                    .getRestaurantMealMenu(
                            tableTag.getRestaurant().getId(),
                            "toTable,toBill",
                            TimeUtils.getMenuDate(),
                            null != tableTag.getTable() ? tableTag.getTable().getCode() : "").execute();
            L.log("dnz-state: loadMenuWorker - " + response.code());
            mealMenu = response.body();
            if (response.code() != 200 || mealMenu == null) {
                if (response.code() == 404) {
                    return null;
                } else {
                    throw ModuleException.create(response);
                }
            }
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }

        return mealMenu;
    }

    /**
     * Requires a current tag and either a selected bill with an id or a table. When a scanned URL
     * tag is given, the scan must match the current table code or list the selected bill;
     * otherwise a mismatch message is raised, worded for NFC when isFromNfc is set. The order is
     * then prepared and created in two requests.
     */
    private void orderFlow(
            @NonNull Basket.Order order,
            @Nullable QerkoUrlUtils.UrlTag urlTag,
            boolean isFromNfc
    ) throws ModuleException {
        L.log("dnz-state: orderWorker");

        //check authentication
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: orderWorker - isToken=" + (token != null));

        //validate tag
        TableTag tableTag = getTableTagLiveData().getValue();
        if (tableTag == null) {
            throw ModuleException.create(true, Application.getAppString(R.string.error));
        }
        Table table = tableTag.getTable();
        TableContents tableContents = getTableContentsLiveData().getValue();
        Bill bill = tableContents != null ? tableContents.getSelectedBill() : null;
        if (bill == null || bill.getId() == null) {
            if (table == null) { //not table or bill
                throw ModuleException.create(true, Application.getAppString(R.string.error));
            }
        }

        //check that the scanned tag matches the current table or bill
        if (urlTag != null) {
            // The URL tag is resolved against the restaurant of the order.
            urlTag.setRestaurantId(order.getRestaurant().getId());
            TableTag loadedTableTag = getModules().getUrlTagModule().loadUrlTagWorker(urlTag);
            // Table codes are compared only when both the current and the scanned tag have a
            // table; otherwise the selected bill must appear among the scanned tag's bills.
            if (table != null && loadedTableTag.getTable() != null) { //check table
                if (!loadedTableTag.getTable().getCode().equals(table.getCode())) {
                    throw ModuleException.create(
                            false,
                            Application.getAppString(
                                    !isFromNfc
                                            ? R.string.bill_menu_order_confirm_mismatch
                                            : R.string.bill_menu_order_confirm_mismatch_nfc
                            )
                    );
                }
            } else if (bill != null && bill.getId() != null) { //check bill
                boolean found = false;
                // Loads the bills through the scanned tag's items URL, not the current one.
                for (Bill tmp : loadTableItemsWorker(token, loadedTableTag)) {
                    if (bill.getId().equals(tmp.getId())) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    throw ModuleException.create(
                            false,
                            Application.getAppString(
                                    !isFromNfc
                                            ? R.string.bill_menu_order_confirm_mismatch
                                            : R.string.bill_menu_order_confirm_mismatch_nfc
                            )
                    );
                }
            } else {
                throw ModuleException.create(true, Application.getAppString(R.string.error));
            }
        }

        //create and send order
        try {
            OrderPrepare orderPrepare = new OrderPrepare();
            // A null order id asks the server to prepare a new order; the id it returns is set
            // before the create request.
            orderPrepare.setOrderId(null); //new
            orderPrepare.setItems(order.getProducts());

            OrderPrepare.OrderDelivery delivery;
            // A selected bill with an id receives the order directly, with the table code added
            // when known; otherwise the order goes to the table, whose presence the checks above
            // guarantee.
            if (bill != null && bill.getId() != null) {
                //send order to bill
                delivery = new OrderPrepare.OrderDelivery("toBill");
                if (table != null) {
                    delivery.getToBillData().setTableCode(table.getCode());
                }
                delivery.getToBillData().setBillId(bill.getId());
                orderPrepare.setOrderDelivery(delivery);
            } else {
                //send order to table
                delivery = new OrderPrepare.OrderDelivery("toTable");
                delivery.getToTableData().setTableCode(table.getCode());
                orderPrepare.setOrderDelivery(delivery);
            }

            Response<RestaurantService.OrderPrepareResponse> response;
            response = getRestHandler().getRestaurantService()
                    .prepareOrder(
                            RestHandler.createHttpAuthToken(token),
                            order.getRestaurant().getId(),
                            new RestaurantService.OrderPrepareRequest(orderPrepare)
                    )
                    .execute();
            L.log("dnz-state: orderWorker (prepare) - " + response.code());
            if (response.code() != 200 || response.body() == null) {
                throw ModuleException.create(response);
            }
            RestaurantService.OrderPrepareResponse orderPrepareResponse = response.body();
            orderPrepare.setOrderId(orderPrepareResponse.getOrderId());

            Response<OrderCreate> responseCreate = getRestHandler().getRestaurantService()
                    .createOrder(
                            RestHandler.createHttpAuthToken(token),
                            order.getRestaurant().getId(),
                            new RestaurantService.OrderCreateRequest(orderPrepare)
                    )
                    .execute();
            L.log("dnz-state: orderWorker (create) - " + responseCreate.code());
            if (responseCreate.code() != 200 || responseCreate.body() == null) {
                throw ModuleException.create(responseCreate);
            } else {
                OrderCreate orderCreate = responseCreate.body();
                OrderWrapper orderWrapper = new OrderWrapper(
                        tableTag,
                        order,
                        orderPrepare,
                        orderCreate,
                        OrderStatus.createInitialStatus(orderCreate)
                );
                // Appends on the main thread to a copy of the current list or starts one, so each
                // order reads the list left by the previous one.
                new Handler(Looper.getMainLooper()).post(() -> {
                    List<OrderWrapper> orders = pendingOrdersLiveData.getValue();
                    orders = orders == null ? new ArrayList<>() : new ArrayList<>(orders); //create initial orders
                    orders.add(orderWrapper);
                    pendingOrdersLiveData.setValue(orders);
                });

                // An order accepted immediately triggers a full reload so its items show on the
                // bill; this reload runs on the current thread while the pending-list append waits
                // for the main thread.
                if (new OrderStatus(orderCreate.getStatus()).wasAccepted()) {
                    //reload table contents
                    reloadTableTagFlow(false);
                } else {
                    //select bill state
                    gotoState(State.BILL);
                }
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * Polls statuses for the pending orders and rebuilds three lists. Example: pending o1, not
     * accepted before, now reported accepted, and o2 now "Completed". The result is pending [o1],
     * accepted [o1] and cancelled []. Orders missing from the response are not carried into the
     * new pending list.
     */
    private void updateOrdersWorker() throws ModuleException {
        List<OrderWrapper> oldOrders = pendingOrdersLiveData.getValue();

        //pending + updated + completed
        List<OrderStatus> allOrders = getOrdersStatusesWorker(oldOrders);

        // Null is treated as an empty list only after the fetch, which handles null itself by
        // skipping the request.
        if (oldOrders == null) {
            oldOrders = new ArrayList<>();
        }

        //map id -> order
        Map<String, OrderWrapper> ordersMap = new HashMap<>();
        for (OrderWrapper orderWrapper : oldOrders) {
            // If two wrappers share an order id, the later one in the list is the one matched.
            ordersMap.put(orderWrapper.getOrderId(), orderWrapper);
        }

        //split into pending, newly accepted and cancelled orders
        List<OrderWrapper> newPendingOrders = new ArrayList<>();
        List<OrderWrapper> newCordersWrapper;
        List<OrderWrapper> newCancelledOrders;
        newCordersWrapper = new ArrayList<>();
        newCancelledOrders = new ArrayList<>();
        for (OrderStatus orderStatus : allOrders) {
            OrderWrapper orderWrapper = ordersMap.get(orderStatus.getId());
            // Statuses for orders not placed in this session are skipped.
            if (orderWrapper == null) {
                continue;
            }

            // Holds true for every status other than "Completed", and decides whether the order
            // stays in the pending list.
            boolean isCompleted = !"Completed".equals(orderStatus.getStatus());
            boolean isCancelled = "Cancelled".equals(orderStatus.getStatus());

            if (isCancelled) {
                orderWrapper.setOrderStatus(orderStatus);
                newCancelledOrders.add(orderWrapper);
            } else {
                //if status has been modified
                //notify user
                boolean wasAccepted = orderWrapper.getOrderStatus().wasAccepted();
                // Only a change from not accepted to accepted counts, so an already accepted order
                // is reported once.
                if (!wasAccepted && orderStatus.wasAccepted()) {
                    newCordersWrapper.add(orderWrapper);
                }
                orderWrapper.setOrderStatus(orderStatus);

                //keep only orders that are not completed in the pending list
                if (isCompleted) {
                    newPendingOrders.add(orderWrapper);
                }
            }
        }

        //update live data (update ui lists)
        pendingOrdersLiveData.postValue(newPendingOrders);
        acceptedOrdersLiveData.postValue(newCordersWrapper);
        cancelledOrdersLiveData.postValue(newCancelledOrders);
    }

    /**
     * Sends the ids of all given orders in a single request. A null or empty list returns an empty
     * list with no request, and a response without statuses also gives an empty list.
     */
    private List<OrderStatus> getOrdersStatusesWorker(@Nullable List<OrderWrapper> orders) throws ModuleException {
        L.log("dnz-state: getOrdersStatusesWorker");
        if (orders != null && !orders.isEmpty()) {
            Token token = getModules().getUserModule().getCurrentToken();
            L.log("dnz-state: getOrdersStatusesWorker - isToken=" + (token != null));
            List<String> ordersId = Utils.map(orders, (orderWrapper, i) -> orderWrapper.getOrderId());
            try {
                Response<OrderStatus.OrderStatusList> response = getRestHandler().getRestaurantService()
                        .getOrderStatuses(RestHandler.createHttpAuthToken(token), ordersId).execute();
                L.log("dnz-state: getOrdersStatusesWorker - " + response.code());
                if (response.code() != 200 || response.body() == null) {
                    throw ModuleException.create(response);
                }
                List<OrderStatus> statuses = response.body().getStatuses();
                return statuses == null ? new LinkedList<>() : statuses;
            } catch (Exception e) {
                throw ModuleException.create(e);
            }
        } else {
            return new LinkedList<>();
        }
    }

    /**
     * Makes the same bills request as loadTableFlow but changes no state and has no special status
     * handling; any non-200 code or null body fails.
     */
    private List<Bill> loadTableItemsWorker(@Nullable Token token, @NonNull TableTag tableTag) throws ModuleException {
        L.log("dnz-state: loadTableItemsWorker");
        try {
            List<Bill> billsData;
            Response<List<Bill>> response = null;
            if (token != null) {
                response = getRestHandler().getTableService()
                        .getTableContent(tableTag.getItemsUrl(), RestHandler.createHttpAuthToken(token)).execute();
            } else {
                response = getRestHandler().getTableService()
                        .getTableContent(tableTag.getItemsUrl()).execute();
            }
            L.log("dnz-state: loadTableItemsWorker - " + response.code());
            billsData = response.body();
            if (response.code() != 200 || billsData == null) {
                throw ModuleException.create(response);
            }
            return billsData;
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }

    /**
     * An individual bill without a form replaces the table contents, after the current contents
     * are saved for restoring on cancellation. A null bill or one that has a form leaves
     * everything unchanged.
     */
    private void setIndividualBill(IndividualBill individualBill) {
        if (individualBill != null && individualBill.getForm() == null) {
            tableContentsBeforeIndividualBill = tableContentsLiveData.getValue();
            tableContentsLiveData.postValue(new TableContents(individualBill));
        }
    }

    /**
     * Individual-bill mode is read from the published contents, so it ends when other contents are
     * posted.
     */
    private boolean isIndividualBill() {
        TableContents tableContents = tableContentsLiveData.getValue();
        return tableContents != null && tableContents.isIndividualBill();
    }
}
