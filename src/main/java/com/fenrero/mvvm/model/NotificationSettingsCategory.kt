/*
 * A notification settings category with title, description and a nullable list of items.
 */
package com.fenrero.mvvm.model

open class NotificationSettingsCategory {
   val title: String? = null
   val description: String? = null
   val values: List<NotificationSettingsItem>? = null
}
