/*
 * Mutable state of one order before it is paid: its id, its bill, the expired flag, the items
 * built from basket products, and the chosen delivery. setItems turns each basket product into a
 * tree of OrderItem, with selected options nested under their item. OrderDelivery creates only the
 * data object that belongs to its delivery type, and callers fill it in through that type's getter
 * and setters.
 */
package com.fenrero.mvvm.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An order being prepared. Only items and orderDelivery are sent; the rest is kept by the app.
 */
public class OrderPrepare {

    private String orderId;
    private List<OrderItem> items;
    private OrderDelivery orderDelivery;
    private Bill bill;
    /**
     * Set when paying the prepared order failed, so it must be prepared again before the next
     * payment.
     */
    private boolean expired = false;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    /**
     * Replaces any earlier items with a new list, so calling it again does not add to the old one.
     * An empty collection gives an empty list, not null. Each product gives one OrderItem from its
     * product id, its count and its modifier selection.
     */
    public void setItems(Collection<Basket.OrderProduct> products) {
        this.items = new ArrayList<>();
        for (Basket.OrderProduct product : products) {
            this.items.add(new OrderItem(product.getProduct().getId(), product.getCount(), product.getModifiersWrapper()));
        }
    }

    public OrderDelivery getOrderDelivery() {
        return orderDelivery;
    }

    public void setOrderDelivery(OrderDelivery orderDelivery) {
        this.orderDelivery = orderDelivery;
    }

    public Bill getBill() {
        return bill;
    }

    public void setBill(Bill bill) {
        this.bill = bill;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * A menu item with its count and the options selected for each unit. An option whose own item
     * has modifiers is sent once per unit, each with that unit's options.
     */
    public static class OrderItem {
        private final String menuItemId;
        private final int count;
        /**
         * Starts empty, so an item with no selected options sends an empty list rather than null.
         */
        private final List<OrderItem> options = new ArrayList<>();

        /**
         * Private, so OrderItems are made only by setItems and by this constructor's own
         * recursion.
         */
        private OrderItem(String menuItemId, int count, MenuItemWrappers.ModifiersWrapper modifiersWrapper) {
            this.menuItemId = menuItemId;
            this.count = count;
            // A null wrapper means a leaf: the item keeps no options. Leaf options are built this
            // way.
            if (modifiersWrapper == null) {
                return;
            }
            for (MenuItemWrappers.ModifierWrapper modifierWrapper : modifiersWrapper.getModifierWrappers()) {
                for (MenuItemWrappers.OptionWrapper optionWrapper : modifierWrapper.getOptionWrappers()) {
                    // Options with zero or a negative selected count are left out of the order.
                    if (optionWrapper.getSelectedCount() <= 0) {
                        continue;
                    }
                    String optionId = optionWrapper.getOption().getMenuItemId();
                    // An option with no inner modifiers becomes a single entry carrying the whole
                    // count; for example, an extra selected 3 times gives one entry with count 3.
                    if (optionWrapper.getInnerModifiersWrappers().isEmpty()) {
                        options.add(new OrderItem(optionId, optionWrapper.getSelectedCount(), null));
                    } else {
                        // Each inner wrapper becomes its own entry with count 1, built recursively
                        // with that wrapper's options. For example, two inner wrappers give two
                        // entries of count 1, each with its own nested options.
                        for (MenuItemWrappers.ModifiersWrapper inner : optionWrapper.getInnerModifiersWrappers()) {
                            options.add(new OrderItem(optionId, 1, inner));
                        }
                    }
                }
            }
        }
    }

    /**
     * deliveryType is toTable, toBill or byCustomer; only the data of that type is sent.
     */
    public static class OrderDelivery {
        /**
         * Final, so changing the delivery type means creating a new OrderDelivery.
         */
        private final String deliveryType;
        private ToTableData toTableData;
        private ToBillData toBillData;
        private ByCustomerData byCustomerData;

        public OrderDelivery(String deliveryType) {
            this.deliveryType = deliveryType;
            // Calling equals on the constants means a null type matches no branch. A null or
            // unknown type leaves all three data objects null.
            if (MealMenu.DELIVERY_TO_TABLE.equals(deliveryType)) {
                toTableData = new ToTableData();
            } else if (MealMenu.DELIVERY_TO_BILL.equals(deliveryType)) {
                toBillData = new ToBillData();
            } else if (MealMenu.DELIVERY_BY_CUSTOMER.equals(deliveryType)) {
                byCustomerData = new ByCustomerData();
            }
        }

        public String getDeliveryType() {
            return deliveryType;
        }

        public ToTableData getToTableData() {
            return toTableData;
        }

        public ToBillData getToBillData() {
            return toBillData;
        }

        public ByCustomerData getByCustomerData() {
            return byCustomerData;
        }

        /**
         * Has only a setter. The value is filled in after creation through getToTableData, which
         * is null for the other types.
         */
        public static class ToTableData {
            private String tableCode;

            public void setTableCode(String tableCode) {
                this.tableCode = tableCode;
            }
        }

        public static class ToBillData {
            private String tableCode;
            private String billId;

            public void setTableCode(String tableCode) {
                this.tableCode = tableCode;
            }

            public void setBillId(String billId) {
                this.billId = billId;
            }
        }

        /**
         * collectionDateTime is ISO 8601 with offset, e.g. 2024-05-01T12:30:00+02:00.
         */
        public static class ByCustomerData {
            private String collectionDateTime;
            private String name;
            private String phone;

            public void setCollectionDateTime(String collectionDateTime) {
                this.collectionDateTime = collectionDateTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
