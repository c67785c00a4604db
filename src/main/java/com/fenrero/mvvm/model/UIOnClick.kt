/*
 * Click actions for a button: an optional request, analytics event and deep link.
 */
package com.fenrero.mvvm.model

class UIOnClick {

    val request: UIRequest? = null

    val analytics: UIAnalyticsEvent? = null

    val deeplink: UIDeepLink? = null;
}
