package com.fenrero.mvvm.model;

import java.util.List;

/**
 * Status strings are those of PaymentReceiptOrder.
 */
public class OrderStatus {

    private String id;
    private String status;

    public OrderStatus(String status) {
        this.status = status;
    }

    /**
     * The status an order starts with, as create returned it.
     */
    public static OrderStatus createInitialStatus(OrderCreate orderCreate) {
        OrderStatus orderStatus = new OrderStatus(orderCreate.getStatus());
        orderStatus.id = orderCreate.getOrderId();
        return orderStatus;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True once the restaurant took the order over, so its items are on the bill. A waiting,
     * open, cancelled or unknown order is not accepted.
     */
    public boolean wasAccepted() {
        return PaymentReceiptOrder.STATUS_PREPARING.equals(status)
                || PaymentReceiptOrder.STATUS_READY_FOR_PICKUP.equals(status)
                || PaymentReceiptOrder.STATUS_DONE.equals(status)
                || PaymentReceiptOrder.STATUS_COMPLETED.equals(status);
    }

    public static class OrderStatusList {
        private List<OrderStatus> statuses;

        public List<OrderStatus> getStatuses() {
            return statuses;
        }
    }
}
