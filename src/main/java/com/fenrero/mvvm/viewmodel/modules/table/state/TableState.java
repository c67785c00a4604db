/*
 * Holds a table's in-progress user selections in plain mutable objects so that TableStateManager
 * can write them out and restore them. The top-level object carries the restaurant id and tag
 * fixed at construction, a save timestamp, the selected bill id, an optional tip and pending
 * orders, plus a map of per-bill state keyed by bill id. Each BillState holds a list of
 * BillItemState entries along with its card, discount and flag choices. keepBills prunes that map
 * against a fresh bill list, so state for bills that are no longer present is dropped.
 */
package com.fenrero.mvvm.viewmodel.modules.table.state;

import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.OrderWrapper;

import java.util.HashMap;
import java.util.List;

public class TableState {
    private final String restaurantId;
    private final String tag;
    /**
     * Stays -1 until TableStateManager.save stamps the current time in milliseconds, so -1 marks a
     * state that was never saved.
     */
    private long timestamp = -1;

    /**
     * Not checked against billStates, so it may name a bill that has no stored state.
     */
    private String selectedBillId;
    /**
     * Keyed by BillState.getId() as read at insertion time; keepBills replaces the whole map.
     */
    private HashMap<String, BillState> billStates;
    /**
     * Null until setTipState is called; callers must handle the null case.
     */
    private TipState tipState;
    /**
     * Null, not an empty list, until setPendingOrders is called.
     */
    private List<OrderWrapper> pendingOrders;

    public TableState(String restaurantId, String tag) {
        this.restaurantId = restaurantId;
        this.tag = tag;

        selectedBillId = null;
        billStates = new HashMap<>();
        tipState = null;
        pendingOrders = null;
    }

    public String getRestaurantId() {
        return restaurantId;
    }

    public String getTag() {
        return tag;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Package-private, so only classes in this package, such as TableStateManager, can set the
     * timestamp.
     */
    void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSelectedBillId() {
        return selectedBillId;
    }

    public void setSelectedBillId(String selectedBillId) {
        this.selectedBillId = selectedBillId;
    }

    public TipState getTipState() {
        return tipState;
    }

    public void setTipState(TipState tipState) {
        this.tipState = tipState;
    }

    public List<OrderWrapper> getPendingOrders() {
        return pendingOrders;
    }

    public void setPendingOrders(List<OrderWrapper> pendingOrders) {
        this.pendingOrders = pendingOrders;
    }

    /**
     * A later state with the same id replaces the earlier one, because the id is the map key.
     */
    public void addBillState(BillState billState) {
        billStates.put(billState.getId(), billState);
    }

    /**
     * Returns null when no state is stored for billId.
     */
    public BillState getBillState(String billId) {
        return billStates.get(billId);
    }

    public void removeBillState(String billId) {
        billStates.remove(billId);
    }

    /**
     * Rebuilds the map so it holds only states whose id matches a bill in bills; a bill with no
     * stored state adds nothing. For example, states for A and B with bills [B, C] leave only B. A
     * null list throws NullPointerException.
     */
    public void keepBills(List<Bill> bills) {
        HashMap<String, BillState> newBillStates = new HashMap<>();

        for (Bill bill : bills) {
            BillState billState = billStates.get(bill.getId());
            if (billState != null) {
                newBillStates.put(billState.getId(), billState);
            }
        }

        // Replacing the map discards every state that was not copied above.
        billStates = newBillStates;
    }

    /**
     * State of the bill item user selection and information to provide this selection
     */
    public static class BillItemState {
        /**
         * Both values are kept as plain strings; quantity is text, not a number.
         */
        private String hash;
        private String quantity;

        public BillItemState(String hash, String quantity) {
            this.hash = hash;
            this.quantity = quantity;
        }

        public String getHash() {
            return hash;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }
    }

    public static class TipState {
        /**
         * An int button selector paired with a string value; both are mutable, so one instance can
         * be updated in place.
         */
        private int selectedBtn;
        private String value;

        public TipState(int selectedBtn, String value) {
            this.selectedBtn = selectedBtn;
            this.value = value;
        }

        public int getSelectedBtn() {
            return selectedBtn;
        }

        public void setSelectedBtn(int selectedBtn) {
            this.selectedBtn = selectedBtn;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * State of the bill user selection and information to provide this selection
     */
    public static class BillState {
        private String id;
        /**
         * Stored by reference, both here and in the setter, so later changes the caller makes to
         * the list show up here.
         */
        private List<BillItemState> billItemStates;
        private String selectedPosCardId;
        private String selectedDiscountId;
        private boolean isFastCheckoutFeeDisabled;
        private boolean wasSummaryAutomaticallyShown;

        /**
         * Every field is supplied explicitly; the card and discount ids are stored exactly as
         * given, null included.
         */
        public BillState(String id, List<BillItemState> billItemStates, String selectedPosCardId, String selectedDiscountId, boolean isFastCheckoutFeeDisabled, boolean wasSummaryAutomaticallyShown) {
            this.id = id;
            this.billItemStates = billItemStates;
            this.selectedPosCardId = selectedPosCardId;
            this.selectedDiscountId = selectedDiscountId;
            this.isFastCheckoutFeeDisabled = isFastCheckoutFeeDisabled;
            this.wasSummaryAutomaticallyShown = wasSummaryAutomaticallyShown;
        }

        public String getId() {
            return id;
        }

        /**
         * Changing the id after addBillState leaves the map keyed by the old id, so getBillState
         * and removeBillState still need that old id.
         */
        public void setId(String id) {
            this.id = id;
        }

        public List<BillItemState> getBillItemStates() {
            return billItemStates;
        }

        public void setBillItemStates(List<BillItemState> billItemStates) {
            this.billItemStates = billItemStates;
        }

        public String getSelectedPosCardId() {
            return selectedPosCardId;
        }

        public void setSelectedPosCardId(String selectedPosCardId) {
            this.selectedPosCardId = selectedPosCardId;
        }

        public String getSelectedDiscountId() {
            return selectedDiscountId;
        }

        public void setSelectedDiscountId(String selectedDiscountId) {
            this.selectedDiscountId = selectedDiscountId;
        }

        public boolean isFastCheckoutFeeDisabled() {
            return isFastCheckoutFeeDisabled;
        }

        public void setFastCheckoutFeeDisabled(boolean fastCheckoutFeeDisabled) {
            isFastCheckoutFeeDisabled = fastCheckoutFeeDisabled;
        }

        public boolean wasSummaryAutomaticallyShown() {
            return wasSummaryAutomaticallyShown;
        }

        public void setWasSummaryAutomaticallyShown(boolean wasSummaryAutomaticallyShown) {
            this.wasSummaryAutomaticallyShown = wasSummaryAutomaticallyShown;
        }
    }
}
