/*
 * Firebase Cloud Messaging entry point that forwards token and message events to PushHelper. init
 * fetches the current token once and publishes it, onNewToken publishes rotated tokens, and
 * onMessageReceived parses the payload before handing it over.
 */
package com.fenrero.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenrero.analytics.A;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.UiNotification;

import java.util.Map;

public class PushService extends FirebaseMessagingService {

    public static void init(Context appContext) {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // Only a successful task with a non-null token is published; failures are
                    // logged.
                    if (task.isSuccessful()) {
                        String token = task.getResult();
                        if (token != null) {
                            PushHelper.publishPushTokenWorker(appContext, token);
                        }
                    } else {
                        A.logNonFatalException(task.getException());
                    }
                });
    }

    @Override
    public void onNewToken(@NonNull String token) {
        PushHelper.onNewToken(this, token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        UiNotification uiNotification = parseRemoteNotification(remoteMessage.getData());
        PushHelper.onMessageReceived(this, uiNotification);
    }

    /**
     * Expects the notification as JSON under the data key "data"; returns null when that key is
     * missing or the JSON fails to parse, and PushHelper then ignores the message.
     */
    private UiNotification parseRemoteNotification(Map<String, String> data) {
        String notifSrv = data.get("data");
        if (notifSrv == null) {
            return null;
        }

        try {
            return Utils.fromJson(notifSrv, UiNotification.class);
        } catch (Exception e) {
            A.logNonFatalException(e);
        }
        return null;
    }
}
