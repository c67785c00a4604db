/*
 * Bundles what a digital menu screen needs (the restaurant, the table, the menu extract, the
 * delivery info and whether ordering is allowed) into one object that the constructor fills once.
 */
package com.fenrero.mvvm.model;

public class DigitalMenu {
    private final Restaurant restaurant;
    private final Table table;
    private final MealMenu.MealMenuExtract extract;
    private final MealMenu.DeliveryInfo deliveryInfo;
    /**
     * Every field is final and there are no setters, so a changed menu needs a new instance.
     */
    private final boolean isOrderable;

    public DigitalMenu(Restaurant restaurant, Table table, MealMenu.MealMenuExtract extract, MealMenu.DeliveryInfo deliveryInfo, boolean isOrderable) {
        this.restaurant = restaurant;
        this.table = table;
        this.extract = extract;
        this.deliveryInfo = deliveryInfo;
        this.isOrderable = isOrderable;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public Table getTable() {
        return table;
    }

    public MealMenu.MealMenuExtract getExtract() {
        return extract;
    }

    public MealMenu.DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    public boolean isOrderable() {
        return isOrderable;
    }
}
