/*
 * Deep link that holds only a nullable URL string.
 */
package com.fenrero.mvvm.model

class UIDeepLink {

    val url: String? = null;
}
