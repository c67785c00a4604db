/*
 * Connects Firebase push delivery to Android notifications and the app's stored user. PushService
 * hands new tokens to publishPushTokenWorker, which caches the token and enqueues
 * PublishTokenWorker to send it to the server, and hands parsed payloads to onMessageReceived.
 * That method makes sure the four channels exist, gives a registered foreground listener first
 * refusal, routes live notifications to LiveNotifHelper, filters the rest by type and stored user,
 * fills in a click URL if missing, and posts the notification. The listener is held statically
 * through a weak reference that the set and remove methods replace, and the remaining static
 * methods query or open the system notification settings.
 */
package com.fenrero.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenrero.Application;
import com.fenrero.MainActivity;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.config.Config;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.UiNotification;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.repository.UserRepository;
import com.fenrero.mvvm.model.rest.NotificationSettingsService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;

import java.lang.ref.WeakReference;

import retrofit2.Response;

/**
 * Main liaison between the push infrastructure and the rest of the application.<br/><br/>
 *
 * To initialize the push infrastructure use {@link #init(android.content.Context)}.
 */
public class PushHelper {

    /**
     * Values compared against UiNotification.type; a type not matched by the switch in
     * onMessageReceived is dropped. The value of TYPE_VISA_CONTEST_UPDATE differs from its name,
     * so payloads must carry that value.
     */
    public final static String TYPE_DIRECT_MESSAGE_UPDATE = "DIRECT_MESSAGE_UPDATE";
    public final static String TYPE_ORDER_UPDATE = "ORDER_UPDATE";
    public final static String TYPE_RESERVATION_UPDATE = "RESERVATION_UPDATE";
    public final static String TYPE_RESTAURANTS_LIST = "RESTAURANTS_LIST";
    public final static String TYPE_VOUCHER_DETAIL = "VOUCHER_DETAIL";
    public final static String TYPE_VISA_CONTEST_UPDATE = "VISA_PROMO_UPDATE";
    public final static String TYPE_ACTION = "ACTION";
    public final static String TYPE_GENERAL_ALL = "GENERAL_ALL";
    public final static String TYPE_GENERAL_SIGNED = "GENERAL_SIGNED";

    /**
     * Channel ids created by createNotificationChannels; any other channel is deleted on a forced
     * update, so a new id must be added both to creation and to the deletion check.
     */
    public static final String NOTIF_CHANNEL_FEATURE_ID = "CHANNEL_FEATURE";
    public static final String NOTIF_CHANNEL_DIRECT_MESSAGE_ID = "CHANNEL_DIRECT_MESSAGE";
    public static final String NOTIF_CHANNEL_MARKETING_ID = "CHANNEL_MARKETING";
    public static final String NOTIF_CHANNEL_LIVE_NOTIF_ID = "CHANNEL_LIVE_NOTIFICATION";


    /**
     * An interface for getting push events when app is in foreground.
     */
    public interface ForegroundNotificationListener {

        /**
         * Returns true when the listener has handled the notification itself, which stops the
         * system notification from being shown; false or an exception lets it through.
         */
        boolean onForegroundNotification(UiNotification data);
    }

    /**
     * WorkManager job that sends the push token found in its input data under the key "token" to
     * the notification settings service.
     */
    public static class PublishTokenWorker extends Worker {

        public PublishTokenWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            L.log("dnz-state: publishPushToken");
            String token = getInputData().getString("token");

            // The test or production REST instance is picked from Config when the work runs, so
            // the token goes to whichever backend the app is set to.
            try {
                Response<?> response = (new Config().isTest()
                        ? RestHandler.getInstanceTest()
                        : RestHandler.getInstanceProd())
                        .getNotificationSettingsService()
                        .postPushToken(new NotificationSettingsService.PushTokenRequest(token)).execute();

                L.log("dnz-state: publishPushToken - " + response.code());
                if (!Utils.isHttpCode20X(response.code())) {
                    throw ModuleException.create(response);
                }

            } catch (Exception ex) {
                A.logNonFatalException(ex);
            }
            // Success is returned even after a failure, which is only logged, so WorkManager never
            // retries this request.
            return Result.success();
        }
    }

    /**
     * Weak so that registering a listener does not keep it from being garbage collected; a
     * collected listener reads as absent.
     */
    private static WeakReference<ForegroundNotificationListener> foregroundNotificationListenerWeakReference;

    /**
     * Any failure to get or query the notification manager counts as disabled rather than
     * propagating.
     */
    public static boolean areNotificationsEnabled(@NonNull Context context) {
        try {
            NotificationManager nof = context.getSystemService(
                    NotificationManager.class);
            if (nof == null) {
                return false;
            }
            return nof.areNotificationsEnabled();
        } catch (Exception e) {
            A.logNonFatalException(e);
            return false;
        }
    };

    /**
     * Tri-state result: true or false by whether the channel's importance is not IMPORTANCE_NONE,
     * and null when the manager is unavailable, the channel does not exist yet, or the query
     * throws.
     */
    @Nullable
    public static Boolean isNotificationChannelEnabled(@NonNull Context context,
            String channelId) {
        try {
            NotificationManager nof = context.getSystemService(
                    NotificationManager.class);
            if (nof == null) {
                return null;
            }
            NotificationChannel notificationChannels = nof.getNotificationChannel(channelId);
            if (notificationChannels == null) {
                return null;
            }
            return notificationChannels.getImportance() != NotificationManager.IMPORTANCE_NONE;
        } catch (Exception e) {
            A.logNonFatalException(e);
            return null;
        }
    };

    /**
     * Opens the system notification page for this app; a failure to start the activity is logged
     * and ignored.
     */
    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            A.logNonFatalException(e);
        }
    };

    /**
     * Same as openNotificationSettings, but opens the page for a single channel id.
     */
    public static void openNotificationChannelSettings(Context context,
            String channelId) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
            context.startActivity(intent);
        } catch (Exception e) {
            A.logNonFatalException(e);
        }
    };

    /**
     * Creates each of the four channels when missing, or recreates all of them when forceUpdate is
     * true, and with forceUpdate then deletes every channel whose id is not one of the four.
     * Example: a leftover channel with an unknown id survives calls with false and is removed on
     * the first call with true. Does nothing when the manager is null.
     */
    public static void createNotificationChannels(Context context, boolean forceUpdate) {
        NotificationManager nof = context.getSystemService(NotificationManager.class);
        if (nof != null) {
            if (forceUpdate || nof.getNotificationChannel(
                    NOTIF_CHANNEL_FEATURE_ID) == null) {

                NotificationChannel channel = new NotificationChannel(
                        NOTIF_CHANNEL_FEATURE_ID,
                        context.getString(R.string.notif_channel_general),
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription(
                        context.getString(R.string.notif_channel_general_desc));
                nof.createNotificationChannel(channel);
            }
            if (forceUpdate || nof.getNotificationChannel(
                    NOTIF_CHANNEL_DIRECT_MESSAGE_ID) == null) {

                NotificationChannel channel = new NotificationChannel(
                        NOTIF_CHANNEL_DIRECT_MESSAGE_ID,
                        context.getString(R.string.notif_channel_direct_message),
                        NotificationManager.IMPORTANCE_HIGH
                );
                channel.setDescription(
                        context.getString(R.string.notif_channel_direct_message_desc));
                nof.createNotificationChannel(channel);
            }
            if (forceUpdate || nof.getNotificationChannel(
                    NOTIF_CHANNEL_MARKETING_ID) == null) {

                NotificationChannel channel = new NotificationChannel(
                        NOTIF_CHANNEL_MARKETING_ID,
                        context.getString(R.string.notif_channel_marketing),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setDescription(
                        context.getString(R.string.notif_channel_marketing_desc));
                nof.createNotificationChannel(channel);
            }
            if (forceUpdate || nof.getNotificationChannel(
                    NOTIF_CHANNEL_LIVE_NOTIF_ID) == null) {

                // Live channel: high importance but no sound, vibration or badge, and visible on
                // the lock screen.
                NotificationChannel channel = new NotificationChannel(
                        NOTIF_CHANNEL_LIVE_NOTIF_ID,
                        context.getString(R.string.notif_channel_live_notif),
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.enableVibration(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.setShowBadge(false);
                channel.setDescription(
                        context.getString(R.string.notif_channel_live_notif_desc));
                nof.createNotificationChannel(channel);
            }

            // Only run on forced updates, so the routine calls from onMessageReceived never remove
            // channels.
            if (forceUpdate) {
                //Delete old or unused notification channels
                for (NotificationChannel channel : nof.getNotificationChannels()) {
                    if (!NOTIF_CHANNEL_FEATURE_ID.equals(channel.getId())
                            && !NOTIF_CHANNEL_DIRECT_MESSAGE_ID.equals(channel.getId())
                            && !NOTIF_CHANNEL_MARKETING_ID.equals(channel.getId())
                            && !NOTIF_CHANNEL_LIVE_NOTIF_ID.equals(channel.getId())) {
                        nof.deleteNotificationChannel(channel.getId());
                    }
                }
            }
        }
    }

    /**
     * Requests the current token; see PushService.init.
     */
    public static void init(Context context) {
        PushService.init(context);
    }

    public static void setForegroundNotificationListener(ForegroundNotificationListener
            listener) {
        // Clears the previous weak reference first, so at most one listener is registered.
        removeForegroundNotificationListener();
        foregroundNotificationListenerWeakReference = new WeakReference<>(listener);
    }

    public static void removeForegroundNotificationListener() {
        if (foregroundNotificationListenerWeakReference != null) {
            foregroundNotificationListenerWeakReference.clear();
            foregroundNotificationListenerWeakReference = null;
        }
    }

    static void onNewToken(Context context, String token) {
        publishPushTokenWorker(context, token);
    }

    static void onMessageReceived(Context context, UiNotification uiNotification) {

        // Called with false so only missing channels are created before any notification is posted
        // to them.
        createNotificationChannels(context, false);

        // A null payload, which PushService produces when the data is absent or unparsable, is
        // ignored entirely.
        if (uiNotification != null) {
            if (foregroundNotificationListenerWeakReference != null) {
                ForegroundNotificationListener listener = foregroundNotificationListenerWeakReference.get();
                if (listener != null) {
                    // An exception from the listener is treated as not delivered, so the system
                    // notification still appears.
                    boolean isDelivered = false;
                    try {
                        isDelivered = listener.onForegroundNotification(uiNotification);
                    } catch (Exception ex) {
                        //swallow
                    }

                    if (isDelivered) {
                        return;
                    }
                }
            }

            // Live notification specific
            if (uiNotification.liveNotif != null) {
                // Live notifications skip the type and user checks below and are never shown
                // through showNotification.
                LiveNotifHelper.Companion.handleLiveNotifPush(context,
                        uiNotification.liveNotif);
                return;
            }

            // Needs a non-empty title or text and a non-null type; anything else is silently
            // dropped.
            if ((!TextUtils.isEmpty(uiNotification.title) || !TextUtils.isEmpty(uiNotification.text))
                    && uiNotification.type != null) {
                try {
                    // Each case either breaks to show the notification or returns to drop it.
                    // Example: an ORDER_UPDATE with userId 42 is shown only when the stored user's
                    // id equals 42, and is dropped when no user is stored.
                    switch (uiNotification.type) {
                        case TYPE_ORDER_UPDATE:
                        case TYPE_RESERVATION_UPDATE:
                            // This is a user specific notification
                            User user = getUserFromDB();
                            if (user == null) {
                                // User not found. Ignore push
                                return;
                            }
                            if (user.getId().equals(uiNotification.userId)) {
                                // Matching user. Then show push
                                break;
                            }
                            // Push belongs to a different user. Ignore push
                            return;

                        // These types are user specific only when the payload names a user; with a
                        // null userId they are shown to anyone.
                        case TYPE_ACTION:
                        case TYPE_VOUCHER_DETAIL:
                        case TYPE_VISA_CONTEST_UPDATE:
                        case TYPE_DIRECT_MESSAGE_UPDATE:
                            if (uiNotification.userId != null) {
                                // This is a user specific notification
                                user = getUserFromDB();
                                if (user == null) {
                                    // User not found. Ignore push
                                    return;
                                }
                                if (user.getId().equals(uiNotification.userId)) {
                                    // Matching user. Then show push
                                    break;
                                }
                                // Push belongs to a different user. Ignore push
                                return;
                            }
                            break;
                        // Requires a stored user; a null userId means any stored user sees it.
                        case TYPE_GENERAL_SIGNED:
                            // This is a signed user specific notification
                            user = getUserFromDB();
                            if (user == null) {
                                // User not found. Ignore push
                                return;
                            }
                            if (uiNotification.userId != null && !user.getId().equals(uiNotification.userId)) {
                                // Push belongs to a different user. Ignore push
                                return;
                            }
                            // Matching user or a general push. Then show push
                            break;

                        case TYPE_RESTAURANTS_LIST:
                        case TYPE_GENERAL_ALL:
                            // A General push
                            break;
                        default:
                            // Other pushes. Ignore.
                            return;
                    }
                } catch (Exception ex) {
                    // Any exception during filtering, such as from the user lookup, is logged and
                    // the notification is dropped.
                    A.logNonFatalException(ex);
                    return;
                }

                // A server-provided clickUrl always wins; createClickUrl may still return null,
                // leaving a tap to open MainActivity without data.
                if (uiNotification.clickUrl == null) {
                    // Create url on device, if not provided
                    uiNotification.clickUrl = createClickUrl(uiNotification);
                }

                showNotification(context, uiNotification);
            }
        }
    }

    /**
     * Caches the token in Config before enqueuing the upload; the work is one-time with no
     * constraints, and its input key must match the one read in PublishTokenWorker.doWork.
     */
    static void publishPushTokenWorker(Context context, String token) {
        L.log("dnz-state: publishPushTokenWorker");

        //Cache instance to config
        new Config().setPushToken(token);

        //Create work
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(PublishTokenWorker.class)
                .setInputData(new Data.Builder().putString("token", token).build())
                .build();

        //Do work
        WorkManager.getInstance(context)
                .beginWith(work)
                .enqueue();
    }

    /**
     * Maps a notification type to an in-app deep link. Order and reservation links need their id,
     * and voucher links embed the URL-encoded voucherDetailUrl; null is returned for other types
     * or when the needed field is null. Example: an ORDER_UPDATE with paymentId 15 yields the
     * order detail link ending in /15.
     */
    private static String createClickUrl(UiNotification data) {
        if (TYPE_ORDER_UPDATE.equals(data.type)) {
            if (data.paymentId != null) {
                return "https://payapp.example/~qr/local_order_detail/" + data.paymentId;
            }
        } else if (TYPE_RESERVATION_UPDATE.equals(data.type)) {
            if (data.reservationId != null) {
                return "https://payapp.example/~qr/local_reservation_detail/" + data.reservationId;
            }
        } else if (TYPE_DIRECT_MESSAGE_UPDATE.equals(data.type)) {
            return "https://payapp.example/link/messages/";
        } else if (TYPE_RESTAURANTS_LIST.equals(data.type)) {
            return "https://payapp.example/~qr/local_restaurants_list/dummy";
        } else if (TYPE_VISA_CONTEST_UPDATE.equals(data.type)) {
            return "https://payapp.example/~qr/local_visa_contest/dummy";
        } else if (TYPE_VOUCHER_DETAIL.equals(data.type) && data.voucherDetailUrl != null) {
            return "https://payapp.example/~qr/local_voucher_detail/" +
                    UrlUtils.urlEncode(data.voucherDetailUrl);
        }
        return null;
    }

    /**
     * Tapping opens MainActivity with ACTION_VIEW and the click URL as data; the payload also
     * supplies the channel id and priority. All failures are logged and swallowed.
     */
    private static void showNotification(@NonNull Context context, UiNotification data) {
        try {
            NotificationManager nof = (NotificationManager) context.getSystemService(Context
                    .NOTIFICATION_SERVICE);

            Intent launchIntent = new Intent(context, MainActivity.class);
            launchIntent.setAction(Intent.ACTION_VIEW);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            if (data.clickUrl != null) {
                launchIntent.setData(Uri.parse(data.clickUrl));
            }

            PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                    launchIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                    data.channelId)
                    .setContentTitle(data.title)
                    .setContentText(data.text)
                    .setSmallIcon(R.drawable.ic_stat_qerko)
                    .setPriority(data.priority)
                    .setOngoing(false)
                    .setOnlyAlertOnce(false)
                    .setAutoCancel(true)
                    .setColor(ResourcesCompat.getColor(context.getResources(),
                            R.color.colorAccent, null))
                    .setContentIntent(contentIntent);

            // A fresh nanoTime tag with the fixed id 0 gives each post a distinct tag and id pair,
            // so notifications stack instead of replacing one another.
            nof.notify(String.valueOf(System.nanoTime()), 0, builder.build());
        } catch (Exception e) {
            A.logNonFatalException(e);
        }
    }

    /**
     * Reads the stored user through a new UserRepository on the application context; null means no
     * user is stored, which the filters treat as a reason to drop user-specific pushes.
     */
    private static User getUserFromDB() {
        return new UserRepository(Application.getAppContext()).get();
    }

}
