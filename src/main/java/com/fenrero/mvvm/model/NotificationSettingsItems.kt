/*
 * Wraps the nullable list of notification settings categories.
 */
package com.fenrero.mvvm.model

class NotificationSettingsItems {
   val categories: List<NotificationSettingsCategory>? = null
}
