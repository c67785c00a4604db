/*
 * Two order-view flags are set at construction, and only code in this package can change them
 * through the setters.
 */
package com.fenrero.mvvm.viewmodel.modules.bill;

public class UiOrder {

    private boolean isOrder;
    private boolean showOrderDetail;

    UiOrder(boolean isOrder, boolean showOrderDetail) {
        this.isOrder = isOrder;
        this.showOrderDetail = showOrderDetail;
    }

    public boolean isOrder() {
        return isOrder;
    }

    void setOrder(boolean order) {
        isOrder = order;
    }

    public boolean isShowOrderDetail() {
        return showOrderDetail;
    }

    void setShowOrderDetail(boolean showOrderDetail) {
        this.showOrderDetail = showOrderDetail;
    }
}
