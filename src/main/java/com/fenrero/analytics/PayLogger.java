/*
 * Builds timed payment analytics events and sends them through A.logEvent. InitBuilder records a
 * start time and payment method on start, then fills in the intent id, state and process URL from
 * the response and sends on finish. StatusBuilder records the intent id and start time up front
 * and sends once, either on finish or on connectionError. DoneBuilder sends a single done event
 * immediately. Each builder owns one private event object, whose sendEvent maps its fields to
 * Bundle keys.
 */
package com.fenrero.analytics;

import android.os.Bundle;

import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;

public class PayLogger {

    private static final String EVENT_INIT = "payment_init";
    private static final String EVENT_DONE = "payment_done";
    private static final String EVENT_START = "payment_start";
    private static final String EVENT_STATUS = "payment_status";

    /**
     * Used as the state value when a status request gets no response.
     */
    private static final String STATE_CONNECTION_ERROR = "connectionError";


    /**
     * Holds the event name and intent id shared by all events. Each subclass decides its own
     * Bundle keys in sendEvent.
     */
    private static abstract class PayLoggerEventBase {
        protected String event = null;
        protected String paymentIntentId = null;

        private PayLoggerEventBase(String event)
        {
            this.event = event;
        }

        abstract protected void sendEvent();
    }

    private static class PayLoggerEventInit extends PayLoggerEventBase
    {
        /**
         * Epoch milliseconds, which stay zero if never assigned.
         */
        protected long timestampStart = 0;
        protected long timestampFinished = 0;
        protected String paymentMethod = null;
        protected String state = null;
        protected String processUrl = null;

        private PayLoggerEventInit()
        {
            super(EVENT_INIT);
        }

        @Override
        protected void sendEvent()
        {
            Bundle bundle = new Bundle();
            bundle.putString("payment_intent_id", paymentIntentId);
            bundle.putLong("timestamp_start", timestampStart);
            bundle.putLong("timestamp_finished", timestampFinished);
            bundle.putString("payment_method", paymentMethod);
            // The state key is added only when known, whereas the status event always writes it.
            if (state!=null)
                bundle.putString("state", state);
            if (processUrl!=null) {
                // The field itself is truncated; for example, a 150-character URL is cut to its
                // first 100 characters.
                if (processUrl.length()>A.STRING_PARAM_MAX_LENGHT)
                    processUrl = processUrl.substring(0, A.STRING_PARAM_MAX_LENGHT);
                bundle.putString("process_url", processUrl);
            }
            // Goes through A.logEvent, so the event is dropped when analytics is not initialised
            // and gains the test-mode flag.
            A.logEvent(event, bundle);
        }
    }

    private static class PayLoggerEventDone extends PayLoggerEventBase
    {
        protected long timestamp = 0;
        protected long paymentId = 0;

        private PayLoggerEventDone()
        {
            super(EVENT_DONE);
        }

        @Override
        protected void sendEvent()
        {
            Bundle bundle = new Bundle();
            bundle.putString("payment_intent_id", paymentIntentId);
            bundle.putLong("timestamp", timestamp);
            bundle.putLong("payment_id", paymentId);
            A.logEvent(event, bundle);
        }
    }

    private static class PayLoggerEventStatus extends PayLoggerEventBase
    {
        protected long timestampStart = 0;
        protected long timestampFinished = 0;
        protected String state = null;
        protected String processUrl = null;
        /**
         * Boxed so that missing progress is left out of the bundle instead of being sent as zero.
         */
        protected Double completedInPercentages = null;

        private PayLoggerEventStatus(String event)
        {
            super(event);
        }

        @Override
        protected void sendEvent()
        {
            Bundle bundle = new Bundle();
            bundle.putString("payment_intent_id", paymentIntentId);
            bundle.putLong("timestamp_start", timestampStart);
            bundle.putLong("timestamp_finished", timestampFinished);
            // Written even when null, unlike the init event.
            bundle.putString("state", state);
            if (processUrl!=null) {
                if (processUrl.length()>A.STRING_PARAM_MAX_LENGHT)
                    processUrl = processUrl.substring(0, A.STRING_PARAM_MAX_LENGHT);
                bundle.putString("process_url", processUrl);
            }
            if (completedInPercentages!=null)
                bundle.putDouble("completed_in_percentages", completedInPercentages);
            A.logEvent(event, bundle);
        }
    }

    public static class InitBuilder
    {
        /**
         * One event object per builder, so calling finish twice sends it again with a new finish
         * time.
         */
        private final PayLoggerEventInit payLoggerEventInit = new PayLoggerEventInit();

        public static InitBuilder start(String startPaymentMethod)
        {
            return new InitBuilder(startPaymentMethod);
        }

        private InitBuilder(String startPaymentMethod)
        {
            // The start time is taken when start() is called, so timestampFinished minus
            // timestampStart spans start to finish.
            payLoggerEventInit.timestampStart = createTimestamp();
            payLoggerEventInit.paymentMethod = startPaymentMethod;
        }

        public void finish(PaymentIntent.InitResponse initResponse)
        {
            // initResponse must be non-null. The intent id is taken even when the response carries
            // no payment intent.
            payLoggerEventInit.paymentIntentId = initResponse.getPaymentIntentId();
            payLoggerEventInit.timestampFinished = createTimestamp();
            if (initResponse.getPaymentIntent()!=null) {
                payLoggerEventInit.state = initResponse.getPaymentIntent().getState();
                if (initResponse.getPaymentIntent().getProcessUrl()!=null)
                    payLoggerEventInit.processUrl = initResponse.getPaymentIntent().getProcessUrl().getUrl();
            }
            payLoggerEventInit.sendEvent();
        }
    }

    public static class StatusBuilder
    {
        private final PayLoggerEventStatus payLoggerEventStatus;

        /**
         * Both factories build identical events and differ only in the event name sent.
         */
        public static StatusBuilder startStart(PayModule.PaymentInit paymentInit) {
            return new StatusBuilder(EVENT_START, paymentInit);
        }

        public static StatusBuilder startStatus(PayModule.PaymentInit paymentInit) {
            return new StatusBuilder(EVENT_STATUS, paymentInit);
        }

        private StatusBuilder(String event, PayModule.PaymentInit paymentInit)
        {
            payLoggerEventStatus = new PayLoggerEventStatus(event);
            // The intent id is known before the request here, whereas InitBuilder learns it from
            // the response.
            payLoggerEventStatus.paymentIntentId = paymentInit.getPaymentIntentId();
            payLoggerEventStatus.timestampStart = createTimestamp();
        }

        public void finish(PaymentIntent.StatusResponse statusResponse)
        {
            payLoggerEventStatus.timestampFinished = createTimestamp();
            // Here the payment intent must be non-null, unlike in
            // A.createPaymentHttpRequestParams, which checks it.
            payLoggerEventStatus.state = statusResponse.getPaymentIntent().getState();
            if (statusResponse.getPaymentIntent().getProcessUrl()!=null)
                payLoggerEventStatus.processUrl = statusResponse.getPaymentIntent().getProcessUrl().getUrl();
            if (statusResponse.getPaymentIntent().getProgress()!=null)
                payLoggerEventStatus.completedInPercentages = statusResponse.getPaymentIntent().getProgress().getCompletedInPercentages();
            payLoggerEventStatus.sendEvent();
        }

        /**
         * Only the finish time and state are changed, so on a fresh builder the event carries no
         * URL or progress.
         */
        public void connectionError()
        {
            payLoggerEventStatus.timestampFinished = createTimestamp();
            payLoggerEventStatus.state = STATE_CONNECTION_ERROR;
            payLoggerEventStatus.sendEvent();
        }
    }

    public static class DoneBuilder
    {
        /**
         * There is no start phase, so a single timestamp taken at the call marks the event.
         */
        public static void finish(PayModule.PaymentInit paymentInit, long paymentId)
        {
            PayLoggerEventDone payLoggerEventDone = new PayLoggerEventDone();
            payLoggerEventDone.paymentIntentId = paymentInit.getPaymentIntentId();
            payLoggerEventDone.paymentId = paymentId;
            payLoggerEventDone.timestamp = createTimestamp();
            payLoggerEventDone.sendEvent();
        }
    }

    /**
     * Wall-clock epoch milliseconds, shared by every event so start and finish times can be
     * compared directly.
     */
    private static long createTimestamp()
    {
        return System.currentTimeMillis();
    }

    private PayLogger() {}
}
