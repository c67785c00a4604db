/*
 * Reports whether any installed activity can handle a plain lightning: URI; any exception from the
 * package query is treated as false.
 */
package com.fenrero.helper.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Utils class for Bitcoin
 */
object BtcUtils {

    @JvmStatic
    fun isLightSpeedAppInstalled(context: Context): Boolean {
        return try {
            val btcIntent = Intent(Intent.ACTION_VIEW, Uri.parse("lightning:"))

            !context.packageManager.queryIntentActivities(btcIntent, 0).isEmpty()
        } catch (e: Exception) {
            false
        }
    }
}
