package com.fenrero.mvvm.model

/**
 * Commong attributes (for page or button).
 */
open class Target {

    /**
     * Either url or eventName may be null; check both before using.
     */
    val url: String? = null

    val eventName: String? = null
}
