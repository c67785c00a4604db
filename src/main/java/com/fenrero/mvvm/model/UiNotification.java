/*
 * Carries a notification payload in public fields. Three fields take other JSON keys (body,
 * channel, live_notification), and channelId is CHANNEL_FEATURE unless the data supplies one.
 */
package com.fenrero.mvvm.model;

import com.google.gson.annotations.SerializedName;
import com.fenrero.push.LiveNotifHelper;

public class UiNotification {
    public String title;
    @SerializedName("body")
    public String text;
    @SerializedName("channel")
    public String channelId = "CHANNEL_FEATURE";
    public int priority = 0;
    public String clickUrl = null;
    public String actionUrl = null;
    public String userId = null;
    public String type;
    public String paymentId = null;
    public String reservationId = null;
    public String voucherDetailUrl = null;

    @SerializedName("live_notification")
    public LiveNotifHelper.LiveNotif liveNotif = null;
}
