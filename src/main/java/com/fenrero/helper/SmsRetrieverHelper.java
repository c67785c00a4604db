package com.fenrero.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.fenrero.helper.components.ActivityResultPending;

/**
 * Listens to incoming SMS.
 * It listens until the retriever times out and then calls the timeout listener.
 * Whenever it's successful, it will listen to {@code RESULT_OK} from getback activity.
 */
public class SmsRetrieverHelper {

    /**
     * One request code serves both the activity launch and the lookup of the pending result.
     */
    private static final int SMS_CODE = 4004;

    public interface SmsRetrieverListener {
        void onSmsListentingTimeout();
        void onSmsReceived(String smsText);
        Activity onSmsGetAcivity();
    }

    private SmsRetrieverListener listener;
    private final Context context;

    private boolean isListening = false;
    private Task<Void> pendingTask;

    public SmsRetrieverHelper(Context context, SmsRetrieverListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startListenting() {

        // Any earlier receiver is cleared first, so a restart never registers it twice.
        stopListenting();

        // Starts listening for SMS verification intents.
        // The Task<Void> will be successful if SMS Retriever and User Consent APIs can be used
        // on this device.
        // Note that even upon a successful Task<Void> result, the app will not have access
        // the SMS until they consent. The following steps outline a possible approach to
        // wait for a specific intent to be passed into a BroadcastReceiver.
        Task<Void> task = SmsRetriever.getClient(context).startSmsUserConsent(null);
        pendingTask = task;
        // The receiver is registered only if the consent API starts successfully; on failure
        // nothing listens and no timeout callback follows.
        task.addOnCompleteListener(task1 -> {

            // Ignore completion of a start that was stopped or replaced meanwhile.
            if (task1 != pendingTask) return;
            pendingTask = null;

            // Make sure to check if everything was successful.
            isListening = task1.isSuccessful();

            // Register receiver to listen for availability.
            if (isListening) {
                registerSmsRetrievedReceiver();
            }
        });
    }

    public void stopListenting() {

        isListening = false;
        pendingTask = null;
        unregisterSmsRetrievedReceiver();
    }

    private final BroadcastReceiver smsRetrievedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

                // Drops broadcasts that arrive after stopListenting or a timeout.
                if (!isListening) return;

                Bundle extras = intent.getExtras();
                if (extras != null) {

                    Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    if (smsRetrieverStatus != null) {

                        switch (smsRetrieverStatus.getStatusCode()) {

                            case CommonStatusCodes.SUCCESS:
                                // This opens the consent screen; the SMS text arrives only through
                                // its activity result.
                                Intent astartActivityIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                                if (astartActivityIntent != null) {
                                    startConsentIntent(astartActivityIntent);
                                }
                                break;
                            case CommonStatusCodes.TIMEOUT:
                                // Waiting for SMS timed out
                                stopListenting();
                                if (SmsRetrieverHelper.this.listener != null) {
                                    SmsRetrieverHelper.this.listener.onSmsListentingTimeout();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    };

    private final ActivityResultPending.OnActivityResult consentIntentActivityResult = (requestCode, resultCode, data) -> {

        // Only RESULT_OK with a non-null message is delivered; a denied consent leaves listening
        // active until a timeout or stop.
        if (requestCode == SMS_CODE) {

            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {

                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (message != null) {
                        if (SmsRetrieverHelper.this.listener != null) {
                            SmsRetrieverHelper.this.listener.onSmsReceived(message);
                            stopListenting();
                        }
                    }
                }
            }
        }
    };

    private void registerSmsRetrievedReceiver() {

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        // The receiver is exported, but only senders holding SmsRetriever.SEND_PERMISSION can
        // deliver to it.
        ContextCompat.registerReceiver(context, smsRetrievedReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    private void unregisterSmsRetrievedReceiver() {

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // as on the first start or a repeated stop.
        try {
            context.unregisterReceiver(smsRetrievedReceiver);
        } catch (IllegalArgumentException ignored) {
            // do nothing
        }
    }

    private void startConsentIntent(Intent astartActivityIntent) {

        if (this.listener == null) return;

        Activity activity = this.listener.onSmsGetAcivity();
        if (activity == null) return;

        try {
            activity.startActivityForResult(astartActivityIntent, SMS_CODE);
            // The pending result is recorded only after the launch succeeds; on
            // ActivityNotFoundException nothing is recorded, so no result is delivered.
            ActivityResultPending.addPending(SMS_CODE, consentIntentActivityResult);
        } catch (ActivityNotFoundException ignored) {
            // nothing
        }
    }
}
