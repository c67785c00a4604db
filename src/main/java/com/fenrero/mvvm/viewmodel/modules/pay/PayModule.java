/*
 * Runs the in-app payment of a bill through a server-side payment intent, and prepares restaurant
 * orders that are later paid through a table tag. Public entry points queue work on the module
 * executor. The private flows chain the init, start, status-polling and cancel requests, and
 * payIntentCheckStatusFlow picks the next step from the intent state. Any step that needs the UI
 * posts an event object to one of eight LiveData fields, and inner classes such as
 * PaymentGooglePay, InitWebView and PaymentClientSide carry the callbacks that resume the chain. A
 * single PaymentInit travels through every step and holds the shared per-payment state: the
 * pending start request, the last progress id and the backoff counter.
 */
package com.fenrero.mvvm.viewmodel.modules.pay;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.analytics.PayLogger;
import com.fenrero.googlepay.GooglePayHandler;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Basket;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.model.Card;
import com.fenrero.mvvm.model.Order2TagConvertor;
import com.fenrero.mvvm.model.OrderPrepare;
import com.fenrero.mvvm.model.Payment;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.PaymentSuccessInfo;
import com.fenrero.mvvm.model.TableTag;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.UIButton;
import com.fenrero.mvvm.model.UIImage;
import com.fenrero.mvvm.model.User;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.model.rest.RestaurantService;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.bill.UiBill;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;
import com.fenrero.mvvm.viewmodel.modules.state.State;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

/**
 * getExecutor, getRestHandler, getModules, getModuleContext and gotoState are not declared in this
 * class and are inherited from BaseModule.
 */
public class PayModule extends BaseModule {

    /**
     * These are one-shot UI events. LiveData keeps the last posted value and replays it to any
     * observer that subscribes later, so the UI calls the matching consume method once it has
     * acted on an event.
     */
    private final MutableLiveData<PaymentGooglePay> googlePayLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentGooglePaySecureAction> googlePaySecureActionLiveData = new MutableLiveData<>();
    private final MutableLiveData<InitWebView> initWebViewLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentClientSide> clientSideLiveData = new MutableLiveData<>();

    /**
     * Status events for the running payment. Progress is posted on every PROCESSING status, while
     * success, error and network error each end the current chain of requests.
     */
    private final MutableLiveData<PaymentProgress> progressLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentSuccess> successLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentError> errorLiveData = new MutableLiveData<>();
    private final MutableLiveData<PaymentNetworkError> networkErrorLiveData = new MutableLiveData<>();

    /**
     * Set from outside through setLastPaymentInfo and read only by gotoPaymentSuccessFlow. While
     * it is null, that method sends the user back to bill scanning instead of a success screen.
     */
    private PaymentSuccessInfo lastPaymentInfo = null;

    public PayModule(final ModuleContext moduleContext) {
        super(moduleContext);
    }

    @Override
    public void onCleared(){
    }

    @Override
    public void onLogoutWorker(){
        // Drops the stored payment info and posts null to all eight LiveData fields, so no event
        // from the previous session's payment reaches observers after logout.
        lastPaymentInfo = null;
        consumeGooglePayLiveData();
        consumeGooglePaySecureActionLiveData();
        consumeInitWebViewLiveData();
        consumeClientSideLiveData();

        consumeProgressLiveData();
        consumeSuccessLiveData();
        consumeErrorLiveData();
        consumeNetworkErrorLiveData();
    }

    public LiveData<PaymentGooglePay> getGooglePayLiveData() {
        return googlePayLiveData;
    }

    public LiveData<PaymentGooglePaySecureAction> getGooglePaySecureActionLiveData() {
        return googlePaySecureActionLiveData;
    }

    public LiveData<InitWebView> getInitWebViewLiveData() {
        return initWebViewLiveData;
    }

    public LiveData<PaymentClientSide> getClientSideLiveData() {
        return clientSideLiveData;
    }

    public LiveData<PaymentProgress> getProgressLiveData(){
        return progressLiveData;
    }

    public LiveData<PaymentSuccess> getSuccessLiveData() {
        return successLiveData;
    }

    public LiveData<PaymentError> getErrorLiveData() {
        return errorLiveData;
    }

    public LiveData<PaymentNetworkError> getNetworkErrorLiveData() {
        return networkErrorLiveData;
    }

    public void setLastPaymentInfo(final PaymentSuccessInfo paymentInfo) {
        this.lastPaymentInfo = paymentInfo;
    }

    public PaymentSuccessInfo getLastPaymentInfo(){
        return lastPaymentInfo;
    }

    /**
     * postValue works from any thread, and the null is delivered later on the main thread.
     * Observers therefore receive null after a consume call and should treat it as no event.
     */
    public void consumeGooglePayLiveData() {
        googlePayLiveData.postValue(null);
    }

    public void consumeGooglePaySecureActionLiveData(){
        googlePaySecureActionLiveData.postValue(null);
    }

    public void consumeInitWebViewLiveData() {
        initWebViewLiveData.postValue(null);
    }

    public void consumeClientSideLiveData() {
        clientSideLiveData.postValue(null);
    }

    public void consumeProgressLiveData(){
        progressLiveData.postValue(null);
    }

    public void consumeSuccessLiveData() {
        successLiveData.postValue(null);
    }

    public void consumeErrorLiveData() {
        errorLiveData.postValue(null);
    }

    public void consumeNetworkErrorLiveData() {
        networkErrorLiveData.postValue(null);
    }

    /**
     * Entry point for paying a bill with a chosen card. The request work runs off the main thread,
     * and the async state uses the custom-loader pending type while it runs.
     */
    public void payFlowAsync(final TableTag tag, final Bill bill, final UiBill uiBill, final Card card) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    payIntentFlow(tag, bill, uiBill, card);
                } catch (final ModuleException e) {
                    // A failure here is shown as a payment error rather than published to the
                    // module context. The internal flag comes from the response code: 503 gives
                    // true, 402 gives false.
                    errorLiveData.postValue(new PaymentError(
                            Application.getAppString(R.string.payment_error),
                            e.getModuleMessage(),
                            null,
                            false,
                            isInternalError(e.getResponseCode())
                    ));
                }
            }
        });
    }

    /**
     * Unlike the payment entry points, failures here go to publishModuleException, and the default
     * async state type is used.
     */
    public void prepareOrderFlowAsync(final Basket.Order order, final boolean isFromMenuScan){
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    prepareOrderFlow(order, isFromMenuScan);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    /**
     * Marks the prepared order as expired. resetOrderPaymentFlow later re-prepares only orders
     * that carry this flag. Null order data is ignored.
     */
    public void setOrderPaymentFailed(final TableTag.OrderData orderData){
        if (orderData != null){
            orderData.getOrderPrepare().setExpired(true);
        }
    }

    /**
     * Background wrapper for resetOrderPaymentFlow. Its errors are published to the module
     * context, like those of prepareOrderFlowAsync.
     */
    public void resetOrderPaymentFlowAsync(final TableTag tag){
        getExecutor().execute(new AsyncStateRunnable(getModuleContext()) {
            @Override
            public void runOnBackground() {
                try {
                    resetOrderPaymentFlow(tag);
                } catch (ModuleException e) {
                    getModuleContext().publishModuleException(e);
                }
            }
        });
    }

    public void gotoPaymentSuccessFlow(){
        gotoPaymentSuccessFlow(false);
    }

    /**
     * The checks run in a fixed order. Missing info leads to BILL_SCAN; skipReviews leads to the
     * plain success state; otherwise the after-payment flow type picks one of three special
     * success states, and any other type falls back to BILL_PAYMENT_SUCCESS.
     */
    public void gotoPaymentSuccessFlow(boolean skipReviews){
        if (lastPaymentInfo == null){
            gotoState(State.BILL_SCAN);
            return;
        }

        if (skipReviews){
            gotoState(State.BILL_PAYMENT_SUCCESS);
            return;
        }

        // A missing afterPaymentFlow gives a null type. Each comparison below calls equals on the
        // literal, so a null type matches nothing and safely reaches the final else.
        final String afterPaymentFlowType = lastPaymentInfo.getAfterPaymentFlow() != null ? lastPaymentInfo.getAfterPaymentFlow().getType() : null;
        if ("googleReview".equals(afterPaymentFlowType)){
            gotoState(State.BILL_PAYMENT_SUCCESS_GOOGLE);
        } else if ("instagram".equals(afterPaymentFlowType)) {
            gotoState(State.BILL_PAYMENT_SUCCESS_INSTAGRAM);
        } else if ("liftago".equals(afterPaymentFlowType)){
            gotoState(State.BILL_PAYMENT_SUCCESS_LIFTAGO);
        } else {
            gotoState(State.BILL_PAYMENT_SUCCESS);
        }
    }

    /**
     * First step of a payment. It asks the server to create a payment intent for the restaurant
     * and card, then takes one of three branches: Google Pay, web view before start, or start
     * right away.
     */
    private void payIntentFlow(final TableTag tag, final Bill bill, final UiBill uiBill, final Card card) throws ModuleException {
        L.log("dnz-state: pay");
        A.logEvent("pay_intent_flow");

        // The token may be null. It is passed to createHttpAuthToken as it is, and its presence is
        // only logged.
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: pay - isToken=" + (token != null));

        PaymentIntent.InitResponse response = null;
        // The logger builder is started before the request but finished only after a successful
        // response. On failure it is left unfinished.
        final PayLogger.InitBuilder loggerBuilder = PayLogger.InitBuilder.start(card.getPaymentMethod());
        try {
            final Response<PaymentIntent.InitResponse> httpResponse = getRestHandler().getPayIntentService()
                    .init(RestHandler.createHttpAuthToken(token), new PaymentIntent.InitRequest(tag.getRestaurant(), card))
                    .execute();
            L.log("dnz-state: pay, init() - " + httpResponse.code());
            response = httpResponse.body();
            // A non-200 code or an empty body counts as failure. A 5xx or 408 code gets the
            // generic init error message; any other code is turned into an exception built from
            // the response itself.
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || response == null){
                if (isInternalError(httpResponse.code())){
                    throw ModuleException.create(true, Application.getAppString(R.string.pay_unknown_error_init));
                } else {
                    throw ModuleException.create(httpResponse);
                }
            }
        } catch (final Exception e) {
            // Every failure in the block, including the ModuleExceptions thrown just above and any
            // IOException, is rethrown through ModuleException.create(e). No network-error event
            // is posted at this stage.
            throw ModuleException.create(e);
        }
        loggerBuilder.finish(response);

        // This PaymentInit is built once and then passed through every later step, including the
        // UI callbacks.
        final PaymentInit paymentInit = new PaymentInit(response, tag, bill, uiBill, card);
        if (card.isGooglePay()){
            A.logEvent("pay_intent_flow_gpay");
            // Google Pay first needs the UI to run its payment sheet. The flow resumes when the UI
            // calls PaymentGooglePay.onGooglePayContinue with the returned Intent.
            googlePayLiveData.postValue(new PaymentGooglePay(paymentInit));
        } else {
            // An intent that is already WAITING_FOR_ACTION at init time needs a web view before
            // start. InitWebView.onFinishCallback resumes the flow afterwards.
            if (paymentInit.initResponse.getPaymentIntent() != null
                    && "WAITING_FOR_ACTION".equals(paymentInit.initResponse.getPaymentIntent().getState())){
                A.logEvent("pay_intent_flow_init_webview");
                initWebViewLiveData.postValue(new InitWebView(paymentInit, null));
            } else {
                // Otherwise the payment starts at once. The table code is null when the tag has no
                // table, and the last argument, the Google Pay token, is null on this path.
                payIntentStartFlow(paymentInit, new PaymentIntent.StartRequest(
                        paymentInit.getPaymentIntentId(),
                        bill,
                        uiBill,
                        tag.getTable() != null ? tag.getTable().getCode() : null,
                        card,
                        null
                ));
            }
        }
    }

    /**
     * Sends the start request and hands the resulting status to payIntentCheckStatusFlow. This
     * method is also re-entered from that dispatcher when the intent is still INITIALIZED.
     */
    private void payIntentStartFlow(final PaymentInit paymentInit, final PaymentIntent.StartRequest startRequest) throws ModuleException {
        L.log("dnz-state: pay, start()");
        A.logEvent("pay_intent_start_flow");

        // The request is kept on paymentInit until a start response arrives. A later INITIALIZED
        // status, for example after the backoff below hands over to polling, can then resend
        // exactly the same request.
        paymentInit.setStartRequest(startRequest);

        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: pay, start() - isToken=" + (token != null));

        PaymentIntent.StatusResponse response = null;
        final PayLogger.StatusBuilder loggerBuilder = PayLogger.StatusBuilder.startStart(paymentInit);
        try {
            final Call<PaymentIntent.StatusResponse> call = getRestHandler().getPayIntentService()
                    .start(RestHandler.createHttpAuthToken(token), startRequest);
            // With overrideBackoffCall set to true, a 5xx or 408 response with backoff left makes
            // the call sleep and return null, instead of sending the start request a second time.
            final Response<PaymentIntent.StatusResponse> httpResponse = executeWithBackoff(call, paymentInit, true);
            if (httpResponse == null){
                // A null response means the start was not confirmed, so the status is polled
                // instead. If the server still reports INITIALIZED, the dispatcher resends the
                // kept start request.
                payIntentLongPollingFlow(paymentInit);
                return;
            }
            L.log("dnz-state: pay, start() - " + httpResponse.code());
            A.logEvent("pay_intent_start_flow_response", A.createPaymentHttpRequestParams(paymentInit, call, httpResponse));
            response = httpResponse.body();
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || response == null){
                // This exception is caught by the generic handler below, which marks the order
                // failed before rethrowing it.
                throw ModuleException.create(httpResponse, paymentInit);
            }
        } catch (final IOException e) {
            // A connection failure is not treated as a failed payment. The order is left as it is,
            // and a PaymentNetworkError is posted whose retry polls the status rather than
            // starting again.
            loggerBuilder.connectionError();
            networkErrorLiveData.postValue(new PaymentNetworkError(paymentInit));
            return;
        } catch (final Exception e) {
            // Any other failure, including the ModuleException thrown above, marks the order
            // expired and is then rethrown.
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            throw ModuleException.create(e);
        }
        loggerBuilder.finish(response);

        // clear the payment request, in case of polling
        paymentInit.setStartRequest(null);

        // The start response may itself be PROCESSING, PAID, ERROR and so on, and it is dispatched
        // the same way as a polled status.
        payIntentCheckStatusFlow(paymentInit, response);
    }


    /**
     * Asks the server to cancel the intent, then treats the returned status like any other. A
     * CANCELED state ends in the canceled error event.
     */
    private void payIntentCancelFlow(final PaymentInit paymentInit) throws ModuleException {
        L.log("dnz-state: pay, cancel()");
        A.logEvent("pay_intent_cancel_flow");

        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: pay, cancel() - isToken=" + (token != null));

        PaymentIntent.StatusResponse response = null;
        try {
            final Call<PaymentIntent.StatusResponse> call = getRestHandler().getPayIntentService()
                    .cancel(RestHandler.createHttpAuthToken(token), new PaymentIntent.CancelRequest(paymentInit.getPaymentIntentId()));
            // Without the override flag, a 5xx or 408 response makes the cancel request retry on a
            // clone after each delay.
            final Response<PaymentIntent.StatusResponse> httpResponse = executeWithBackoff(call, paymentInit);
            L.log("dnz-state: pay, cancel() - " + httpResponse.code());
            A.logEvent("pay_intent_cancel_flow_response", A.createPaymentHttpRequestParams(paymentInit, call, httpResponse));
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || httpResponse.body() == null){
                throw ModuleException.create(httpResponse, paymentInit);
            }
            response = httpResponse.body();
        } catch (final Exception e) {
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            throw ModuleException.create(e);
        }

        payIntentCheckStatusFlow(paymentInit, response);
    }

    /**
     * Central dispatcher on the intent state. Each branch either posts a UI event, makes another
     * request by recursion, or throws. The response and its payment intent are read without null
     * checks, so both must be present.
     */
    private void payIntentCheckStatusFlow(final PaymentInit paymentInit, final PaymentIntent.StatusResponse response) throws ModuleException {
        L.log("dnz-state: pay, checkStatus()");
        A.logEvent("pay_intent_check_status_flow", A.createPaymentHttpRequestParams(paymentInit, response));

        if ("INITIALIZED".equals(response.getPaymentIntent().getState())){
            // A kept start request means start has not yet been confirmed, for example after
            // backoff moved to polling, so it is sent again here.
            if (paymentInit.getStartRequest() != null){
                payIntentStartFlow(paymentInit, paymentInit.getStartRequest());
            } else {
                // Without a kept request, start already succeeded, so INITIALIZED is unexpected.
                // It is logged, the order is marked failed, and an internal payment error with the
                // unknown-error text is shown.
                A.logNonFatalException(new RuntimeException("Invalid PaymentIntent state=" + response.getPaymentIntent().getState() + ", after payment started. PaymentIntent#id=" + paymentInit.getPaymentIntentId()));
                setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
                errorLiveData.postValue(new PaymentError(
                        Application.getAppString(R.string.payment_error),
                        paymentInit.getUnknownErrorMsg(),
                        null,
                        false,
                        true
                ));
            }
        } else if ("PROCESSING".equals(response.getPaymentIntent().getState())){
            // The progress fields are read without null checks, so a PROCESSING status must carry
            // progress data.
            progressLiveData.postValue(new PaymentProgress(
                    response.getPaymentIntent().getInfo(),
                    response.getPaymentIntent().getProgress().getCompletedInPercentages(),
                    response.getPaymentIntent().getProgress().getImage(),
                    response.getPaymentIntent().getProgress().getButtons()
            ));
            // Stored so that the next status request sends this id along with the intent id.
            paymentInit.setLastProgressId(response.getPaymentIntent().getProgress().getId());
            // Polling recurses back into this dispatcher until a state other than PROCESSING
            // arrives. A single background task can therefore make many status requests in a row.
            payIntentLongPollingFlow(paymentInit);
        } else if ("WAITING_FOR_ACTION".equals(response.getPaymentIntent().getState())){
            // Hands the process URL, body, hidden flag and banner to the UI. The PaymentClientSide
            // callbacks then resume the flow with either a status poll or a cancel request.
            clientSideLiveData.postValue(new PaymentClientSide(
                    paymentInit,
                    response.getPaymentIntent().getProcessUrl().getUrl(),
                    response.getPaymentIntent().getProcessUrl().getBody(),
                    response.getPaymentIntent().getProcessUrl().isHidden(),
                    response.getPaymentIntent().getWebViewBanner()
            ));
        } else if ("PAID".equals(response.getPaymentIntent().getState())){
            // For a restaurant order, the paid order is removed from the shared basket by
            // restaurant id before the other modules are refreshed.
            if (paymentInit.getTableTag().isRestaurantOrder()) { Basket.getInstance().removeOrder(paymentInit.getTableTag().getRestaurant().getId()); }
            final long paymentId = response.getPaymentIntent().getPayment().getId();
            // The refreshes of other modules run in order inside one try block. The first failure
            // skips the rest but is only logged, so the success event is still posted.
            try {
                final Bill newBill = response.getPaymentIntent().getBill();
                getModules().getTableModule().onUpdateAfterPaymentWorker(paymentInit.getUiBill().getBillId(), newBill);
                getModules().getReceiptModule().loadFirstOrdersPageWorker();
                getModules().getReceiptModule().loadFirstReceiptsPageWorker();
                getModules().getSubscriptionModule().loadSubscriptionListFirstPageWorker();
                getModules().getLoyaltyModule().loadNewVouchersWorker(paymentId, paymentInit.getTableTag().getRestaurant().getVouchers());
                getModules().getLoyaltyModule().loadUserVouchersWorker();
                getModules().getUserModule().updateUserWorker();
                getModules().getSearchModule().reloadWorker();
            } catch (Exception e) {
                A.logNonFatalException(e);
            }
            PayLogger.DoneBuilder.finish(paymentInit, paymentId);
            // Carries the UiBill as it was before payment, while the table module already holds
            // the updated bill from the response.
            successLiveData.postValue(new PaymentSuccess(
                    paymentInit.getUiBill(),
                    response.getPaymentIntent().getPayment(),
                    response.getPaymentIntent().getAfterPaymentFlow(),
                    response.getPaymentIntent().getInfo()
            ));
        } else if ("ERROR".equals(response.getPaymentIntent().getState())){
            // The order is marked failed before the error event is posted, so a retry re-prepares
            // it through resetOrderPaymentFlow.
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            // Only an individual bill whose error reason is INDIVIDUAL_BILL_EXPIRED also cancels
            // the POS card apply flow.
            if (paymentInit.getUiBill().isIndividualBill() && "INDIVIDUAL_BILL_EXPIRED".equals(response.getPaymentIntent().getErrorReason())){
                getModules().getPosCardApplyModule().cancelFlow();
            }
            // Uses the server's info text and error reason. A reason of FUNDS_BLOCKED makes
            // PaymentError.isFundsBlocked return true.
            errorLiveData.postValue(new PaymentError(
                    response.getPaymentIntent().getInfo(),
                    response.getPaymentIntent().getErrorReason(),
                    false,
                    false
            ));
        } else if ("CANCELED".equals(response.getPaymentIntent().getState())){
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            // A server-side cancel is shown with the canceled flag set and the internal flag
            // cleared.
            errorLiveData.postValue(new PaymentError(
                    Application.getAppString(R.string.payment_canceled),
                    null,
                    true,
                    false
            ));
        } else {
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            A.logNonFatalException(new IllegalStateException("Unknown state: " + response.getPaymentIntent().getState()));
            // Any state not listed above marks the order failed, is logged as an illegal state,
            // and ends in a non-internal error with the unknown-error message.
            throw ModuleException.create(false, paymentInit.getUnknownErrorMsg());
        }
    }

    /**
     * Requests the intent status once and dispatches it. The repeated polling comes from
     * payIntentCheckStatusFlow calling this method again while the state is PROCESSING.
     */
    private void payIntentLongPollingFlow(final PaymentInit paymentInit) throws ModuleException {
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: pay, longPolling() - isToken=" + (token != null));
        A.logEvent("pay_intent_long_polling_flow");

        final PayLogger.StatusBuilder loggerBuilder = PayLogger.StatusBuilder.startStatus(paymentInit);
        try {
            final Response<PaymentIntent.StatusResponse> httpResponse;
            final Call<PaymentIntent.StatusResponse> call;
            // Before any PROCESSING status, the last progress id is null and the shorter status
            // call is used. Afterwards the stored id is sent as well.
            if (paymentInit.getLastProgressId() != null){
                call = getRestHandler().getPayIntentService()
                        .status(RestHandler.createHttpAuthToken(token), paymentInit.getPaymentIntentId(), paymentInit.getLastProgressId());
            } else {
                call = getRestHandler().getPayIntentService()
                        .status(RestHandler.createHttpAuthToken(token), paymentInit.getPaymentIntentId());
            }

            // Without the override flag, an internal error response makes the same status request
            // retry on a clone after each delay, as long as backoff is left.
            httpResponse = executeWithBackoff(call, paymentInit);
            L.log("dnz-state: pay, longPolling() - " + httpResponse.code());

            A.logEvent("pay_intent_long_polling_flow_response", A.createPaymentHttpRequestParams(paymentInit, call, httpResponse));
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || httpResponse.body() == null){
                // Caught by the generic handler below, so a bad status response also marks the
                // order failed.
                throw ModuleException.create(httpResponse, paymentInit);
            }

            loggerBuilder.finish(httpResponse.body());
            payIntentCheckStatusFlow(paymentInit, httpResponse.body());
        } catch (final IOException e) {
            // As in the start flow, a connection error leaves the order untouched and offers a
            // retry through PaymentNetworkError.
            loggerBuilder.connectionError();
            networkErrorLiveData.postValue(new PaymentNetworkError(paymentInit));
        } catch (final Exception e) {
            setOrderPaymentFailed(paymentInit.getTableTag().getOrderData());
            throw ModuleException.create(e);
        }
    }

    /**
     * Shared background wrapper for the Google Pay continue path, the secure-action result and the
     * init web view. It uses the same error mapping as payFlowAsync.
     */
    private void payIntentContinueAfterInitFlowAsync(final PaymentInit paymentInit, final GooglePayHandler.PayContinueData googlePayContinueData){
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    payIntentContinueAfterInitFlow(paymentInit, googlePayContinueData);
                } catch (final ModuleException e) {
                    errorLiveData.postValue(new PaymentError(
                            Application.getAppString(R.string.payment_error),
                            e.getModuleMessage(),
                            null,
                            false,
                            isInternalError(e.getResponseCode())
                    ));
                }
            }
        });
    }

    /**
     * Resumes a payment after Google Pay or the init web view has returned. It may stop again for
     * a biometric check or a web view before it finally starts the payment.
     */
    private void payIntentContinueAfterInitFlow(final PaymentInit paymentInit, final GooglePayHandler.PayContinueData googlePayContinueData) throws ModuleException {
        A.logEvent("pay_intent_continue_after_init_flow");
        // The secure action is required only when Google Pay data is present, the init response
        // either has no Google Pay settings or asks for extra biometric verification, and the user
        // is not yet authenticated. A card payment coming back from the web view passes null here
        // and skips this branch.
        if (googlePayContinueData != null && (paymentInit.getGooglePayInit() == null || paymentInit.getGooglePayInit().useAdditionalBiometricVerification()) && !googlePayContinueData.isAuthenticated()){
            A.logEvent("pay_intent_continue_after_init_flow_secure_action");
            googlePaySecureActionLiveData.postValue(new PaymentGooglePaySecureAction(paymentInit, googlePayContinueData));
        } else {
            // InitWebView.onFinishCallback sets the stored state to INITIALIZED before calling
            // back here. The second pass therefore goes on to start instead of posting the web
            // view again.
            if (paymentInit.initResponse.getPaymentIntent() != null && "WAITING_FOR_ACTION".equals(paymentInit.initResponse.getPaymentIntent().getState())){
                A.logEvent("pay_intent_continue_after_init_flow_init_webview");
                initWebViewLiveData.postValue(new InitWebView(paymentInit, googlePayContinueData));
            } else {
                // The Google Pay token from the continue data goes into the start request. For
                // other cards the token is null.
                payIntentStartFlow(paymentInit, new PaymentIntent.StartRequest(
                        paymentInit.getPaymentIntentId(),
                        paymentInit.getBill(),
                        paymentInit.getUiBill(),
                        paymentInit.getTableTag().getTable() != null ? paymentInit.getTableTag().getTable().getCode() : null,
                        paymentInit.getCard(),
                        googlePayContinueData != null ? googlePayContinueData.getPaymentToken() : null
                ));
            }
        }
    }

    /**
     * Despite its name, this runs a status poll. It is used after the client-side step finishes
     * and on a network-error retry, so a payment is never started twice from here.
     */
    private void payIntentCheckStatusFlowAsync(final PaymentInit paymentInit) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    payIntentLongPollingFlow(paymentInit);
                } catch (final ModuleException e) {
                    errorLiveData.postValue(new PaymentError(
                            Application.getAppString(R.string.payment_error),
                            e.getModuleMessage(),
                            null,
                            false,
                            isInternalError(e.getResponseCode())
                    ));
                }
            }
        });
    }

    /**
     * Background wrapper for the cancel request, used when the user abandons the client-side step.
     */
    private void payIntentCancelFlowAsync(final PaymentInit paymentInit) {
        getExecutor().execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
            @Override
            public void runOnBackground() {
                try {
                    payIntentCancelFlow(paymentInit);
                } catch (final ModuleException e) {
                    errorLiveData.postValue(new PaymentError(
                            Application.getAppString(R.string.payment_error),
                            e.getModuleMessage(),
                            null,
                            false,
                            isInternalError(e.getResponseCode())
                    ));
                }
            }
        });
    }

    /**
     * Builds an OrderPrepare from a basket order, registers it with the server, converts the
     * result into a TableTag and loads that tag through the table module.
     */
    private void prepareOrderFlow(final Basket.Order basketOrder, final boolean isFromMenuScan) throws ModuleException {
        L.log("dnz-state: prepareOrder");
        final User user = getModules().getUserModule().getCurrentUser();
        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: prepareOrder - isToken=" + (token != null));
        try {
            final OrderPrepare orderPrepare = new OrderPrepare();
            // The order id starts as null. The server assigns it, and it is copied from the
            // response below.
            orderPrepare.setOrderId(null);
            orderPrepare.setItems(basketOrder.getProducts());
            // An order with a table uses toTable delivery with that table's code. Any other order
            // is treated as byCustomer collection.
            if (basketOrder.getTable() != null) {
                final OrderPrepare.OrderDelivery orderDelivery = new OrderPrepare.OrderDelivery("toTable");
                orderDelivery.getToTableData().setTableCode(basketOrder.getTable().getCode());
                orderPrepare.setOrderDelivery(orderDelivery);
            } else {
                final OrderPrepare.OrderDelivery orderDelivery = new OrderPrepare.OrderDelivery("byCustomer");
                // The collection time is now plus the pickup period, scaled by
                // TimeUtils.MINUTE_MS. For example, a period of 15 adds 15 * TimeUtils.MINUTE_MS.
                // A period of zero or less keeps the current time.
                DateTime collectionDateTime = DateTime.now();

                if (basketOrder.getPickupPeriod() > 0) {
                    collectionDateTime = collectionDateTime.plus(basketOrder.getPickupPeriod() * TimeUtils.MINUTE_MS);
                }

                // With the ZZ pattern, the Joda-Time formatter writes the zone offset with a
                // colon, such as +01:00.
                orderDelivery.getByCustomerData().setCollectionDateTime(collectionDateTime.toString("yyyy-MM-dd'T'HH:mm:ssZZ"));
                // Without a user, the name and phone are sent as empty strings rather than null. A
                // user without a phone also gets an empty phone.
                orderDelivery.getByCustomerData().setName(user != null ? user.getAnonymizedName() : "");
                orderDelivery.getByCustomerData().setPhone(user == null || user.getPhone() == null ? "" : user.getPhone());
                orderPrepare.setOrderDelivery(orderDelivery);
            }

            final Response<RestaurantService.OrderPrepareResponse> httpResponse;
            // Signed-in users send an auth header. Otherwise the variant of prepareOrder without
            // the token argument is used.
            if (token != null) {
                httpResponse = getRestHandler().getRestaurantService()
                        .prepareOrder(RestHandler.createHttpAuthToken(token),
                                basketOrder.getRestaurant().getId(),
                                new RestaurantService.OrderPrepareRequest(orderPrepare))
                        .execute();
            } else {
                httpResponse = getRestHandler().getRestaurantService()
                        .prepareOrder(basketOrder.getRestaurant().getId(),
                                new RestaurantService.OrderPrepareRequest(orderPrepare))
                        .execute();
            }

            L.log("dnz-state: prepareOrder - " + httpResponse.code());
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || httpResponse.body() == null){
                throw ModuleException.create(httpResponse);
            }

            // The same OrderPrepare object is updated in place with the server's order id and bill
            // before it is converted into a tag.
            orderPrepare.setOrderId(httpResponse.body().getOrderId());
            orderPrepare.setBill(httpResponse.body().getBill());

            // The conversion result is stored on the basket order through its tag value, so the
            // order carries the tag it is paid under.
            final TableTag tag = Order2TagConvertor.convert(basketOrder, orderPrepare, isFromMenuScan);
            basketOrder.setTableTag(tag.getTag());

            // The current table is cleared first. After a one-second pause, the new tag is loaded
            // through the regular tag-loaded flow with false as its second argument.
            getModules().getTableModule().clearTable();
            TimeUtils.sleep(1000);
            getModules().getTableModule().onTableTagLoadedFlow(tag, false);
        } catch (final Exception e){
            throw ModuleException.create(e);
        }
    }

    /**
     * Re-prepares an order whose earlier payment failed. It sends the stored OrderPrepare again
     * and reloads the table with the tag built from the fresh response.
     */
    public void resetOrderPaymentFlow(final TableTag tag) throws ModuleException {
        // Returns without any request unless the tag is a restaurant order with order data whose
        // prepare is marked expired by setOrderPaymentFailed.
        if (!tag.isRestaurantOrder() || tag.getOrderData() == null || !tag.getOrderData().getOrderPrepare().isExpired()) return;

        L.log("dnz-state: resetOrderPaymentFlow, data - expired");

        final Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: resetOrderPaymentFlow, isToken=" + (token != null));
        // The stored OrderPrepare, including its previous order id and delivery data, is sent as
        // the request body.
        final Basket.Order basketOrder = tag.getOrderData().getBasketOrder();
        final OrderPrepare orderPrepare = tag.getOrderData().getOrderPrepare();
        try {
            final Response<RestaurantService.OrderPrepareResponse> httpResponse;
            if (token != null) {
                httpResponse = getRestHandler().getRestaurantService()
                        .prepareOrder(RestHandler.createHttpAuthToken(token),
                                basketOrder.getRestaurant().getId(),
                                new RestaurantService.OrderPrepareRequest(orderPrepare))
                        .execute();
            } else {
                httpResponse = getRestHandler().getRestaurantService()
                        .prepareOrder(basketOrder.getRestaurant().getId(),
                                new RestaurantService.OrderPrepareRequest(orderPrepare))
                        .execute();
            }

            L.log("dnz-state: resetOrderPaymentFlow, prepareOrder - " + httpResponse.code());
            if (httpResponse.code() != HttpURLConnection.HTTP_OK || httpResponse.body() == null){
                throw ModuleException.create(httpResponse);
            }

            orderPrepare.setOrderId(httpResponse.body().getOrderId());
            orderPrepare.setBill(httpResponse.body().getBill());
            // Clearing the flag after a successful response makes a second call a no-op until
            // another payment failure marks the order again.
            orderPrepare.setExpired(false);

            final TableTag newTag = Order2TagConvertor.convert(basketOrder, orderPrepare, tag.isFromMenuScan());
            basketOrder.setTableTag(newTag.getTag());

            getModules().getTableModule().clearTable();
            TimeUtils.sleep(1000);
            getModules().getTableModule().onTableTagLoadedFlow(newTag, false);
        } catch (final Exception e){
            // On failure the expired flag is cleared as well before rethrowing, so this method
            // will not run its request again until setOrderPaymentFailed marks the order anew.
            orderPrepare.setExpired(false);
            throw ModuleException.create(e);
        }
    }

    /**
     * True for the codes that Utils.isHttpCode5XX accepts, and for 408. These codes trigger
     * backoff and set the internal flag on error events.
     */
    public static boolean isInternalError(final int httpCode){
        return Utils.isHttpCode5XX(httpCode) || httpCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT;
    }

    /**
     * Variant that always retries on a clone, used for status and cancel requests.
     */
    private <T> Response<T> executeWithBackoff(final Call<T> call, final PaymentInit paymentInit) throws IOException {
        return executeWithBackoff(call, paymentInit, false);
    }

    /**
     * Runs the call once. On an internal error with backoff left, it sleeps BACKOFF_DELAY_MS and
     * increments the counter that all calls of this payment share. With the maximum of 4, counters
     * 0 to 3 allow a backoff, so one payment backs off at most four times in total, about 20
     * seconds of waiting.
     */
    private <T> Response<T> executeWithBackoff(final Call<T> call, final PaymentInit paymentInit, boolean overrideBackoffCall) throws IOException {
        final Response<T> httpResponse = call.execute();
        // Only internal errors trigger a backoff. Other codes, including other client errors, are
        // returned for the caller to check.
        if (isInternalError(httpResponse.code()) && paymentInit.canBackoff()) {
            // The logged count is one-based, so the first backoff logs 1 while the counter is
            // still 0.
            L.log("dnz-state: pay, backoff() - count=" + (paymentInit.getBackoffCounter() + 1));
            final Bundle bundle = A.createPaymentHttpRequestParams(paymentInit, call, httpResponse);
            bundle.putInt("backoff_counter", paymentInit.getBackoffCounter());
            bundle.putBoolean("override_backoff_call", overrideBackoffCall);
            A.logEvent("payment_intent_execute_backoff", bundle);
            TimeUtils.sleep(PaymentInit.BACKOFF_DELAY_MS);
            paymentInit.incrementBackoffCounter();
            if (overrideBackoffCall) {
                // For the start request, the caller treats null as unconfirmed and switches to
                // polling.
                return null;
            } else {
                // Retrofit calls can be executed only once, so the retry runs a clone. The
                // recursion ends on a non-internal code or when the counter reaches the maximum;
                // that last response is then returned even if it is still a 5xx.
                return executeWithBackoff(call.clone(), paymentInit);
            }
        }
        return httpResponse;
    }

    /**
     * Per-payment state built once from the init response and changed as the flow moves on. One
     * instance belongs to one payment and is shared by the flows and the UI event objects.
     */
    public static class PaymentInit {

        public static final int BACKOFF_COUNTER_MAX = 4;
        public static final long BACKOFF_DELAY_MS = 5_000;

        /**
         * The payment intent inside this response has its state changed by
         * InitWebView.onFinishCallback. The continue flow reads that state again afterwards.
         */
        private final PaymentIntent.InitResponse initResponse;
        /**
         * Non-null only between sending a start request and receiving its response. The status
         * dispatcher relies on this to decide whether to resend.
         */
        private PaymentIntent.StartRequest startRequest;
        private final TableTag tableTag;
        private final Bill bill;
        private final UiBill uiBill;
        private final Card card;

        /**
         * Counts backoffs across the start, status and cancel calls of this payment. It is never
         * reset.
         */
        private int backoffCounter = 0;

        // last progress push id - for sync status polling
        private String lastProgressId = null;

        public PaymentInit(final PaymentIntent.InitResponse initResponse, final TableTag tag, final Bill bill, final UiBill uiBill, final Card card) {
            this.initResponse = initResponse;
            this.tableTag = tag;
            this.bill = bill;
            this.uiBill = uiBill;
            this.card = card;
        }

        public String getPaymentIntentId() {
            return initResponse.getPaymentIntentId();
        }

        public PaymentIntent.InitResponse.PaymentIntentData getPaymentIntent(){
            return initResponse.getPaymentIntent();
        }

        public TableTag getTableTag() {
            return tableTag;
        }

        public Bill getBill() {
            return bill;
        }

        public UiBill getUiBill() {
            return uiBill;
        }

        public Card getCard() {
            return card;
        }

        public PaymentIntent.InitResponse.GooglePayInit getGooglePayInit(){
            return this.initResponse.getGooglePay();
        }

        public String getBusinessType(){
            return tableTag.getRestaurant().getBusinessType();
        }

        public String getLastProgressId() {
            return lastProgressId;
        }

        public void setLastProgressId(String lastProgressId) {
            this.lastProgressId = lastProgressId;
        }

        public PaymentIntent.StartRequest getStartRequest() {
            return this.startRequest;
        }

        public void setStartRequest(final PaymentIntent.StartRequest startRequest) {
            this.startRequest = startRequest;
        }

        public int getBackoffCounter() {
            return backoffCounter;
        }

        public void incrementBackoffCounter() {
            this.backoffCounter++;
        }

        /**
         * With BACKOFF_COUNTER_MAX at 4, this is true for counters 0 through 3 and false from the
         * fourth backoff onwards.
         */
        public boolean canBackoff(){
            return backoffCounter < BACKOFF_COUNTER_MAX;
        }

        /**
         * The error text depends on the payment. A "TV" business type or a byCustomer delivery
         * order gives the support message; for example, a toTable order at any other business type
         * gives the staff message, as does a payment without order data.
         */
        public String getUnknownErrorMsg(){
            final boolean needSupport = "TV".equals(getBusinessType());
            final TableTag.OrderData orderData = getTableTag().getOrderData();
            final boolean isDelivery = orderData != null
                    && orderData.getOrderPrepare().getOrderDelivery().getDeliveryType().equals("byCustomer");
            return needSupport || isDelivery
                    ? Application.getAppString(R.string.pay_unknown_error_goto_support)
                    : Application.getAppString(R.string.pay_unknown_error_goto_staff);
        }
    }

    /**
     * Posted when a Google Pay result still needs the user to confirm their identity. The UI
     * reports the outcome through onGooglePaySecureActionResult.
     */
    public class PaymentGooglePaySecureAction {

        private final PaymentInit paymentInit;
        private final GooglePayHandler.PayContinueData googlePayContinueData;

        public PaymentGooglePaySecureAction(final PaymentInit paymentInit, final GooglePayHandler.PayContinueData googlePayContinueData) {
            this.paymentInit = paymentInit;
            this.googlePayContinueData = googlePayContinueData;
        }

        public void onGooglePaySecureActionResult(final boolean isSecured){
            final Bundle bundle = new Bundle();
            bundle.putBoolean("is_secured", isSecured);
            A.logEvent("pay_intent_gpay_secure_action_result", bundle);
            if (isSecured) {
                // Marking the data as authenticated makes the re-entered continue flow skip this
                // check and go on to the web view or start.
                googlePayContinueData.setAuthenticated(true);
                payIntentContinueAfterInitFlowAsync(paymentInit, googlePayContinueData);
            } else {
                // A refused or failed check is shown as a cancel, not as an error. No request is
                // sent to the server.
                errorLiveData.postValue(new PaymentError(
                        Application.getAppString(R.string.payment_canceled),
                        null,
                        true,
                        false
                ));
            }
        }
    }

    /**
     * Posted on the Google Pay branch of payIntentFlow. Its callbacks translate the payment
     * sheet's result into the next step.
     */
    public class PaymentGooglePay {

        private final PaymentInit paymentInit;
        public PaymentGooglePay(final PaymentInit paymentInit) {
            this.paymentInit = paymentInit;
        }

        public PaymentInit getPaymentInit(){
            return this.paymentInit;
        }

        public void onGooglePayContinue(final Intent data) {
            A.logEvent("pay_intent_gpay_continue");
            // A null result from payContinue is reported through onGooglePayError with the generic
            // unknown-error text.
            final GooglePayHandler.PayContinueData ret = GooglePayHandler.getInstance().payContinue(data);
            if (ret == null){
                A.logEvent("pay_intent_gpay_continue_error");
                onGooglePayError(Application.getAppString(R.string.unknown_error));
                return;
            }
            // The continue data carries the payment token that ends up in the start request.
            payIntentContinueAfterInitFlowAsync(paymentInit, ret);
        }

        /**
         * A cancel in the payment sheet posts a canceled error only. The intent created at init is
         * not canceled on the server here.
         */
        public void onGooglePayCancel() {
            A.logEvent("pay_intent_gpay_cancel");
            errorLiveData.postValue(new PaymentError(
                    Application.getAppString(R.string.payment_canceled),
                    null,
                    true,
                    false
            ));
        }

        public void onGooglePayError(final String msg) {
            A.logEvent("pay_intent_gpay_error");
            errorLiveData.postValue(new PaymentError(
                    Application.getAppString(R.string.payment_error),
                    msg,
                    null,
                    false,
                    false
            ));
        }
    }

    /**
     * Event for the client-side step, holding what the UI needs to load the process URL.
     */
    public class PaymentClientSide {

        private final PaymentInit paymentInit;
        private final String url;
        private final String body;
        private final boolean isHidden;
        private final PaymentIntent.WebViewBanner webViewBanner;

        public PaymentClientSide(final PaymentInit paymentInit, final String url, final String body, final boolean isHidden, final PaymentIntent.WebViewBanner webViewBanner) {
            this.paymentInit = paymentInit;
            this.url = url;
            this.body = body;
            this.isHidden = isHidden;
            this.webViewBanner = webViewBanner;
        }

        public String getUrl() {
            return url;
        }

        public String getBody() {
            return body;
        }

        /**
         * Read from the card stored on the payment, not from the status response.
         */
        public String getPaymentMethod(){
            return paymentInit.getCard().getPaymentMethod();
        }

        public boolean isHidden(){
            return isHidden;
        }

        public PaymentIntent.WebViewBanner getWebViewBanner() {
            return webViewBanner;
        }

        /**
         * After the client-side step, the result is fetched by polling, which may recurse until a
         * final state arrives.
         */
        public void onFinishCallback() {
            A.logEvent("pay_intent_client_side_finished");
            payIntentCheckStatusFlowAsync(paymentInit);
        }

        /**
         * Abandoning the step sends a server cancel, and its status then goes through the normal
         * dispatcher.
         */
        public void onCancelCallback() {
            A.logEvent("pay_intent_client_side_cancelled");
            payIntentCancelFlowAsync(paymentInit);
        }
    }

    /**
     * Posted when a start or status request fails on the connection. The payment may still be
     * running on the server.
     */
    public class PaymentNetworkError {

        private final PaymentInit paymentInit;

        public PaymentNetworkError(final PaymentInit paymentInit) {
            this.paymentInit = paymentInit;
        }

        /**
         * A retry polls the status rather than restarting, so a start that did reach the server is
         * not sent twice.
         */
        public void onRetryCallback() {
            A.logEvent("pay_intent_network_error_retry");
            payIntentCheckStatusFlowAsync(paymentInit);
        }
    }

    /**
     * Error event for the UI. isCanceled marks a user or server cancel, and isInternalError marks
     * 5xx or 408 failures.
     */
    public static class PaymentError {
        private final PaymentIntent.TextInfo textInfo;
        private final String reason;
        private final boolean isCanceled;
        private final boolean isInternalError;

        /**
         * Builds the text from a separate title and message. The callers pass the payment-error
         * title here.
         */
        public PaymentError(final String title, final String msg, final String reason, final boolean isCanceled, final boolean isInternalError) {
            this(new PaymentIntent.TextInfo(title, msg), reason, isCanceled, isInternalError);
        }

        /**
         * Builds the text from one message, used for server info and cancel texts.
         */
        public PaymentError(final String msg, final String reason, final boolean isCanceled, final boolean isInternalError) {
            this(new PaymentIntent.TextInfo(msg), reason, isCanceled, isInternalError);
        }

        public PaymentError(final PaymentIntent.TextInfo textInfo, final String reason, final boolean isCanceled, final boolean isInternalError) {
            this.textInfo = textInfo;
            this.reason = reason;
            this.isCanceled = isCanceled;
            this.isInternalError = isInternalError;
        }

        public PaymentIntent.TextInfo getTextInfo() {
            return textInfo;
        }

        public String getReason(){
            return reason;
        }

        public boolean isCanceled(){
            return isCanceled;
        }

        public boolean isInternalError() {
            return isInternalError;
        }

        /**
         * Compares the server's error reason with FUNDS_BLOCKED. A null reason gives false.
         */
        public boolean isFundsBlocked(){
            return "FUNDS_BLOCKED".equals(reason);
        }
    }

    /**
     * Snapshot of one PROCESSING status: the info text, completion percentage, optional image and
     * buttons, all taken from the status response without change.
     */
    public static class PaymentProgress {

        private final PaymentIntent.TextInfo textInfo;
        private final double completedInPercentages;
        private final UIImage customImage;
        private final List<UIButton> buttons;

        public PaymentProgress(PaymentIntent.TextInfo textInfo, double completedInPercentages, UIImage customImage, List<UIButton> buttons) {
            this.textInfo = textInfo;
            this.completedInPercentages = completedInPercentages;
            this.customImage = customImage;
            this.buttons = buttons;
        }

        public PaymentIntent.TextInfo getTextInfo() {
            return textInfo;
        }

        public double getCompletedInPercentages(){
            return completedInPercentages;
        }

        public UIImage getCustomImage() {
            return customImage;
        }

        public List<UIButton> getButtons() {
            return buttons;
        }
    }

    /**
     * Final event of a paid intent, pairing the bill as shown before payment with the server's
     * payment record, after-payment flow and info text.
     */
    public static class PaymentSuccess {

        private final UiBill originalUiBill;
        private final Payment payment;
        private final PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow;
        private final PaymentIntent.TextInfo textInfo;

        public PaymentSuccess(final UiBill originalUiBill, final Payment payment, final PaymentIntent.StatusResponse.AfterPaymentFlow afterPaymentFlow, final PaymentIntent.TextInfo textInfo) {
            this.originalUiBill = originalUiBill;
            this.payment = payment;
            this.afterPaymentFlow = afterPaymentFlow;
            this.textInfo = textInfo;
        }

        public UiBill getOriginalUiBill() {
            return originalUiBill;
        }

        public Payment getPayment() {
            return payment;
        }

        public PaymentIntent.StatusResponse.AfterPaymentFlow getAfterPaymentFlow() {
            return afterPaymentFlow;
        }

        public PaymentIntent.TextInfo getTextInfo() {
            return textInfo;
        }
    }

    /**
     * Posted when the init response is already waiting for action. The UI shows a web view and
     * then reports finish or cancel.
     */
    public class InitWebView {

        private final PaymentInit paymentInit;
        private final GooglePayHandler.PayContinueData googlePayContinueData;

        public InitWebView(final PaymentInit initResponse, final GooglePayHandler.PayContinueData googlePayContinueData) {
            this.paymentInit = initResponse;
            this.googlePayContinueData = googlePayContinueData;
        }

        public PaymentInit getPaymentInit(){
            return this.paymentInit;
        }

        public void onFinishCallback() {
            A.logEvent("pay_intent_init_webview_finished");
            // Setting the state locally to INITIALIZED makes the continue flow skip the web view
            // branch on its second pass and start the payment.
            paymentInit.initResponse.getPaymentIntent().setState("INITIALIZED");
            payIntentContinueAfterInitFlowAsync(paymentInit, googlePayContinueData);
        }

        public void onCancelCallback() {
            A.logEvent("pay_intent_init_webview_cancelled");
            // A cancel here posts only the canceled error. No cancel request is sent to the
            // server.
            errorLiveData.postValue(new PayModule.PaymentError(
                    Application.getAppString(R.string.payment_canceled),
                    null,
                    true,
                    false
            ));
        }
    }
}
