/*
 * Promo code string paired with an optional image.
 */
package com.fenrero.mvvm.model

class UIPromoCode {

    val code: String? = null

    val image: UIImage? = null
}
