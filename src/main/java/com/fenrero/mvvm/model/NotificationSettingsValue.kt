package com.fenrero.mvvm.model

/**
 * Open so NotificationSettingsItem inherits id and value.
 */
open class NotificationSettingsValue {
   var id: String? = null
   var value: Boolean = false
}
