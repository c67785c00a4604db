/*
 * Keeps what is known about one submitted order: the table tag, the ordered products, the menu's
 * currency and scale, and the prepare and create results, with a status that can be replaced as it
 * changes.
 */
package com.fenrero.mvvm.model;

import java.util.ArrayList;
import java.util.List;

public class OrderWrapper {
    private final TableTag tableTag;
    private List<Basket.OrderProduct> orderItems;
    private final String currency;
    private final int currencyScale;
    private final OrderPrepare orderPrepare;
    private final OrderCreate orderCreate;
    private OrderStatus orderStatus;

    public OrderWrapper(
            final TableTag tableTag,
            final Basket.Order basketOrder,
            final OrderPrepare orderPrepare,
            final OrderCreate orderCreate,
            final OrderStatus orderStatus) {
        this.tableTag = tableTag;
        // A new list over the products, so later adds or removals in the list getProducts returned
        // do not touch it; the product objects themselves are shared.
        this.orderItems = new ArrayList<>(basketOrder.getProducts());
        // Currency and scale are read once from the basket's menu here.
        this.currency = basketOrder.getMenu().getCurrency();
        this.currencyScale = basketOrder.getMenu().getCurrencyScale();
        this.orderPrepare = orderPrepare;
        this.orderCreate = orderCreate;
        this.orderStatus = orderStatus;
    }

    public TableTag getTableTag() {
        return this.tableTag;
    }

    public List<Basket.OrderProduct> getOrderItems() {
        return this.orderItems;
    }

    public void setOrderItems(List<Basket.OrderProduct> orderItems) {
        this.orderItems = orderItems;
    }

    public String getCurrency() {
        return this.currency;
    }

    public int getCurrencyScale() {
        return this.currencyScale;
    }

    public OrderPrepare getOrderPrepare() {
        return this.orderPrepare;
    }

    public OrderCreate getOrderCreate() {
        return this.orderCreate;
    }

    public OrderStatus getOrderStatus() {
        return this.orderStatus;
    }

    public void setOrderStatus(final OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Reads through orderCreate, which must be set.
     */
    public String getOrderId() {
        return getOrderCreate().getOrderId();
    }
}
