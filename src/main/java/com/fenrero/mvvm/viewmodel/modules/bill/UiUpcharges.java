/*
 * Holds the upcharges of one bill as display rows, along with the instance id they were worked out
 * for and a load state. The constructor turns each Bill.Upcharge into a UiUpcharge and its amount
 * into a BigDecimal. Code in the same package can later change the instance, the state and each
 * row's amount in place, while the list stays the same object.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

import com.fenrero.mvvm.model.Bill;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class UiUpcharges {

    private String instanceId; // uiBill.getInstanceId() the amounts were calculated for
    private String state; // "IDLE", "LOADING" or "ERROR"
    /**
     * The list is filled only in the constructor, and getUiUpcharges returns this list itself, not
     * a copy.
     */
    private final List<UiUpcharge> uiUpcharges = new LinkedList<>();

    /**
     * A null upcharge list gives an empty one. A missing price counts as zero.
     */
    UiUpcharges(String instanceId, String state, List<Bill.Upcharge> upcharges) {
        this.instanceId = instanceId;
        this.state = state;
        if (upcharges != null) {
            for (Bill.Upcharge upcharge : upcharges) {
                uiUpcharges.add(new UiUpcharge(upcharge));
            }
        }
    }

    public String getInstanceId() {
        return instanceId;
    }

    void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getState() {
        return state;
    }

    void setState(String state) {
        this.state = state;
    }

    public List<UiUpcharge> getUiUpcharges() {
        return uiUpcharges;
    }

    public static class UiUpcharge {

        private final String id;
        private final String title;
        private final String type;
        /**
         * This is the only field of the row that is not final, so setAmount can replace a computed
         * amount after the row is built.
         */
        private BigDecimal amount;

        UiUpcharge(Bill.Upcharge upcharge) {
            this.id = upcharge.getId();
            this.title = upcharge.getTitle();
            this.type = upcharge.getType();
            this.amount = upcharge.getAmount() != null ? new BigDecimal(upcharge.getAmount()) : BigDecimal.ZERO;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
    }
}
