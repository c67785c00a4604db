/*
 * Wraps Firebase Analytics and Crashlytics behind static calls. init obtains the analytics
 * instance and sets device-level user properties, and destroy clears it again. setUser,
 * setUserHasCard, logEvent and setCurrentScreen act only while that instance is set, and they
 * swallow every exception so analytics failures never reach callers. The create*Params helpers
 * build the Bundles passed to logEvent, which adds a test-mode flag. Non-fatal exceptions go
 * straight to Crashlytics and do not depend on init.
 */
package com.fenrero.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenrero.config.Config;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.Restaurant;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;
import com.fenrero.mvvm.viewmodel.modules.state.State;
import com.fenrero.push.PushHelper;

import retrofit2.Call;
import retrofit2.Response;

public class A {

    /**
     * Always true, so the early returns it guards are never taken. Setting it false turns the
     * logging, user and exception methods into no-ops, while the Bundle builders keep working.
     */
    private static final boolean PRODUCTION_ENABLED = true;

    /**
     * Null until init runs and again after destroy. Each analytics call checks it, so events sent
     * outside that window are silently dropped.
     */
    private static FirebaseAnalytics firebaseAnalytics = null;

    // global params
    private static final String PARAM_TEST_MODE = "test_mode";
    private static final String PARAM_HUAWEI_WITHOUT_GOOGLE = "huawei_without_google";
    private static final String PARAM_TOUCH_EXPLORATION = "touch_exploration";
    private static final String PARAM_NOTIF_PERMISSION = "notif_permission";
    private static final String PARAM_NOTIF_PERMISSION_FEATURE = "notif_permission_feature";
    private static final String PARAM_NOTIF_PERMISSION_MARKETING = "notif_permission_marketing";
    private static final String PARAM_NOTIF_PERMISSION_LIVE = "notif_permission_live";
    private static final String PARAM_NOTIF_PERMISSION_MESSAGES = "notif_permission_messages";

    // scan tag events
    public static final String EVENT_QR_SCANNED = "qr_scanned";
    public static final String EVENT_QR_MANUAL_SET = "qr_manual_set";
    private static final String PARAM_SCAN_DATA = "scan_data";
    private static final String PARAM_TAG = "tag";
    private static final String PARAM_TAG_TYPE = "type";

    // table events
    public static final String EVENT_TABLE_LOADED = "table_loaded";
    public static final String EVENT_TAG_LOADED = "tag_loaded";
    private static final String PARAM_TABLE_CODE = "table_code";
    private static final String PARAM_RESTAURANT_ID = "restaurant_id";
    private static final String PARAM_RESTAURANT_NAME = "restaurant_name";
    public static final String EVENT_ITEMS_LEFT_SHOWN = "items_left_shown";

    // bill events
    public static final String EVENT_BILL_SUMMARY_SHOWN = "payment_summary_shown";
    public static final String EVENT_HOCKEY_PROMO_SHOWN = "promo_hockey_shown";
    public static final String EVENT_STARTUP_AWARDS_PROMO_SHOWN = "startup_awards_shown";
    public static final String EVENT_STARTUP_AWARDS_PROMO_VOTE = "startup_awards_vote";
    public static final String EVENT_STARTUP_AWARDS_PROMO_CANCEL = "startup_awards_cancel";
    public static final String EVENT_QERKO_SUBSCRIPTION_PROMO_SHOWN = "promo_subscription_shown";
    public static final String EVENT_QERKO_SUBSCRIPTION_PROMO_CLICKED = "promo_subscription_pay_clicked";
    public static final String EVENT_FAST_CHECKOUT_FEE_POPUP_SHOWN = "user_payment_fee_popup_shown";

    // payment events
    private static final String PARAM_PAYMENT_INTENT_ID = "payment_intent_id";
    private static final String PARAM_PAYMENT_STATUS = "payment_status";
    private static final String PARAM_HTTP_REQUEST_PATH = "request_path";
    private static final String PARAM_HTTP_RESPONSE_CODE = "response_code";
    public static final String EVENT_PAYMENT_ALL = "payment_all";
    public static final String EVENT_PAYMENT_PART = "payment_part";

    public static final String EVENT_FEEDBACK_SENT = "payment_feedback_sent";
    public static final String EVENT_FEEDBACK_NOT_SENT = "payment_feedback_not_sent";
    public static final String EVENT_RATING_SENT = "payment_rating_sent";
    public static final String EVENT_RATING_NOT_SENT = "payment_rating_not_sent";
    public static final String EVENT_STORY_PLAYER_SHOWN = "story_player_shown";

    // navigation
    public static final String EVENT_RESTAURANTS_MAP_SHOWN = "restaurants_map_shown";
    public static final String EVENT_DIGITAL_MENU_SHOWN = "digital_menu_shown";
    public static final String EVENT_NAVIGATION_RESTAURANTS = "toolbar_restaurants";
    public static final String EVENT_NAVIGATION_BILL = "toolbar_table";
    public static final String EVENT_NAVIGATION_MESSAGES = "toolbar_messages";
    public static final String EVENT_NAVIGATION_PROFILE = "toolbar_profile";
    public static final String EVENT_NAVIGATION_HOW_TO = "toolbar_how_it_works";
    public static final String EVENT_NAVIGATION_VOUCHERS = "toolbar_vouchers";

    public static final String EVENT_GOOGLE_PAY_AUTHENTICATED = "gpay_authenticated";
    private static final String PARAM_GOOGLE_PAY_ACCOUNT_VERIFIED = "gpay_account_verified";
    private static final String PARAM_GOOGLE_PAY_HOLDER_AUTHENTICATED = "gpay_holder_authenticated";

    // user properties
    private static final String PARAM_HAS_CARD = "has_card";
    private static final String PARAM_HAS_GOOGLE_PAY = "has_google_pay";

    /**
     * A shared length cap, applied here to request paths and long exception messages and in
     * PayLogger to process URLs.
     */
    public static final int STRING_PARAM_MAX_LENGHT = 100;

    public static void init(Context context)
    {
        if (!PRODUCTION_ENABLED)
            return;

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // huawei
        firebaseAnalytics.setUserProperty(PARAM_HUAWEI_WITHOUT_GOOGLE, Utils.isHuaweiWithoutGoogle() ? Boolean.TRUE.toString() : Boolean.FALSE.toString());

        // touch exploration
        firebaseAnalytics.setUserProperty(PARAM_TOUCH_EXPLORATION, Utils.isTouchExplorationEnabled(context) ? Boolean.TRUE.toString() : Boolean.FALSE.toString());

        // Notification-permission properties are not set at all for an instant app, rather than
        // being set to false.
        if (!InstantAppHelper.isInstantApp()) {
            // notifications
            firebaseAnalytics.setUserProperty(PARAM_NOTIF_PERMISSION, PushHelper.areNotificationsEnabled(context) ?
                Boolean.TRUE.toString() : Boolean.FALSE.toString());

            // Channel ids are passed as literal strings, and each channel reports to its own user
            // property.
            addNotifChannelParam(context, firebaseAnalytics, "CHANNEL_FEATURE", PARAM_NOTIF_PERMISSION_FEATURE);
            addNotifChannelParam(context, firebaseAnalytics, "CHANNEL_MARKETING", PARAM_NOTIF_PERMISSION_MARKETING);
            addNotifChannelParam(context, firebaseAnalytics, "CHANNEL_LIVE_NOTIFICATION", PARAM_NOTIF_PERMISSION_LIVE);
            addNotifChannelParam(context, firebaseAnalytics, "CHANNEL_DIRECT_MESSAGE", PARAM_NOTIF_PERMISSION_MESSAGES);
        }
    }

    private static void addNotifChannelParam(Context context, FirebaseAnalytics firebaseAnalytics, String notifChannel, String notifParam)
    {
        Boolean channelState = PushHelper.isNotificationChannelEnabled(context, notifChannel);
        // The property takes one of three values: "true", "false", or the literal string "null"
        // when the helper returns null for that channel.
        firebaseAnalytics.setUserProperty(notifParam, channelState!=null ? (channelState ? Boolean.TRUE.toString() : Boolean.FALSE.toString()) : "null");
    }

    public static void destroy()
    {
        if (!PRODUCTION_ENABLED)
            return;

        firebaseAnalytics = null;
    }

    public static void setUser(String userPublicId)
    {
        if (!PRODUCTION_ENABLED)
            return;

        try
        {
            if (firebaseAnalytics!=null) {
                firebaseAnalytics.setUserId(userPublicId);
                // Logging out with a null id also clears both card-related properties, so they do
                // not carry over to the next user.
                if (userPublicId==null)
                    setUserHasCard(null, null);
            }
        }
        catch (Exception e)
        {
        }
    }

    public static void setUserHasCard(Boolean hasCard, Boolean hasGooglePay)
    {
        if (!PRODUCTION_ENABLED)
            return;

        try
        {
            if (firebaseAnalytics!=null) {
                // A null argument sets the property to null, which clears the earlier value
                // instead of leaving it in place.
                if (hasCard!=null)
                    firebaseAnalytics.setUserProperty(PARAM_HAS_CARD, hasCard ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
                else
                    firebaseAnalytics.setUserProperty(PARAM_HAS_CARD, null);
                if (hasGooglePay!=null)
                    firebaseAnalytics.setUserProperty(PARAM_HAS_GOOGLE_PAY, hasGooglePay ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
                else
                    firebaseAnalytics.setUserProperty(PARAM_HAS_GOOGLE_PAY, null);
            }
        }
        catch (Exception e)
        {
        }
    }

    /**
     * scanData is stored even if null, and the tag key is added only when a parsed tag is present.
     */
    public static Bundle createTagParams(String scanData, QerkoUrlUtils.UrlTag tag)
    {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_SCAN_DATA, scanData);
        if (tag!=null)
            bundle.putString(PARAM_TAG, tag.getTag());
        return bundle;
    }

    public static Bundle createTableParams(TableTag tag)
    {
        Bundle bundle = new Bundle();
        // A null tag gives an empty bundle. A missing table or restaurant omits only its own keys.
        if (tag!=null) {
            bundle.putString(PARAM_TAG, tag.getTag());
            bundle.putString(PARAM_TAG_TYPE, tag.getType());
            if (tag.getTable()!=null)
                bundle.putString(PARAM_TABLE_CODE, tag.getTable().getCode());
            if (tag.getRestaurant()!=null) {
                bundle.putString(PARAM_RESTAURANT_ID, tag.getRestaurant().getId());
                bundle.putString(PARAM_RESTAURANT_NAME, tag.getRestaurant().getName());
            }
        }
        return bundle;
    }

    public static Bundle createRestaurantParams(Restaurant restaurant)
    {
        Bundle bundle = new Bundle();
        // Unlike createTableParams, this does not check restaurant for null.
        bundle.putString(PARAM_RESTAURANT_ID, restaurant.getId());
        bundle.putString(PARAM_RESTAURANT_NAME, restaurant.getName());
        return bundle;
    }

    public static Bundle createGooglePayAuthenticatedParams(boolean accountVerified, boolean cardHolderAuthenticated)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(PARAM_GOOGLE_PAY_ACCOUNT_VERIFIED, accountVerified);
        bundle.putBoolean(PARAM_GOOGLE_PAY_HOLDER_AUTHENTICATED, cardHolderAuthenticated);
        return bundle;
    }

    public static <T> Bundle createHttpRequestParams(Call<T> call, Response<T> response)
    {
        Bundle bundle = new Bundle();
        if (call != null) {
            try {
                // Only the encoded path is logged, never the query. For example, a 130-character
                // path keeps its first 100 characters. Any failure here is swallowed so the bundle
                // is still returned.
                String path = call.request().url().encodedPath();
                bundle.putString(PARAM_HTTP_REQUEST_PATH, path.length() > STRING_PARAM_MAX_LENGHT ? path.substring(0, STRING_PARAM_MAX_LENGHT) : path);
            } catch (Throwable t) {
            }
        }
        // The response code is added only when a response exists, so calls that failed without a
        // response carry just the path.
        if (response != null) {
            bundle.putInt(PARAM_HTTP_RESPONSE_CODE, response.code());
        }
        return bundle;
    }

    public static <T> Bundle createPaymentHttpRequestParams(PayModule.PaymentInit paymentInit, Call<T> call, Response<T> response)
    {
        Bundle bundle = createHttpRequestParams(call, response);
        // paymentInit must be non-null. Its intent id is added on top of whatever the HTTP helper
        // produced.
        bundle.putString(PARAM_PAYMENT_INTENT_ID, paymentInit.getPaymentIntentId());
        return bundle;
    }

    public static Bundle createPaymentHttpRequestParams(PayModule.PaymentInit paymentInit, PaymentIntent.StatusResponse statusResponse)
    {
        // The typed nulls give the generic overload a concrete T. With no call or response, the
        // bundle holds only the payment intent id at this point.
        Bundle bundle = createPaymentHttpRequestParams(paymentInit, (Call<PaymentIntent.StatusResponse>) null, (Response<PaymentIntent.StatusResponse>) null);
        // statusResponse must be non-null. When it carries no payment intent, the status key is
        // left out.
        if (statusResponse.getPaymentIntent()!=null)
            bundle.putString(PARAM_PAYMENT_STATUS, statusResponse.getPaymentIntent().getState());
        return bundle;
    }

    public static void logEvent(String eventKey)
    {
        // A fresh Bundle is needed because logEvent writes the test-mode flag into it.
        logEvent(eventKey, new Bundle());
    }

    public static void logEvent(String eventKey, Bundle bundle)
    {
        if (!PRODUCTION_ENABLED)
            return;

        try
        {
            if (firebaseAnalytics!=null) {
                // A new Config is read on every event, so the test-mode flag reflects the setting
                // at logging time. It is written into the caller's own bundle.
                Config config = new Config();
                bundle.putBoolean(PARAM_TEST_MODE, config.isTest());
                firebaseAnalytics.logEvent(eventKey, bundle);
            }
        }
        catch (Exception e)
        {
        }
    }

    public static void setCurrentScreen(Activity activity, State state)
    {
        if (!PRODUCTION_ENABLED)
            return;

        try
        {
            if (firebaseAnalytics!=null) {
                // The state's name is used as both the screen name and the screen class.
                String name = state.name();
                firebaseAnalytics.setCurrentScreen(activity, name, name);
            }
        }
        catch (Exception e)
        {
        }
    }

    public static void createAndLogNonFatalException(String text)
    {
        // The exception is created here, so its stack trace begins at this method and then its
        // callers.
        logNonFatalException(new Exception(text));
    }

    public static void logNonFatalException(Throwable t)
    {
        if (!PRODUCTION_ENABLED)
            return;

        // A null throwable is ignored.
        if (t!=null) {
            try {
                // Unwraps one level only. A ModuleException with a source exception is replaced by
                // that source, and one without a source is recorded as is.
                if (t instanceof ModuleException) {
                    ModuleException moduleException = (ModuleException) t;
                    if (moduleException.getSourceException()!=null)
                        t = moduleException.getSourceException();
                }

                // Crashlytics is used directly rather than through firebaseAnalytics, so this
                // records even before init or after destroy.
                FirebaseCrashlytics.getInstance().recordException(t);
            } catch (Exception e) {
            }
        }
    }

    public static void logNonFatalExceptionShort(Exception e)
    {
        if (!PRODUCTION_ENABLED)
            return;

        if (e!=null) {
            try {
                String message = e.getMessage();
                // For example, a 250-character message is replaced by a new plain Exception
                // holding its first 100 characters. That drops the original type and stack trace
                // and skips ModuleException unwrapping. Shorter or null messages pass the original
                // exception through unchanged.
                if (message != null && message.length() > A.STRING_PARAM_MAX_LENGHT)
                    e = new Exception(message.substring(0, A.STRING_PARAM_MAX_LENGHT));
                logNonFatalException(e);
            } catch (Exception e2) {
            }
        }
    }

    /**
     * The private constructor means the class is used only through its static members.
     */
    private A() {}
}
