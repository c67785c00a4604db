/*
 * Handles the delete intent attached to the bill notification. When the URI query parameter type
 * equals LiveNotifHelper.TYPE_BILL, it calls endLiveNotifBill; any other or missing type is
 * ignored. LIVE_NOTIF_DELETE_URL_PREFIX is used to build that URI.
 */
package com.fenrero.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LiveNotifDeletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val uri = intent.data
        val liveNotifType = uri?.getQueryParameter("type")
        if (liveNotifType == LiveNotifHelper.TYPE_BILL) {
            LiveNotifHelper.endLiveNotifBill(context = context)
        }
    }

    companion object {

        const val LIVE_NOTIF_DELETE_URL_PREFIX = "livenotif://delete?type="
    }
}
