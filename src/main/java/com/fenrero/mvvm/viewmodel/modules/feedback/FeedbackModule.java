/*
 * Sends a post-payment rating, and later optional written feedback, to the backend, then moves the
 * app's state machine according to the outcome. Each public method wraps its flow in an
 * AsyncStateRunnable on the module executor and hands any ModuleException to
 * publishModuleException rather than throwing it to the caller. The rating flow ends either at
 * BILL_SCAN, or at BILL_PAYMENT_FEEDBACK after storing the server's rating result on the payment
 * info and in the pay module. The feedback flow ends at BILL_SCAN when it succeeds or is skipped.
 * Each sent or not-sent outcome is logged as an analytics event.
 */
package com.fenrero.mvvm.viewmodel.modules.feedback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.rest.FeedbackService;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import retrofit2.Response;

public class FeedbackModule extends BaseModule {

    /**
     * A rate must be strictly greater than this in all three categories to skip the feedback page,
     * so a rate of exactly 5 still leads to feedback.
     */
    private static final int SHOW_FEEDBACK_RATE_THRESHOLD = 5;

    public FeedbackModule(@NonNull ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onLogoutWorker() {
    }

    /**
     * Returns at once; the outcome arrives only through state changes or a published
     * ModuleException, never as a return value.
     */
    public void sendRatingFlowAsync(@NonNull final PaymentSuccessInfo paymentInfo) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    sendRatingFlow(paymentInfo);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void sendFeedbackFlowAsync(@NonNull final PaymentSuccessInfo paymentInfo) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    sendFeedbackFlow(paymentInfo);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    @WorkerThread
    private void sendRatingFlow(@NonNull PaymentSuccessInfo paymentInfo) throws ModuleException {
        L.log("dnz-state: sendRating");

        // Each rate is read from the rating params by a fixed key string.
        final int guestRate = paymentInfo.getRatingParams().getRate("c0aa6719-e7fc-409f-99ba-efb14e795374");
        final int staffRate = paymentInfo.getRatingParams().getRate("abc500e6-6e78-43df-8f27-bc963b5b361f");
        final int serviceRate = paymentInfo.getRatingParams().getRate("25a31797-e2cb-42a8-b70d-6733ef7cc4e3");

        final Bundle tableParams = A.createTableParams(paymentInfo.getTableTag());

        // A sum of zero, as with 0+0+0, means no request is sent and both rating and feedback are
        // logged as not sent.
        final int sum = guestRate + staffRate + serviceRate;
        if (sum == 0) { // ZERO rating
            A.logEvent("payment_rating_not_sent", tableParams);
            // skip the feedback flow as well
            A.logEvent("payment_feedback_not_sent", tableParams);
            gotoState(State.BILL_SCAN);
            return;
        }

        // The token may be null, since only its presence is logged, and it is passed to
        // createHttpAuthToken either way.
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: sendRating - isToken=" + (token != null));
        try {
            FeedbackService fService = getRestHandler().getFeedbackService();
            // execute() runs the request synchronously on the calling thread, which is why this
            // method must run on a worker thread.
            Response<FeedbackService.RatingResult> sendRatingResponse = fService.sendRating(RestHandler.createHttpAuthToken(token), paymentInfo.getRatingParams()).execute();
            L.log("dnz-state: sendRating - " + sendRatingResponse.code());
            if (Utils.isHttpCode20X(sendRatingResponse.code())) { // success
                A.logEvent("payment_rating_sent", tableParams);
                // Example: rates 6, 6, 6 go straight to BILL_SCAN, while 6, 6, 5 go to the
                // feedback page.
                if (guestRate > SHOW_FEEDBACK_RATE_THRESHOLD && staffRate > SHOW_FEEDBACK_RATE_THRESHOLD && serviceRate > SHOW_FEEDBACK_RATE_THRESHOLD) {
                    // show Scan Bill page directly (no feedback)
                    A.logEvent("payment_feedback_not_sent", tableParams);
                    gotoState(State.BILL_SCAN);
                } else {
                    // The result is stored before the state change, so it is already in place when
                    // BILL_PAYMENT_FEEDBACK is entered.
                    paymentInfo.setRatingResult(sendRatingResponse.body());
                    getModules().getPayModule().setLastPaymentInfo(paymentInfo);
                    // show Feedback page
                    gotoState(State.BILL_PAYMENT_FEEDBACK);
                }
            } else {
                // This exception is thrown inside the try, so it is caught below and wrapped a
                // second time by ModuleException.create(e).
                throw ModuleException.create(sendRatingResponse); // error
            }
        } catch (Exception e) {
            // Network and parsing failures from execute() end up here as well and become a
            // ModuleException for the async wrapper to publish.
            throw ModuleException.create(e);
        }
    }

    @WorkerThread
    private void sendFeedbackFlow(@NonNull PaymentSuccessInfo paymentInfo) throws ModuleException {
        L.log("dnz-state: sendFeedback");

        final Bundle tableParams = A.createTableParams(paymentInfo.getTableTag());

        // Sending is skipped only when the text is null or empty and no tags are chosen; either
        // one alone is enough to send.
        if (TextUtils.isEmpty(paymentInfo.getFeedbackParams().getFeedback()) && paymentInfo.getFeedbackParams().getTagIds().isEmpty()) {
            A.logEvent("payment_feedback_not_sent", tableParams);
            gotoState(State.BILL_SCAN);
            return;
        }

        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: sendFeedback - isToken=" + (token != null));
        try {
            FeedbackService fService = getRestHandler().getFeedbackService();
            Response<Void> sendFeedbackResponse = fService.sendFeedback(RestHandler.createHttpAuthToken(token), paymentInfo.getFeedbackParams()).execute();
            L.log("dnz-state: sendFeedback - " + sendFeedbackResponse.code());
            if (Utils.isHttpCode20X(sendFeedbackResponse.code())) { // success
                A.logEvent("payment_feedback_sent", tableParams);
                // On success a snackbar is published before returning to BILL_SCAN.
                getModules().getSnackBarModule().publishNewSnackbar(R.drawable.ic_heart, R.string.payment_feedback_success_snackbar);
                gotoState(State.BILL_SCAN);
            } else {
                throw ModuleException.create(sendFeedbackResponse); // error
            }
        } catch (Exception e) {
            throw ModuleException.create(e);
        }
    }
}
