package com.fenrero.mvvm.model;

/**
 * Answer to order create. billId is the bill the order goes to; empty when not known yet.
 */
public class OrderCreate {

    private String orderId;
    private String status;
    private String billId;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getBillId() {
        return billId;
    }
}
