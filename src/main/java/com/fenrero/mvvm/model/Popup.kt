/*
 * Wraps the nullable banner popup.
 */
package com.fenrero.mvvm.model

class Popup {
   val popup: BannerPopup? = null
}
