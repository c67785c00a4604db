package com.fenrero.mvvm.model

/**
 * Nothing in this class assigns its fields, so every getter may return null. Callers must check
 * each value before use, including the restaurant, payment method and popup.
 */
class SubscriptionPayment {

    private var id: Long? = null

    /**
     * Restaurant of the subscription payment
     * */
    private var restaurant: SubscriptionPaymentRestaurant? = null

    /**
     * Label/value pairs of the subscription payment
     * */
    private var boxValues: List<LabelValue>? = null

    /**
     * Payment method of the subscription payment
     * */
    private var paymentMethod: SubscriptionPaymentPaymentMethod? = null

    /**
     * Label/value items of the subscription payment
     * */
    private var items: List<SubscriptionPaymentItem>? = null

    /**
     * Banner popup of the subscription payment
     * */
    private var popup: BannerPopup? = null

    public fun getId(): Long? {
        return id
    }

    public fun getRestaurant(): SubscriptionPaymentRestaurant? {
        return restaurant
    }

    /**
     * A null list here is not the same as an empty list, so check for null before iterating.
     */
    public fun getBoxValues(): List<LabelValue>? {
        return boxValues
    }

    public fun getPaymentMethod(): SubscriptionPaymentPaymentMethod? {
        return paymentMethod
    }

    public fun getItems(): List<SubscriptionPaymentItem>? {
        return items
    }

    public fun getPopup(): BannerPopup? {
        return popup
    }

}
