/*
 * A notification setting that adds label, channel id, an editable flag and isLiveBillPush to
 * NotificationSettingsValue.
 */
package com.fenrero.mvvm.model

class NotificationSettingsItem : NotificationSettingsValue() {
   val label: String? = null

   val channelId: String? = null
   val editable: Boolean = false
   val isLiveBillPush: Boolean = false
}
