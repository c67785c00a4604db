/*
 * Builds and holds the app's REST client. It has one OkHttp client with fixed timeouts and an
 * interceptor that adds common headers, one Retrofit instance on top of that client, and a proxy
 * for each service interface, all created in the private constructor. Callers pick the production
 * or test instance through the two lazy static getters and then take a service from its getter.
 * The static helpers format the Authorization header value and read the message fields out of
 * error bodies. The interceptor also passes each response's emergency panel header to the static
 * listener.
 */
package com.fenrero.mvvm.model.rest;

import android.content.Context;
import android.os.Build;

import com.google.gson.GsonBuilder;
import com.fenrero.Application;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.config.Config;
import com.fenrero.helper.instantapp.InstantAppHelper;
import com.fenrero.helper.utils.LocaleUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.RestError;
import com.fenrero.mvvm.model.RestKillSwitchInfo;
import com.fenrero.mvvm.model.Token;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestHandler {

    public static final String BASE_URL_TEST = "https://sandbox.service.example/api/v2/iip-client/";



    public static final String BASE_URL_PROD = "https://service.example/api/v2/iip-client/";
    /**
     * Fixed when the class loads and includes the device's Android release.
     */
    public static final String USER_AGENT_VALUE = "fenrero/9.7.2 android/" + Build.VERSION.RELEASE;
    private static final String ACCEPT_VALUE = "application/json";


    public static final String API_VERSION = "v2";

    public static final String HOSTNAME_PATH_PROD_ANY_VERSION = "service.example/api/";
    public static final String HOSTNAME_PATH_TEST_ANY_VERSION = "sandbox.service.example/api/";


    public static final int HTTP_STATUS_CODE_UNAUTHORIZED = 401;
    public static final int HTTP_STATUS_CODE_KILLSWITCH = 466;


    /**
     * Production allows 30 s to connect and 60 s to read or write; the test set uses 10 s for all
     * three. The constructor chooses between them through isTest.
     */
    private static final long CONNECTION_TIMEOUT_PROD = 30000;//ms
    private static final long WRITE_TIMEOUT_PROD = 60000;//ms
    private static final long READ_TIMEOUT_PROD = 60000;//ms

    private static final long CONNECTION_TIMEOUT_TEST = 10000;//ms
    private static final long WRITE_TIMEOUT_TEST = 10000;//ms
    private static final long READ_TIMEOUT_TEST = 10000;//ms

    /**
     * Every service proxy below uses this client, so changing its timeouts or interceptor affects
     * all endpoints. The getter exposes it for requests made outside Retrofit, which then get the
     * same common headers.
     */
    private final OkHttpClient okHttpClient;
    private final boolean isTest;
    private final String baseUrl;
    /**
     * Each service field is a Retrofit proxy created once in the constructor from the same
     * Retrofit instance. They share the base URL, converter and client, and last as long as this
     * handler.
     */
    private final ConfigService configService;
    private final UserService userService;
    private final TokenService tokenService;
    private final CardService cardService;
    private final QrService qrService;
    private final TableService tableService;


    private final PayIntentService payIntentService;


    private final ReceiptService receiptService;



    private final SubscriptionService subscriptionService;


    private final FeedbackService feedbackService;

    private final PosCardService posCardService;
    private final PosCardApplyService posCardApplyService;
    private final RestaurantService restaurantService;


    private final LoyaltyService loyaltyService;


    private final DealsService dealsService;

    private final ReservationService reservationService;


    private final VisaContestService visaContestService;


    private final EmergencyService emergencyService;


    private final SearchService searchService;

    private final BtcWalletService btcWalletService;

    private final StoriesService storiesService;



    private final PopupService popupService;



    private final LiveNotificationService liveNotificationService;



    private final DirectMessagesService directMessagesService;

    private final NotificationSettingsService notificationSettingsService;



    public static final String HOSTNAME_QERKO_PROD = "service.example";
    public static final String HOSTNAME_QERKO_TEST = "sandbox.service.example";







    public interface EmergencyUrlListener {
        void onEmegrencyUrl(String emergencyUrl);
    }

    /**
     * Static, so one listener serves both the production and the test instance. While it is null,
     * the interceptor still reads the header but delivers it nowhere.
     */
    private static EmergencyUrlListener emergencyUrlListener = null;



    private static RestHandler instanceProd = null;

    /**
     * Created on the first call and reused after that; the instance keeps its base URL, platform
     * and country for its whole life.
     */
    public static RestHandler getInstanceProd() {
        if (instanceProd == null) {
            instanceProd = new RestHandler(false);
        }
        return instanceProd;
    }



    private static RestHandler instanceTest = null;

    public static RestHandler getInstanceTest() {
        if (instanceTest == null) {
            instanceTest = new RestHandler(true);
        }
        return instanceTest;
    }

    /**
     * Drops the cached test instance, so the next getInstanceTest builds a new one that reads the
     * test URL from Config and resolves the country again.
     */
    public static void clearInstanceTest() {
        instanceTest = null;
    }

    public static void setEmergencyUrlListener(EmergencyUrlListener listener) {
        emergencyUrlListener = listener;
    }

    /**
     * A null token still yields a header value, "Bearer null"; a token whose id is abc gives
     * "Bearer abc".
     */
    public static String createHttpAuthToken(Token token) {
        String tokenId = token != null ? token.getId() : "null";
        return "Bearer " + tokenId;
    }

    /**
     * Same format for a raw token string, again writing null as the word null.
     */
    public static String createHttpAuthToken(String token) {
        return "Bearer " + (token == null ? "null" : token);
    }

    /**
     * Reads the error body as JSON and takes its message field. If the body is missing, unreadable
     * or not JSON, the exception is dropped and the RestError carries a null message. An OkHttp
     * body can be read only once, so call at most one of getError and getKillSwich per response.
     */
    public static RestError getError(Response<?> response) {
        RestError error = null;
        String message = null;
        try {
            JSONObject jErrorBody = new JSONObject(response.errorBody().string());
            message = Utils.getJsonString(jErrorBody, "message");
        } catch (Exception ex) {
        }
        error = new RestError(message);
        return error;
    }

    /**
     * Starts with both fields null, then fills message and changelog from the JSON error body. A
     * failure is logged as a non-fatal exception, and any field not yet set stays null.
     */
    public static RestKillSwitchInfo getKillSwich(Response<?> response) {
        RestKillSwitchInfo info = new RestKillSwitchInfo(null, null);
        try {
            JSONObject jErrorBody = new JSONObject(response.errorBody().string());
            info.setMessage(Utils.getJsonString(jErrorBody, "message"));
            info.setChangelog(Utils.getJsonString(jErrorBody, "changelog"));
        } catch (Exception ex) {
            A.logNonFatalException(ex);
        }
        return info;
    }










    /**
     * Sent as a header on every request; instant app builds report the android value with ".ia"
     * appended.
     */
    private final String platform;






    /**
     * Resolved once here rather than per request; when it is null, the interceptor leaves the
     * country header out.
     */
    private final String country;

    private RestHandler(boolean isTest) {
        this.isTest = isTest;
        // The configured test URL is read even for production but used only when isTest is set.
        // With no configured URL, the built-in test base URL applies.
        String testUrl = new Config().getTestUrl();
        this.baseUrl = !isTest ? BASE_URL_PROD :
                (testUrl == null ? BASE_URL_TEST : testUrl);

        if (InstantAppHelper.isInstantApp()) {
            this.platform = PLATFORM_ANDROID_INSTANT_APP;
        } else {
            this.platform = PLATFORM_ANDROID;
        }






        this.country = LocaleUtils.resolveCurrentCountry(Application.getAppContext(), null);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(isTest ? CONNECTION_TIMEOUT_TEST : CONNECTION_TIMEOUT_PROD, TimeUnit.MILLISECONDS)
                .writeTimeout(isTest ? WRITE_TIMEOUT_TEST : WRITE_TIMEOUT_PROD, TimeUnit.MILLISECONDS)
                .readTimeout(isTest ? READ_TIMEOUT_TEST : READ_TIMEOUT_PROD, TimeUnit.MILLISECONDS)
                .cache(null)  // no response cache
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // modify headers
                        Request request = chain.request();

                        // Accept-Language comes from a string resource read on each request, so it
                        // follows the app's current resource locale instead of a value fixed at
                        // construction.
                        Context context = Application.getAppContext();
                        String acceptLanguage = context.getString(R.string.api_accept_language);

                        // addHeader appends rather than replaces, so these headers sit next to any
                        // header a service method sets, such as Authorization. The device id is
                        // fetched again for each request.
                        Request.Builder builder = request.newBuilder()
                                .addHeader(HTTP_HEADER_ACCEPT, ACCEPT_VALUE)
                                .addHeader(HTTP_HEADER_USER_AGENT, USER_AGENT_VALUE)
                                .addHeader(HTTP_HEADER_ACCEPT_LANGUAGE, acceptLanguage)
                                .addHeader(HTTP_HEADER_PLATFORM, platform)
                                .addHeader(HTTP_HEADER_BUILD, String.valueOf(90070201))
                                .addHeader(HTTP_HEADER_DEVICE_ID, Utils.getFraudPreventionId());


                        if (country != null) {
                            builder.addHeader(HTTP_HEADER_COUNTRY_CODE, country);
                        }

                        okhttp3.Response response = chain.proceed(builder.build());

                        // The value is null when the header is absent, and the listener is called
                        // on every response, so a null means that response names no emergency
                        // panel. This runs on whichever thread executes the call, which need not
                        // be the main thread.
                        String emergencyUrl = response.header(HTTP_HEADER_EMERGENCY_PANEL_URL, null);
                        if (emergencyUrlListener != null) {
                            emergencyUrlListener.onEmegrencyUrl(emergencyUrl);
                        }


                        return response;
                    }
                });



        okHttpClient = clientBuilder.build();

        // serializeNulls makes Gson write null fields as JSON null instead of leaving them out.
        // This applies to every request body, for example an unset note in a reservation create
        // body.
        GsonBuilder builder = new GsonBuilder().serializeNulls();
        // Retrofit requires the base URL to end with a slash, and the relative paths in the
        // service annotations resolve against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(builder.create()))
                .client(okHttpClient)
                .build();

        configService = retrofit.create(ConfigService.class);
        userService = retrofit.create(UserService.class);
        tokenService = retrofit.create(TokenService.class);
        cardService = retrofit.create(CardService.class);
        qrService = retrofit.create(QrService.class);
        tableService = retrofit.create(TableService.class);



        payIntentService = retrofit.create(PayIntentService.class);



        receiptService = retrofit.create(ReceiptService.class);


        subscriptionService = retrofit.create(SubscriptionService.class);



        feedbackService = retrofit.create(FeedbackService.class);
        posCardService = retrofit.create(PosCardService.class);
        posCardApplyService = retrofit.create(PosCardApplyService.class);
        restaurantService = retrofit.create(RestaurantService.class);

        loyaltyService = retrofit.create(LoyaltyService.class);

        dealsService = retrofit.create(DealsService.class);
        reservationService = retrofit.create(ReservationService.class);


        visaContestService = retrofit.create(VisaContestService.class);

        emergencyService = retrofit.create(EmergencyService.class);

        searchService = retrofit.create(SearchService.class);


        btcWalletService = retrofit.create(BtcWalletService.class);


        storiesService = retrofit.create(StoriesService.class);



        popupService = retrofit.create(PopupService.class);


        liveNotificationService = retrofit.create(LiveNotificationService.class);



        directMessagesService = retrofit.create(DirectMessagesService.class);

        notificationSettingsService = retrofit.create(NotificationSettingsService.class);

    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean isTest() {
        return isTest;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ConfigService getConfigService() {
        return configService;
    }

    public UserService getUserService() {
        return userService;
    }

    public TokenService getTokenService() {
        return tokenService;
    }

    public CardService getCardService() {
        return cardService;
    }

    public QrService getQrService() {
        return qrService;
    }

    public TableService getTableService() {
        return tableService;
    }

    public PayIntentService getPayIntentService() {
        return payIntentService;
    }

    public ReceiptService getReceiptService() {
        return receiptService;
    }

    public SubscriptionService getSubscriptionService() {
        return subscriptionService;
    }

    public FeedbackService getFeedbackService() {
        return feedbackService;
    }

    public PosCardService getPosCardService() {
        return posCardService;
    }

    public PosCardApplyService getPosCardApplyService() {
        return posCardApplyService;
    }

    public RestaurantService getRestaurantService() {
        return restaurantService;
    }

    public LoyaltyService getLoyaltyService() {
        return loyaltyService;
    }

    public DealsService getDealsService() {
        return dealsService;
    }

    public ReservationService getReservationService() {
        return reservationService;
    }


    public VisaContestService getVisaContestService() {
        return visaContestService;
    }

    public EmergencyService getEmergencyService() {
        return emergencyService;
    }

    public SearchService getSearchService() {
        return searchService;
    }

    public BtcWalletService getBtcWalletService() {
        return btcWalletService;
    }

    public StoriesService getStoriesService() {
        return storiesService;
    }


    public PopupService getPopupService() {
        return popupService;
    }

    public LiveNotificationService getLiveNotificationService() {
        return liveNotificationService;
    }

    public DirectMessagesService getDirectMessagesService() {
        return directMessagesService;
    }

    public NotificationSettingsService getNotificationSettingsService() {
        return notificationSettingsService;
    }

    /**
     * Only builds the string by joining parts onto the base URL: payment id 42 gives the base URL
     * followed by payment/42/pdf. Fetching it through getOkHttpClient adds the common headers, but
     * any Authorization header has to come from the caller.
     */
    public String getReceiptPDFUrl(long paymentId) {
        return getBaseUrl() + "payment" + "/" + paymentId + "/pdf";
    }



    private static final boolean LOGGING_ENABLED = true;

    /**
     * Header names used by the interceptor; all except the emergency panel one are added to
     * requests, and that one is read from responses.
     */
    private static final String HTTP_HEADER_USER_AGENT = "User-Agent";
    private static final String HTTP_HEADER_ACCEPT = "Accept";
    private static final String HTTP_HEADER_ACCEPT_LANGUAGE = "Accept-Language";
    private static final String HTTP_HEADER_COUNTRY_CODE = "Qerko-Country";
    private static final String HTTP_HEADER_EMERGENCY_PANEL_URL = "Qerko-Emergency-Panel-Url";

    private static final String HTTP_HEADER_PLATFORM = "Qerko-Platform";
    private static final String HTTP_HEADER_DEVICE_ID = "Qerko-Device-Id";
    private static final String HTTP_HEADER_BUILD = "Qerko-Build";

    private static final String PLATFORM_ANDROID = "android";
    private static final String PLATFORM_ANDROID_INSTANT_APP = PLATFORM_ANDROID + ".ia";
}
