/*
 * Exposes one label and its text value, both nullable, through getters with no setters.
 */
package com.fenrero.mvvm.model

class SubscriptionPaymentItem {

    private var label: String? = null

    private var value: String? = null

    public fun getLabel(): String? {
        return label
    }

    public fun getValue(): String? {
        return value
    }

}
