/*
 * Keeps the bill shown at a table in step with the guest's choices and with a saved TableState.
 * init picks the selected bill, restores its saved item selections, POS card, discount and tip,
 * and builds a fresh UiBill. Each user handler then changes uiBill, reruns BillCalculator and
 * calls updateUi, which writes the selection back into TableState before publishing uiBill.
 * Upcharges are worked out on the executor and posted as CalculateUpchargesState messages tagged
 * with the UiBill instance id. The observer set up in the constructor applies only messages for
 * the current UiBill, so results for a replaced UiBill are dropped.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.math.DnzScaleContext;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.view.tip.TipManagerView;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Discount;
import com.fenrero.mvvm.model.OrderWrapper;
import com.fenrero.mvvm.model.PosCard;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.TableService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.table.TableContents;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableState;
import com.fenrero.mvvm.viewmodel.modules.table.state.TableStateManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Response;

public class BillModule extends BaseModule {
    /**
     * The calculation scale never changes, while the tip and bill scales are replaced from the
     * bill's currency scales in init and reset in clear. BillCalculator takes all three at
     * construction, so it is rebuilt each time they change.
     */
    private final DnzScaleContext calculationScaleContext = DnzScaleContext.DEFAULT_CALCULATION;
    private DnzScaleContext tipScaleContext = DnzScaleContext.DEFAULT_TIP;
    private DnzScaleContext billScaleContext = DnzScaleContext.DEFAULT_CURRENCY;

    private Restaurant restaurant;
    private List<Bill> bills = new ArrayList<>();
    private Bill bill = new Bill();
    /**
     * bill and uiBill are replaced together in init and clear; the empty default has no bill id,
     * so upcharge work skips it.
     */
    private UiBill uiBill = UiBill.getEmptyDefault(null);
    /**
     * Raised on the calling thread and read on the background thread, hence volatile; only the
     * most recent request may start its worker.
     */
    private volatile long currentUpchargesExecId = 0;
    private BillCalculator billCalculator = new BillCalculator(calculationScaleContext, tipScaleContext, billScaleContext);

    /**
     * Not reset by clear or init; it is passed to every calculate call, so a chosen card carries
     * over to the next bill.
     */
    private Card selectedPaymentMethod;

    private final MutableLiveData<UiBill> uiBillLiveData = new MutableLiveData<>(uiBill);
    /**
     * Carries upcharge results from the background worker through postValue; the null posted by
     * clear is ignored by the observer.
     */
    private final MutableLiveData<CalculateUpchargesState> calculateUpchargesStateLiveData = new MutableLiveData<>();

    private TableState tableState;

    public BillModule(ModuleContext moduleContext) {
        super(moduleContext);
        // Loaded once here so that init can reuse it when the current table tag matches.
        tableState = TableStateManager.load();

        // postValue delivers on the main thread, so this observer changes uiBill on the same
        // thread as the user handlers.
        calculateUpchargesStateLiveData.observeForever(newCalculateUpchargesState -> {
            if (newCalculateUpchargesState == null) return; // ignored
            // Needs a real bill id on both bill and uiBill, and an instance id matching the
            // current uiBill; a result computed for a UiBill that init or clear has since replaced
            // is dropped here.
            if (bill.getId() != null && uiBill.getBillId() != null &&
                    newCalculateUpchargesState.instanceId.equals(uiBill.getInstanceId())) {

                // Only IDLE messages carry an upcharge list; LOADING and ERROR update just the
                // state.
                if (CalculateUpchargesState.STATE_IDLE.equals(newCalculateUpchargesState.state)) {
                    uiBill.updateUpcharges(newCalculateUpchargesState.instanceId, newCalculateUpchargesState.state, newCalculateUpchargesState.upcharges);
                } else {
                    uiBill.updateUpcharges(newCalculateUpchargesState.instanceId, newCalculateUpchargesState.state);
                }

                // The third calculate argument is true only in init and the item-selection
                // handlers; everywhere else it is false, as here.
                billCalculator.calculate(uiBill, selectedPaymentMethod, false);
                updateUi();
            }
        });
    }

    @Override
    public void onCleared() {
        clear();
    }

    @Override
    public void onLogoutWorker() {
        clear();
    }

    public LiveData<UiBill> getUiBillLiveData() {
        return uiBillLiveData;
    }

    public void initWith(Restaurant restaurant, TableContents tableContents) {
        init(restaurant, tableContents);
    }

    public TableState getTableState() {
        return tableState;
    }

    /**
     * Returns null when there is no table state, and otherwise looks up the entry for the current
     * bill id, which may also be absent.
     */
    public TableState.BillState getBillState() {
        if (tableState != null) {
            return tableState.getBillState(bill.getId());
        }
        return null;
    }

    /**
     * restaurant is kept, so the default bill and empty UiBill use the last restaurant. The scale
     * contexts are reset before the calculator is rebuilt so it uses the defaults. postValue is
     * used because onLogoutWorker may call this off the main thread, and posting null replaces any
     * upcharge result still waiting to be delivered.
     */
    public void clear() {
        tipScaleContext = DnzScaleContext.DEFAULT_TIP;
        billScaleContext = DnzScaleContext.DEFAULT_CURRENCY;
        tableState = null;
        bills.clear();
        bill = Bill.getDefaultBill(restaurant);
        uiBill = UiBill.getEmptyDefault(restaurant);
        billCalculator = new BillCalculator(calculationScaleContext, tipScaleContext, billScaleContext);
        uiBillLiveData.postValue(uiBill);
        calculateUpchargesStateLiveData.postValue(null);
    }


    public void setCheckedToAll(boolean isChecked) {
        for (UiBillItem uiBillItem : uiBill.getUiBillItems()) {
            uiBillItem.setChecked(isChecked);
        }

        billCalculator.calculate(uiBill, selectedPaymentMethod, true);
        updateUi();
    }

    /**
     * Behaves exactly like the one-argument onSplittableItemClick: flip the item, then
     * recalculate.
     */
    public void onNonSplittableItemClick(UiBillItem uiBillItem) {
        uiBillItem.toggle();
        billCalculator.calculate(uiBill, selectedPaymentMethod, true);
        updateUi();
    }

    public void onSplittableItemClick(UiBillItem uiBillItem) {
        uiBillItem.toggle();
        billCalculator.calculate(uiBill, selectedPaymentMethod, true);
        updateUi();
    }

    /**
     * Steps the selected quantity by the item's minimum quantity and clamps it to the range from
     * zero to the full quantity. With quantity 3 and minimum 0.5, a selection of 2.75 stepped up
     * gives 3.25 and is clamped to 3; a selection of 0.25 stepped down gives -0.25 and becomes 0.
     * A direction of 0 keeps the quantity but still recalculates.
     */
    public void onSplittableItemClick(UiBillItem uiBillItem, int direction) {
        BigDecimal selectedQuantity = uiBillItem.getSelectedQuantity();
        if (direction > 0) {
            selectedQuantity = selectedQuantity.add(uiBillItem.item.getMinQuantityNumber());
            if (selectedQuantity.compareTo(uiBillItem.item.getQuantityNumber()) >= 0) {
                selectedQuantity = uiBillItem.item.getQuantityNumber();
            }
        } else if (direction < 0) {
            selectedQuantity = selectedQuantity.subtract(uiBillItem.item.getMinQuantityNumber());
            if (selectedQuantity.signum() <= 0) {
                selectedQuantity = BigDecimal.ZERO;
            }
        }

        uiBillItem.setSelectedQuantity(selectedQuantity);
        billCalculator.calculate(uiBill, selectedPaymentMethod, true);
        updateUi();
    }

    /**
     * A POS card and a discount exclude each other; choosing a card clears the discount and
     * disables tip and terms, matching how init sets these flags.
     */
    public void onPosCardSelected(PosCard selectedPosCard) {
        uiBill.getUiPosCard().setSelectedPosCard(selectedPosCard);
        uiBill.getUiDiscount().setSelectedDiscount(null);
        uiBill.getUiTip().setEnabled(false);
        uiBill.getUiTerms().setEnabled(false);
        billCalculator.calculate(uiBill, selectedPaymentMethod, false);
        updateUi();
    }

    public void onDiscountSelected(Discount selectedDiscount) {
        uiBill.getUiDiscount().setSelectedDiscount(selectedDiscount);
        uiBill.getUiPosCard().setSelectedPosCard(null);
        uiBill.getUiTip().setEnabled(true);
        uiBill.getUiTerms().setEnabled(true);
        billCalculator.calculate(uiBill, selectedPaymentMethod, false);
        updateUi();
    }

    /**
     * Restores the state with neither a POS card nor a discount, which is the only state where tip
     * and terms are enabled again after a card was chosen.
     */
    public void onPosCardDiscountCleared() {
        uiBill.getUiPosCard().setSelectedPosCard(null);
        uiBill.getUiDiscount().setSelectedDiscount(null);
        uiBill.getUiTip().setEnabled(true);
        uiBill.getUiTerms().setEnabled(true);
        billCalculator.calculate(uiBill, selectedPaymentMethod, false);
        updateUi();
    }

    @Deprecated
    public void onFastCheckoutFeeDisabled() {
        // The flag is written to the bill state by saveState and read back by init.
        uiBill.setFastCheckoutFeeDisabled(true);
        billCalculator.calculate(uiBill, selectedPaymentMethod, false);
        updateUi();
    }

    /**
     * Nothing changes when the new card is the same instance or has the same non-null id. Two null
     * cards count as the same instance and are skipped. Two different cards that both have null
     * ids do not match, so the new one replaces the old.
     */
    public void onPaymentMethodSelected(Card selectedCard) {
        String newCardId = selectedCard != null ? selectedCard.getId() : null;
        String oldCardId = selectedPaymentMethod != null ? selectedPaymentMethod.getId() : null;

        boolean instanceEquals = selectedPaymentMethod == selectedCard;
        boolean valueEquals = newCardId != null && newCardId.equals(oldCardId);
        if (!instanceEquals && !valueEquals) {
            this.selectedPaymentMethod = selectedCard;
            billCalculator.calculate(uiBill, selectedPaymentMethod, false);
            updateUi();
        }
    }

    public void onWasSummaryAutomaticallyShown() {
        uiBill.setWasSummaryAutomaticallyShown(true);
        updateUi();
    }

    public void onTipViewChanged(int newSelectedBtn, BigDecimal selectedBtnPercent, BigDecimal enteredValue) {
        uiBill.getUiTip().setSelectedBtn(newSelectedBtn);
        uiBill.getUiTip().setSelectedBtnRatio(selectedBtnPercent);
        // A cleared entry is stored as zero rather than null, because saveState calls
        // toPlainString on the exact value.
        if (enteredValue != null) {
            uiBill.getUiTip().setValue(enteredValue);
        } else {
            uiBill.getUiTip().setValue(BigDecimal.ZERO);
        }

        billCalculator.calculate(uiBill, selectedPaymentMethod, false);
        updateUi();
    }

    public void onPendingOrdersChanged() {
        // Saves only the state, without publishing, so the table module's current pending orders
        // are written into TableState.
        saveState(true);
    }

    /**
     * There are three paths: with no bill id it returns at once. With an empty bill every upcharge
     * is zeroed and marked IDLE on the calling thread, with no request. Otherwise the worker is
     * queued on the executor.
     */
    public void calculateUpchargesWorkerAsync(final boolean showError) {
        if (uiBill.getBillId() == null) {
            L.log("dnz-state: calculateUpchargesWorkerAsync - dummy bill");
            return; // dummy bill
        }

        if (uiBill.isBillEmpty()) {
            for (UiUpcharges.UiUpcharge uiUpcharge : uiBill.getUiUpcharges().getUiUpcharges()) {
                uiUpcharge.setAmount(BigDecimal.ZERO);
            }

            uiBill.updateUpcharges(uiBill.getInstanceId(), CalculateUpchargesState.STATE_IDLE);
            billCalculator.calculate(uiBill, selectedPaymentMethod, false);
            updateUi();

            return;
        }
        // Each call claims a new id. A queued task whose id has been superseded by the time it
        // runs returns without work. The check is made once, before the worker starts.
        final long myExecId = ++currentUpchargesExecId;
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                // a newer request has superseded this one
                if (myExecId != currentUpchargesExecId) {
                    return;
                }
                try {
                    // When showError is false the worker logs failures and returns, so only errors
                    // of requests made with showError true reach publishModuleException.
                    calculateUpchargesWorker(showError);
                } catch (ModuleException e) {
                    BillModule.this.getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void pay(Card card) {
        // Passing false makes saveState always store explicit item states, with no shorthand for
        // select-all, before the pay flow starts.
        saveState(false);
        TableTag tableTag = getModules().getTableModule().getTableTagLiveData().getValue();
        // When the table module has no tag value, no payment flow starts.
        if (tableTag != null) {
            getModules().getPayModule().payFlowAsync(tableTag, bill, uiBill, card);
        }
    }

    private void init(Restaurant restaurant, TableContents tableContents) {
        this.restaurant = restaurant;

        // Without table contents the module falls back to an empty bill list and the restaurant's
        // default bill.
        if (tableContents != null) {
            bills = tableContents.getBills();
            this.bill = tableContents.getSelectedBill() != null ? tableContents.getSelectedBill() : Bill.getDefaultBill(restaurant);
        } else {
            bills = new ArrayList<>();
            this.bill = Bill.getDefaultBill(restaurant);
        }

        final boolean isBillStateCreated;
        TableState.BillState billState;

        String currentTableTag = getModules().getTableModule().getCurrentTableTag();
        // A new TableState is made when there is none or its tag differs from the current table.
        // The same tag keeps the loaded state and passes it the current bills. No table tag drops
        // the state, which turns off all persistence in saveState.
        if (currentTableTag != null) {
            if (tableState == null || !tableState.getTag().equals(currentTableTag)) {
                tableState = new TableState(restaurant != null ? restaurant.getId() : null, currentTableTag);
            } else {
                tableState.keepBills(bills);
            }
        } else {
            tableState = null;
        }

        if (tableState != null) {
            tableState.setSelectedBillId(bill.getId());
            billState = getBillState();
            if (billState == null) {
                // New bill states start with an empty item list for partial-payment bills and null
                // otherwise. These are the two shorthand encodings saveState writes: an empty list
                // for a partial-payment bill with no items, and null when all items are selected.
                billState = new TableState.BillState(
                        bill.getId(),
                        bill.isAllowPartialPayment() ? new LinkedList<>() : null,
                        null,
                        null,
                        false,
                        false
                );

                tableState.addBillState(billState);
                isBillStateCreated = true;
            } else {
                isBillStateCreated = false;
            }
        } else {
            isBillStateCreated = false;
            billState = null;
        }


        billScaleContext = new DnzScaleContext(bill.getCurrencyScale());
        tipScaleContext = new DnzScaleContext(bill.getCurrencyTipScale(), DnzScaleContext.DEFAULT_TIP_ROUNDING_MODE);


        // Item rows are built after tableState and its bill entry exist, so saved selections can
        // be applied.
        List<UiBillItem> uiBillItems = BillItemsPreprocessor.preprocessBillItems(bill, tableState, tableContents);
        PosCard selectedPosCard = null;
        {
            // The saved POS card is matched by id against the bill's current offers; an id no
            // longer offered leaves no card selected.
            if (billState != null) {
                final String selectedPosCardId = billState.getSelectedPosCardId();
                if (selectedPosCardId != null) {
                    if (bill.getAvailablePosCards() != null) {
                        for (PosCard posCard : bill.getAvailablePosCards()) {
                            if (selectedPosCardId.equals(posCard.getId())) {
                                selectedPosCard = posCard;
                                break;
                            }
                        }
                    }
                }
            }
            // Only a freshly created bill state gets the first offered POS card as default. An
            // existing state whose card id is null keeps no card, so a card the user cleared is
            // not selected again.
            if (isBillStateCreated && selectedPosCard == null) {
                if (bill.getAvailablePosCards() != null && bill.getAvailablePosCards().size() > 0) {
                    selectedPosCard = bill.getAvailablePosCards().get(0);
                }
            }
        }
        boolean isTipEnabled = selectedPosCard == null;
        boolean isTermEnabled = selectedPosCard == null;

        Discount defaultSelectedDiscount = null;
        {
            // A saved discount is restored only when no POS card is selected, keeping the two
            // exclusive.
            if (billState != null && selectedPosCard == null) {
                final String selectedDiscountId = billState.getSelectedDiscountId();
                if (selectedDiscountId != null) {
                    if (bill.getDiscountOffers() != null) {
                        for (Discount discount : bill.getDiscountOffers()) {
                            if (selectedDiscountId.equals(discount.getId())) {
                                defaultSelectedDiscount = discount;
                                break;
                            }
                        }
                    }
                }
            }
        }


        final BigDecimal tipRatio;
        // Without a restaurant, tip handling is treated as "NONE".
        final String tipHandling = restaurant != null ? restaurant.getTipHandling() : "NONE";
        final String effectiveTipHandling;
        int selectedBtn;
        final BigDecimal value;
        {
            // NORMAL and NORMAL_NO_DEFAULT restore the saved tip button and value. INFO, when tips
            // are allowed, forces the exact-value button with zero. Every other case, or a bill
            // that disallows tips, becomes "NONE" with the exact-value button and zero.
            if (bill.isAllowTip() && ("NORMAL".equals(tipHandling) || "NORMAL_NO_DEFAULT".equals(tipHandling))) {
                effectiveTipHandling = tipHandling;
                if (tableState != null && tableState.getTipState() != null) {
                    selectedBtn = tableState.getTipState().getSelectedBtn();
                    // button 4 holds an exact tip value
                    if (selectedBtn == TipManagerView.SELECTION_OTHER) {
                        // The saved value is the plain-string form written by saveState, parsed
                        // back into a BigDecimal.
                        value = new BigDecimal(tableState.getTipState().getValue());
                    } else {
                        value = BigDecimal.ZERO;
                        // A saved button that has no ratio under the current tip handling falls
                        // back to that handling's default button.
                        if (TipManagerView.getBtnRatio(tipHandling, selectedBtn) == null) {
                            selectedBtn = TipManagerView.getDefaultSelectionForTipHandling(tipHandling);
                        }
                    }
                } else {
                    selectedBtn = TipManagerView.getDefaultSelectionForTipHandling(tipHandling);
                    value = BigDecimal.ZERO;
                }
            } else if (bill.isAllowTip() && "INFO".equals(tipHandling)) {
                effectiveTipHandling = tipHandling;
                selectedBtn = TipManagerView.SELECTION_OTHER;
                value = BigDecimal.ZERO;
            } else {
                effectiveTipHandling = "NONE";
                selectedBtn = TipManagerView.SELECTION_OTHER;
                value = BigDecimal.ZERO;
            }

            // Derived from the effective handling, so a "NONE" bill looks up its ratio under
            // "NONE" rather than under the restaurant's setting.
            tipRatio = TipManagerView.getBtnRatio(effectiveTipHandling, selectedBtn);
        }

        if (tableState != null) {
            // Pending orders saved for this table are pushed to the table module before it
            // refreshes them in the background.
            getModules().getTableModule().getPendingOrdersLiveData().setValue(tableState.getPendingOrders());
            getModules().getTableModule().updateOrdersWorkerAsync();
        }

        boolean isFastCheckoutFeeDisabled = billState != null && billState.isFastCheckoutFeeDisabled();
        boolean wasSummaryAutomaticallyShown = billState != null && billState.wasSummaryAutomaticallyShown();
        // Rebuilt here because the tip and bill scale contexts were replaced above.
        billCalculator = new BillCalculator(calculationScaleContext, tipScaleContext, billScaleContext);

        if (bill.getCards() != null) {
            getModules().getPayMethodModule().updateCardsDBAsync(bill.getCards());
        }

        // The restored tip value is passed twice, once as the current value and once as the exact
        // value.
        uiBill = new UiBill(restaurant,
                bill,
                uiBillItems,
                tableContents != null && tableContents.isIndividualBill(),
                isFastCheckoutFeeDisabled,
                wasSummaryAutomaticallyShown,
                tableContents != null ? tableContents.getAppliedPosCard() : null,
                new UiPosCard(bill.getAvailablePosCards(), selectedPosCard, bill.getPosCardApplyUrl()),
                new UiDiscount(bill.getDiscountOffers(), defaultSelectedDiscount),
                new UiTip(isTipEnabled, effectiveTipHandling, selectedBtn, tipRatio, value, value),
                new UiTerms(isTermEnabled, bill.getTerms()),
                new UiOrder(bill.getOrder() != null, bill.getOrder() != null && bill.getOrder().isShowOrderDetail()),
                new UiSubtitle(bill.getNotes())
        );

        // Computes the restored bill once, then saves and publishes it.
        billCalculator.calculate(uiBill, selectedPaymentMethod, true);
        updateUi();
    }

    /**
     * Saves before publishing, so observers never see a selection that is not yet in TableState.
     * setValue requires the main thread, so every caller of this method must run there.
     */
    private void updateUi() {
        saveState(true);
        uiBillLiveData.setValue(uiBill);
    }

    /**
     * Item selections are stored in one of three forms. With isSellectAllAvailable true, a
     * partial-payment bill with no items is stored as an empty list, and an all-selected bill as
     * null. Otherwise the chosen items are stored explicitly. The POS card id, discount id and
     * both flags follow the current uiBill, with null ids when nothing is chosen.
     */
    private void saveState(boolean isSellectAllAvailable) {
        if (tableState == null) return;

        final TableState.BillState billState = getBillState();
        if (billState != null) {
            if (isSellectAllAvailable && uiBill.isAllowPartialPayment() && uiBill.getUiBillItems().isEmpty()) { // default selection for allowPartialPayment == true is emtpy selections
                billState.setBillItemStates(new LinkedList<>());
            } else if (isSellectAllAvailable && uiBill.isSelectedAll()) {
                billState.setBillItemStates(null);
            } else {
                BillItemsPreprocessor.saveBillItemStates(billState, uiBill.getUiBillItemsToPay());
            }

            final PosCard selectedPosCard = uiBill.getUiPosCard().getSelectedPosCard();
            if (selectedPosCard != null) {
                billState.setSelectedPosCardId(selectedPosCard.getId());
            } else {
                billState.setSelectedPosCardId(null);
            }

            final Discount selectedDiscount = uiBill.getUiDiscount().getSelectedDiscount();
            if (selectedDiscount != null) {
                billState.setSelectedDiscountId(selectedDiscount.getId());
            } else {
                billState.setSelectedDiscountId(null);
            }

            billState.setFastCheckoutFeeDisabled(uiBill.isFastCheckoutFeeDisabled());
            billState.setWasSummaryAutomaticallyShown(uiBill.wasSummaryAutomaticallyShown());
        }

        // Tip and pending orders belong to the table, not to one bill, so they are saved even when
        // the current bill has no entry.
        TableState.TipState tipState = new TableState.TipState(uiBill.getUiTip().getSelectedBtn(), uiBill.getUiTip().getExactValue().toPlainString());
        tableState.setTipState(tipState);

        List<OrderWrapper> pendingOrders = getModules().getTableModule().getPendingOrdersLiveData().getValue();
        tableState.setPendingOrders(pendingOrders);

    }

    /**
     * Both early returns post no state, so the UiBill keeps whatever upcharge state it had.
     * Otherwise it posts LOADING, then either IDLE with static upcharges ahead of dynamic ones, or
     * ERROR for any exception, after which the error is logged or rethrown depending on showError.
     */
    private void calculateUpchargesWorker(final boolean showError) throws ModuleException {
        L.log("dnz-state: calculateUpchargesWorker");
        if (uiBill.getBillId() == null) {
            L.log("dnz-state: calculateUpchargesWorker - dummy bill");
            return; // dummy bill
        }

        if (bill.getUpcharges() == null) {
            L.log("dnz-state: calculateUpchargesWorker - upcharges null");
            return;
        }

        // Read before any work so each posted message is tagged with the UiBill current when the
        // request began.
        String instanceId = uiBill.getInstanceId();

        try {
            calculateUpchargesStateLiveData.postValue(new CalculateUpchargesState(CalculateUpchargesState.STATE_LOADING, instanceId, null));

            // Static upcharges are taken from the bill as they are, with no request.
            List<Bill.Upcharge> staticUpcharges = calculateStaticUpchargesWorker(bill.getUpcharges());
            List<Bill.Upcharge> dynamicUpcharges = calculateDynamicUpchargesWorker(bill.getUpcharges());

            List<Bill.Upcharge> upcharges = new LinkedList<>();
            upcharges.addAll(staticUpcharges);
            upcharges.addAll(dynamicUpcharges);
            calculateUpchargesStateLiveData.postValue(new CalculateUpchargesState(CalculateUpchargesState.STATE_IDLE, instanceId, upcharges));
        } catch (Exception e) {
            calculateUpchargesStateLiveData.postValue(new CalculateUpchargesState(CalculateUpchargesState.STATE_ERROR, instanceId, null));

            if (!showError) {
                A.logNonFatalException(e);
                return;
            }

            throw ModuleException.create(e);
        }
    }

    private List<Bill.Upcharge> calculateStaticUpchargesWorker(List<Bill.Upcharge> upcharges) {
        // Keeps entries whose type is exactly "static"; entries of any other type are left out.
        return Utils.filter(upcharges, (t, i) -> "static".equals(t.getType()));
    }

    /**
     * Sends a request only when the bill has at least one "dynamic" upcharge, passing the items
     * chosen for payment and an auth token when a user is logged in. A 2xx response with a body
     * yields its "dynamic" entries. A non-2xx code or an empty body throws, which the caller turns
     * into an ERROR message.
     */
    private List<Bill.Upcharge> calculateDynamicUpchargesWorker(List<Bill.Upcharge> upcharges) throws Exception {
        List<Bill.Upcharge> dynamicUpcharges = Utils.filter(upcharges, (t, i) -> "dynamic".equals(t.getType()));
        if (dynamicUpcharges.isEmpty()) {
            return dynamicUpcharges;
        }

        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: calculateUpchargesWorker - isToken=" + (token != null));
        Response<TableService.CalculateUpchargesResponse> response = getRestHandler()
                .getTableService()
                .calculateUpcharges(
                        token != null ? RestHandler.createHttpAuthToken(token) : null,
                        new TableService.CalculateUpchargesRequest(uiBill.getBillId(), uiBill.getUiBillItemsToPay())
                )
                .execute();

        L.log("dnz-state: calculateUpchargesWorker - " + response.code());

        TableService.CalculateUpchargesResponse responseUpcharges = response.body();
        if (Utils.isHttpCode20X(response.code()) && responseUpcharges != null) {
            return Utils.filter(responseUpcharges.getUpcharges(), (t, i) -> "dynamic".equals(t.getType()));
        }

        throw ModuleException.create(response);
    }


    /**
     * An immutable message from the worker to the main-thread observer; upcharges are set only for
     * IDLE messages and are null otherwise.
     */
    public static class CalculateUpchargesState {
        public static final String STATE_LOADING = "LOADING";
        public static final String STATE_IDLE = "IDLE";
        public static final String STATE_ERROR = "ERROR";

        private final String state; // CalculateUpchargesState.STATE_*
        private final String instanceId; // uiBill.getInstanceId()
        private final List<Bill.Upcharge> upcharges;

        private CalculateUpchargesState(String state,
                                        String instanceId,
                                        List<Bill.Upcharge> upcharges) {
            this.state = state;
            this.instanceId = instanceId;
            this.upcharges = upcharges;
        }
    }


}
