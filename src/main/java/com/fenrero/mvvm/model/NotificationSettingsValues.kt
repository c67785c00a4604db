/*
 * Holds notification setting values in a list that starts empty rather than null.
 */
package com.fenrero.mvvm.model

class NotificationSettingsValues {

   val values: List<NotificationSettingsValue> = ArrayList()
}
