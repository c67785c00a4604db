/*
 * Wraps the Google Pay client as a process-wide singleton: init builds a PaymentsClient for the
 * test or production wallet environment, and getInstance hands it out. isReadyToPay asks Play
 * services whether a Mastercard or Visa card can pay. pay builds a request from gateway
 * parameters, price and merchant name, and launches the Google Pay sheet. payContinue turns the
 * returned intent into a token plus an authentication flag. pay registers a callback under the
 * Google Pay request code, so the activity result must come back through that pending mechanism
 * before payContinue is called with its intent, and both request builders read the same Config
 * flag to choose card auth methods.
 */
package com.fenrero.googlepay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.helper.components.ActivityResultPending;
import com.fenrero.helper.utils.RequestCodeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Bill;
import com.fenrero.mvvm.viewmodel.modules.pay.PayModule;

import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayHandler {

    /**
     * Sent as merchantId in every payment data request.
     */
    private static final String QERKO_MERCHANT_ID = "YOUR_GOOGLE_PAY_MERCHANT_ID";

    /**
     * Fixed at construction; toggleTest compares against it to decide whether a new client is
     * needed.
     */
    private final boolean isTest;
    private Config config;

    private final PaymentsClient paymentsClient;

    private static GooglePayHandler instance;

    /**
     * When Utils.isHuaweiWithoutGoogle is true no instance is created, so isInitialized stays
     * false and getInstance throws; callers should check isInitialized first. Each other call
     * replaces the previous instance.
     */
    public static void init(Context context) {
        if (Utils.isHuaweiWithoutGoogle()) {
            return;
        }

        instance = new GooglePayHandler(context, new Config().isTest());
    }

    /**
     * Rebuilds the singleton only when none exists or its test flag differs from isTest; init
     * takes the environment from a new Config.
     */
    public static void toggleTest(Context context, boolean isTest) {
        if (instance == null || instance.isTest != isTest) {
            GooglePayHandler.init(context);
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Throws a RuntimeException until init has created an instance.
     */
    public static GooglePayHandler getInstance() {
        if (instance == null) {
            throw new RuntimeException("GooglePayHandler - call init first!");
        }
        return instance;
    }

    private GooglePayHandler(Context context, boolean isTest) {
        this.isTest = isTest;
        this.config = new Config();

        // Test mode talks to the Google Pay test environment, production mode to the live one.
        int environment = isTest ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION;

        paymentsClient = Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build());
    }

    /**
     * Blocks the calling thread on Tasks.await until Play services answers, and Tasks.await
     * rejects calls made on the main thread, so this must run on a background thread. Any failure,
     * whether building the request or awaiting it, is passed to A.logNonFatalException and yields
     * false.
     */
    public boolean isReadyToPay() {
        IsReadyToPayRequest request;

        try {
            request = createIsReadyToPayRequest();
        } catch (JSONException e) {
            A.logNonFatalException(e);
            return false;
        }

        Task<Boolean> task = paymentsClient.isReadyToPay(request);

        try {
            Boolean result = Tasks.await(task);
            return result.booleanValue();

        } catch (ExecutionException | InterruptedException e) {
            A.logNonFatalException(e);
            return false;
        }
    }

    public void pay(Activity activity, PayModule.PaymentInit init, String priceStr, String currencyCode,
                    Bill.SubscriptionInfo paySubscriptionInfo,
                    ActivityResultPending.OnActivityResult onActivityResult) throws JSONException {
        A.logEvent("gpay_handler_pay");
        // The callback is registered before the sheet launches, so the result arriving under
        // REQUEST_CODE_GOOGLE_PAY already has a handler.
        ActivityResultPending.addPending(RequestCodeUtils.REQUEST_CODE_GOOGLE_PAY, onActivityResult);

        PaymentDataRequest request = createPaymentDataRequest(activity, init, priceStr, currencyCode, paySubscriptionInfo);
        Task<PaymentData> task = paymentsClient.loadPaymentData(request);

        // resolveTask shows the Google Pay sheet and delivers the outcome to the activity's
        // onActivityResult with this request code.
        AutoResolveHelper.resolveTask(task, activity, RequestCodeUtils.REQUEST_CODE_GOOGLE_PAY);
    }

    /**
     * Returns null when the intent carries no payment data, the data cannot be read, or the token
     * cannot be extracted. The token comes from paymentMethodData.tokenizationData.token and is
     * passed through Utils.stringToBase64; info.assuranceDetails decides the flag.
     */
    public PayContinueData payContinue(Intent intentData) {
        A.logEvent("gpay_handler_pay_continue");
        String paymentDataJsonStr = null;

        try {
            PaymentData paymentData = PaymentData.getFromIntent(intentData);
            if (paymentData == null) return null;
            paymentDataJsonStr = paymentData.toJson();
        } catch (Exception e) {
            A.logNonFatalException(e);
        }

        if (paymentDataJsonStr == null) return null;

        String paymentToken = null;
        // Defaults to true: if the token parses but info.assuranceDetails is missing or malformed,
        // the exception is caught after paymentToken is set, and the result still reports
        // authenticated.
        boolean isAuthenticated = true;

        try {
            JSONObject paymentDataJson = new JSONObject(paymentDataJsonStr);
            JSONObject paymentMethodDataJson = paymentDataJson.getJSONObject("paymentMethodData");

            paymentToken = Utils.stringToBase64(paymentMethodDataJson.getJSONObject("tokenizationData").getString("token"));

            JSONObject assuranceDetails = paymentMethodDataJson.getJSONObject("info").getJSONObject("assuranceDetails");
            boolean accountVerified = assuranceDetails.getBoolean("accountVerified");
            boolean cardHolderAuthenticated = assuranceDetails.getBoolean("cardHolderAuthenticated");
            // Both must hold; for example, accountVerified true with cardHolderAuthenticated false
            // gives false.
            isAuthenticated = accountVerified && cardHolderAuthenticated;
            A.logEvent("gpay_authenticated", A.createGooglePayAuthenticatedParams(accountVerified, cardHolderAuthenticated));

        } catch (Exception e) {
            A.logNonFatalException(e);
        }

        if (paymentToken == null) return null;

        return new PayContinueData(paymentToken, isAuthenticated);
    }

    /**
     * Holds the outcome of payContinue. The token is fixed, while the authentication flag can be
     * changed afterwards through setAuthenticated.
     */
    public static class PayContinueData {

        private final String paymentToken;
        private boolean isAuthenticated;

        public PayContinueData(String paymentToken, boolean isAuthenticated) {
            this.paymentToken = paymentToken;
            this.isAuthenticated = isAuthenticated;
        }

        public String getPaymentToken() {
            return paymentToken;
        }

        public boolean isAuthenticated() {
            return isAuthenticated;
        }

        public void setAuthenticated(boolean authenticated) {
            isAuthenticated = authenticated;
        }
    }

    /**
     * Builds the availability probe with the same card auth methods and networks as
     * createPaymentDataRequest, so the answer matches what pay will offer. CRYPTOGRAM_3DS is
     * always allowed; PAN_ONLY is added only when Config enables it.
     */
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
        JSONArray allowedCardAuthMethods = new JSONArray();
        allowedCardAuthMethods.put("CRYPTOGRAM_3DS");

        if (config.isGooglePayPanOnlyEnabled()) {
            allowedCardAuthMethods.put("PAN_ONLY");
        }

        JSONArray allowedCardNetworks = new JSONArray();
        allowedCardNetworks.put("MASTERCARD");
        allowedCardNetworks.put("VISA");

        JSONObject cardParams = new JSONObject();
        cardParams.put("allowedAuthMethods", allowedCardAuthMethods);
        cardParams.put("allowedCardNetworks", allowedCardNetworks);
        cardParams.put("billingAddressRequired", false);
        cardParams.put("assuranceDetailsRequired", true);

        JSONObject cardPayMethod = new JSONObject();
        cardPayMethod.put("type", "CARD");
        cardPayMethod.put("parameters", cardParams);

        JSONArray allowedPayMethods = new JSONArray();
        allowedPayMethods.put(cardPayMethod);

        JSONObject isReadyToPayRequestJson = new JSONObject();
        isReadyToPayRequestJson.put("apiVersion", 2);
        isReadyToPayRequestJson.put("apiVersionMinor", 0);
        isReadyToPayRequestJson.put("allowedPaymentMethods", allowedPayMethods);
        isReadyToPayRequestJson.put("existingPaymentMethodRequired", true);
        isReadyToPayRequestJson.put("emailRequired", false);

        return IsReadyToPayRequest.fromJson(isReadyToPayRequestJson.toString());
    }

    /**
     * Assembles a Google Pay API v2 request for one CARD method, tokenized through a payment
     * gateway, with a FINAL total in the given currency. priceStr is sent unchanged as totalPrice.
     */
    private PaymentDataRequest createPaymentDataRequest(Context context, PayModule.PaymentInit init, String priceStr,
                                                        String currencyCode,
                                                        Bill.SubscriptionInfo paySubscriptionInfo) throws JSONException {

        JSONObject tokenizationSpecification = getGatewayTokenizationSpecification(init);

        JSONArray allowedCardAuthMethods = new JSONArray();
        allowedCardAuthMethods.put("CRYPTOGRAM_3DS");

        if (config.isGooglePayPanOnlyEnabled()) {
            allowedCardAuthMethods.put("PAN_ONLY");
        }

        JSONObject cardPayMethod = new JSONObject()
            .put("type", "CARD")
            .put("parameters", new JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", new JSONArray()
                    .put("MASTERCARD")
                    .put("VISA"))
                .put("billingAddressRequired", false)
                .put("assuranceDetailsRequired", true)
            )
            .put("tokenizationSpecification", tokenizationSpecification);

        String appName = context.getString(R.string.app_name);
        // A subscription payment appends its label to the app name, so app name "App" with label
        // "Monthly" gives "App Monthly"; otherwise the app name alone is shown.
        String merchantName = paySubscriptionInfo != null ? appName + " " + paySubscriptionInfo.getLabel() : appName;

        JSONObject merchantInfo = new JSONObject()
            .put("merchantName", merchantName)
            .put("merchantId", QERKO_MERCHANT_ID);

        JSONObject paymentDataRequest = new JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
            .put("allowedPaymentMethods", new JSONArray().put(cardPayMethod))
            .put("transactionInfo", new JSONObject()
                .put("totalPrice", priceStr)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", currencyCode)
                .put("countryCode", init.getGooglePayInit() != null ? init.getGooglePayInit().getCountryCode() : null)
            )
            .put("merchantInfo", merchantInfo)
            .put("emailRequired", false);

        return PaymentDataRequest.fromJson(paymentDataRequest.toString());
    }

    /**
     * Builds a PAYMENT_GATEWAY tokenization specification whose parameters are copied key by key
     * from the init's gateway map; with no GooglePayInit or no map, parameters is an empty object.
     * The double-brace form creates an anonymous JSONObject subclass and fills it in its
     * initializer.
     */
    private JSONObject getGatewayTokenizationSpecification(PayModule.PaymentInit init) throws JSONException {
        return new JSONObject() {{
            put("type", "PAYMENT_GATEWAY");
            JSONObject params = new JSONObject();

            if (init.getGooglePayInit() != null && init.getGooglePayInit().getGatewayParameters() != null) {
                Map<String, String> gatewayParams = init.getGooglePayInit().getGatewayParameters();

                for (String key : gatewayParams.keySet()) {
                    params.put(key, gatewayParams.get(key));
                }
            }

            put("parameters", params);
        }};
    }
}
