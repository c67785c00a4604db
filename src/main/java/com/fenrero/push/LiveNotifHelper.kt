/*
 * Keeps an Android notification in step with a bill's live state, driven by push payloads and by
 * the app moving between foreground and background. handleLiveNotifPush sends bill pushes to
 * start, update or end. Start and update store the payload in Config().liveNotifBill and post it
 * only while Config().appIsInForeground is false. onAppForeground cancels the notification but
 * keeps the stored payload, and onAppBackground posts it again, so it is visible only while the
 * app is not. End, from a push or from LiveNotifDeletedReceiver after the user dismisses the
 * notification, clears the stored payload and cancels the notification.
 */
package com.fenrero.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import com.google.gson.annotations.SerializedName
import com.fenrero.MainActivity
import com.fenrero.R
import com.fenrero.analytics.A
import com.fenrero.config.Config
import com.fenrero.mvvm.model.UIButton

class LiveNotifHelper {

    /**
     * Wrapper for the event_updates object; if liveActivity is null, handleLiveNotifPush ignores
     * the whole push.
     */
    class LiveNotifEventUpdates {

        val liveActivity: LiveNotifBillData? = null
    }

    /**
     * Title and message fill both layouts and the fallback content text. A non-null button shows a
     * button in the expanded layout that fires the same intent as tapping the notification.
     */
    class LiveNotifBillData(
        val title: String,
        val message: String,
        val button: UIButton?) {

        companion object {

            /**
             * Payload with empty text and no button; showLiveNotifBill treats exactly this
             * combination as a cancel rather than a display.
             */
            fun createEmpty() = LiveNotifBillData(
                title = "",
                message = "",
                button = null,
            )
        }
    }

    /**
     * Top-level push payload: key selects the notification kind and event the lifecycle step. The
     * JSON field event_updates maps to eventUpdates through SerializedName.
     */
    class LiveNotif {

        val event: String? = null

        val key: String? = null

        @SerializedName("event_updates")
        val eventUpdates: LiveNotifEventUpdates? = null
    }

    companion object {

        // remote push data values
        private const val PUSH_DATA_VALUE_EVENT_START = "start"
        private const val PUSH_DATA_VALUE_EVENT_UPDATE = "update"
        private const val PUSH_DATA_VALUE_EVENT_END = "end"
        private const val PUSH_DATA_VALUE_KEY_BILL = "bill"

        const val TYPE_BILL = PUSH_DATA_VALUE_KEY_BILL

        /**
         * A single fixed id, so each post replaces the previous bill notification in place and
         * cancel removes it whatever its content.
         */
        private const val TYPE_BILL_NOTIF_ID = 24001

        /**
         * Only the notification is removed; the stored payload stays for onAppBackground. The
         * system sends a delete intent only when the user clears a notification, so this cancel
         * does not reach the receiver or clear the data.
         */
        fun onAppForeground(context: Context) {
            this.cancelLiveNotif(context = context, notifId = TYPE_BILL_NOTIF_ID)
        }

        /**
         * Posts the stored bill again, if any; after endLiveNotifBill has cleared it, nothing
         * happens.
         */
        fun onAppBackground(context: Context) {
            Config().liveNotifBill?.let {
                this.showLiveNotifBill(
                    context = context,
                    liveNotifData = it
                )
            }
        }

        /**
         * Only key bill with a non-null event and a non-null eventUpdates.liveActivity is acted
         * on. Other keys, unknown event values and pushes without liveActivity are dropped
         * silently, including an end event that lacks liveActivity.
         */
        fun handleLiveNotifPush(context: Context, liveNotif: LiveNotif) {
            when (liveNotif.key) {
                PUSH_DATA_VALUE_KEY_BILL -> {
                    if (liveNotif.event != null) {
                        val liveActivity = liveNotif.eventUpdates?.liveActivity
                        if (liveActivity != null) {
                            when (liveNotif.event) {
                                PUSH_DATA_VALUE_EVENT_START -> this.startLiveNotifBill(
                                    context = context,
                                    liveNotifData = liveActivity,
                                )

                                PUSH_DATA_VALUE_EVENT_UPDATE -> this.updateLiveNotifBill(
                                    context = context,
                                    liveNotifData = liveActivity,
                                )

                                PUSH_DATA_VALUE_EVENT_END -> this.endLiveNotifBill(
                                    context = context,
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Clears the stored bill before cancelling, so a later onAppBackground has nothing to show
         * again.
         */
        fun endLiveNotifBill(context: Context) {
            Config().liveNotifBill = null
            this.cancelLiveNotif(context = context, notifId = TYPE_BILL_NOTIF_ID)
        }

        private fun startLiveNotifBill() {
            this.startLiveNotifBill(context = null, liveNotifData = LiveNotifBillData.createEmpty())
        }

        /**
         * Stores the payload even when context is null, but posts it only in the background; in
         * the foreground, onAppBackground posts it later.
         */
        private fun startLiveNotifBill(context: Context?, liveNotifData: LiveNotifBillData) {
            Config().liveNotifBill = liveNotifData
            context?.let {
                if (!Config().appIsInForeground) {
                    this.showLiveNotifBill(context = context, liveNotifData = liveNotifData)
                }
            }
        }

        /**
         * Applies only to a bill that was started and not yet ended. For example, an update
         * arriving after end finds liveNotifBill null and is dropped, so it cannot bring back a
         * dismissed notification.
         */
        private fun updateLiveNotifBill(context: Context?, liveNotifData: LiveNotifBillData) {
            if (Config().liveNotifBill != null) {
                Config().liveNotifBill = liveNotifData
                context?.let {
                    if (!Config().appIsInForeground) {
                        this.showLiveNotifBill(context = context, liveNotifData = liveNotifData)
                    }
                }
            }
        }

        private fun showLiveNotifBill(
            context: Context,
            liveNotifData: LiveNotifBillData,
        ) {
            // Exceptions from building or posting are passed to A.logNonFatalException instead of
            // propagating to the push handler.
            try {
                // An all-empty payload, such as createEmpty(), cancels the notification instead of
                // posting a blank one.
                if (liveNotifData.title.isEmpty() && liveNotifData.message.isEmpty() && liveNotifData.button == null) {
                    this.cancelLiveNotif(context = context, notifId = TYPE_BILL_NOTIF_ID)

                } else {
                    // Returns without posting if the service is not a NotificationManager.
                    val notificationManager =
                        // This is the `NotificationManager`
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return

                    // Click intent to launch the app.
                    val touchIntent: PendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        // Set the intent `context` and activity we wish to start
                        // (in our case `MainActivity`).
                        Intent(
                            context,
                            MainActivity::class.java
                        ).apply {
                            action = Intent.ACTION_VIEW
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The button's deep link, when present, becomes the intent data for
                            // MainActivity; without it the activity starts with no data.
                            liveNotifData.button?.onClick?.deeplink?.url?.let { url ->
                                data = Uri.parse(url)
                            }
                        },
                        // Keep the flag `FLAG_IMMUTABLE`.
                        PendingIntent.FLAG_IMMUTABLE,
                    )

                    // Sent when the user clears the notification. Its URI carries the bill type
                    // for LiveNotifDeletedReceiver, and FLAG_ONE_SHOT lets it fire only once.
                    val deletedIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent(
                            context,
                            LiveNotifDeletedReceiver::class.java
                        ).apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(
                                LiveNotifDeletedReceiver.LIVE_NOTIF_DELETE_URL_PREFIX + TYPE_BILL
                            )
                        },
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
                    )

                    // apply the layout
                    val customView = RemoteViews(
                        context.packageName,
                        R.layout.live_notif_bill
                    ).apply {
                        // The collapsed layout has only title and message; the button exists only
                        // in the expanded layout.
                        setTextViewText(R.id.title, liveNotifData.title)
                        setTextViewText(R.id.message, liveNotifData.message)
                    }
                    val customBigView = RemoteViews(
                        context.packageName,
                        R.layout.live_notif_bill_expanded
                    ).apply {
                        setTextViewText(R.id.title, liveNotifData.title)
                        setTextViewText(R.id.message, liveNotifData.message)

                        // apply button
                        liveNotifData.button?.let { button ->
                            setViewVisibility(R.id.button, View.VISIBLE)
                            // set OnClick
                            setOnClickPendingIntent(R.id.button, touchIntent)
                            // set text
                            setTextViewText(R.id.button, button.text)
                        } ?: setViewVisibility(R.id.button, View.GONE)

                    }

                    // On Android 8 and later this channel must already be registered, or the
                    // system does not show the notification. The silent, alert-once and
                    // non-ongoing settings let updates replace the content quietly and let the
                    // user swipe it away, which fires deletedIntent.
                    val builder: NotificationCompat.Builder = NotificationCompat.Builder(
                        context,
                        "CHANNEL_LIVE_NOTIFICATION"
                    )
                        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        .setCustomContentView(customView)
                        .setCustomBigContentView(customBigView)
                        .setContentTitle(liveNotifData.title)
                        .setContentText(liveNotifData.message)
                        .setSmallIcon(R.drawable.ic_stat_qerko)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setVibrate(null)
                        .setSound(null)
                        .setSilent(true)
                        .setOngoing(false)
                        .setOnlyAlertOnce(true)
                        .setAutoCancel(false)
                        .setColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorAccent,
                                null
                            )
                        )
                        .setContentIntent(touchIntent)
                        .setDeleteIntent(deletedIntent)

                    // Posting under the fixed id replaces any earlier bill notification instead of
                    // stacking a new one.
                    notificationManager.notify(TYPE_BILL_NOTIF_ID, builder.build())
                }

            } catch (e: Exception) {
                A.logNonFatalException(e)
            }
        }

        /**
         * A missing service is skipped, and exceptions are logged rather than thrown, so callers
         * never fail on cancel.
         */
        private fun cancelLiveNotif(context: Context, notifId: Int) {
            try {
                // Get the notification manager
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(notifId)
            } catch (e: Exception) {
                A.logNonFatalException(e)
            }
        }
    }
}
