/*
 * Wraps a basket order and its prepare result as a new bill-type TableTag with a random UUID tag,
 * the order's restaurant and table, no items URL and the restaurant-order flag set.
 */
package com.fenrero.mvvm.model;

import java.util.UUID;

public class Order2TagConvertor {
    public static TableTag convert(final Basket.Order basketOrder, final OrderPrepare orderPrepare, final boolean keepFromMenuScan) {
        final TableTag tag = new TableTag();
        tag.setTag(UUID.randomUUID().toString());
        tag.setType("bill");
        tag.setRestaurant(basketOrder.getRestaurant());
        tag.setTable(basketOrder.getTable());
        tag.setItemsUrl(null);
        tag.setIsRestaurantOrder(true);
        tag.setFromMenuScan(keepFromMenuScan);

        final TableTag.OrderData orderData = new TableTag.OrderData();
        orderData.setBasketOrder(basketOrder);
        orderData.setOrderPrepare(orderPrepare);
        // The bill comes from orderPrepare, so orderPrepare must not be null.
        orderData.setOrderBill(orderPrepare.getBill());
        tag.setOrderData(orderData);

        return tag;
    }

    private Order2TagConvertor() {
    }
}
