package com.fenrero.mvvm.model

class UIAnalyticsEvent {

    /**
     * Either may be null or empty; the event is logged and the url requested only when set.
     */
    val eventName: String? = null

    val url: String? = null
}
