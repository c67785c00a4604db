/*
 * Runs the actions attached to a tapped UI element: an analytics event, an optional HTTP request
 * and an optional web link. Analytics names are logged immediately, while analytics URLs and click
 * requests are sent on a shared background executor and never report back to the caller. Both
 * request workers attach the user's auth token only for the app's own API URLs. HTTP failures and
 * non-2xx responses are turned into non-fatal reports instead of propagating. onCleared shuts the
 * executor down, so no work should be queued after it.
 */
package com.fenrero.mvvm.viewmodel.modules.onclick;

import android.content.Context;
import android.text.TextUtils;

import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.mvvm.model.Token;
import com.fenrero.mvvm.model.UIAnalyticsEvent;
import com.fenrero.mvvm.model.UIOnClick;
import com.fenrero.mvvm.model.UIRequest;
import com.fenrero.mvvm.model.rest.RestHandler;
import com.fenrero.mvvm.viewmodel.modules.BaseModule;
import com.fenrero.mvvm.viewmodel.modules.ModuleContext;
import com.fenrero.mvvm.viewmodel.modules.ModuleException;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncState;
import com.fenrero.mvvm.viewmodel.modules.state.AsyncStateRunnable;

import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

public class UIHelperModule extends BaseModule {
    /**
     * Five-thread pool shared by click requests and analytics URLs; once shut down, further
     * execute calls are rejected by the executor.
     */
    private final ScheduledThreadPoolExecutor requestsExecutor = new ScheduledThreadPoolExecutor(5);

    public UIHelperModule(ModuleContext moduleContext) {
        super(moduleContext);
    }

    /**
     * Delegates with deeplinks enabled set to true.
     */
    public void onClickWorkerAsync(Context context, final UIOnClick onClick) {
        onClickWorkerAsync(context, onClick, true);
    }

    /**
     * Analytics fire first, then the request is queued, then the web link opens on the calling
     * thread; none of these waits for another.
     */
    public void onClickWorkerAsync(Context context, final UIOnClick onClick, boolean deeplinksEnabled) {
        if (onClick.getAnalytics() != null)
            onAnalyticsWorkerAsync(onClick.getAnalytics());

        if (onClick.getRequest() != null) {
            // The request runs on the pool, wrapped in an AsyncStateRunnable that receives the
            // module context and the PENDING_CUSTOM_LOADER state type.
            requestsExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
                @Override
                public void runOnBackground() {
                    sendRequestWorker(onClick.getRequest());
                }
            });
        }

        if (onClick.getDeeplink() != null && onClick.getDeeplink().getUrl() != null) {
            // A null tag or a deep-link tag leads to no action.
            QerkoUrlUtils.UrlTag urlTag = QerkoUrlUtils.parseUrlTag(onClick.getDeeplink().getUrl());
            // only web links are handled
            if (urlTag != null && !urlTag.isDeepLink())
                IntentUtils.web(context, urlTag.getData());
        }
    }

    /**
     * The event must not be null; the name is logged synchronously and the URL is fetched in the
     * background.
     */
    public void onAnalyticsWorkerAsync(UIAnalyticsEvent event) {
        if (!TextUtils.isEmpty(event.getEventName()))
            A.logEvent(event.getEventName());

        if (!TextUtils.isEmpty(event.getUrl())) {
            requestsExecutor.execute(new AsyncStateRunnable(getModuleContext(), AsyncState.Type.PENDING_CUSTOM_LOADER) {
                @Override
                public void runOnBackground() {
                    sendAnalyticsRequestWorker(event.getUrl());
                }
            });
        }
    }

    @Override
    public void onLogoutWorker() {
        // no-op
    }

    @Override
    public void onCleared() {
        // Already queued tasks still run, but new submissions are refused.
        requestsExecutor.shutdown();
    }

    /**
     * NOTICE!!! RunOnBackground
     */
    private void sendAnalyticsRequestWorker(String url) {
        L.log("dnz-state: impressionWorker");

        // Read on the background thread; a null token simply means no Authorization header.
        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: impressionWorker - isToken=" + (token != null));
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.method("GET", null);

        // the auth token is only sent to the own API
        if (token != null && QerkoUrlUtils.isQerkoApiUrl(url))
            reqBuilder.addHeader("Authorization",
                    RestHandler.createHttpAuthToken(token));

        // Try-with-resources closes the response. A non-2xx code is thrown so that it takes the
        // same non-fatal reporting path as network errors.
        try (Response response =
                     getRestHandler().getOkHttpClient().newCall(reqBuilder.build()).execute()) {
            L.log("dnz-state: impressionWorker - " + response.code());
            if (!Utils.isHttpCode20X(response.code())) {
                throw ModuleException.create(true, response.message());
            }
        } catch (Exception ex) {
            A.logNonFatalException(ex);
        }
    }


    private void sendRequestWorker(UIRequest request) {
        L.log("dnz-state: sendRequestWorker");

        // A missing URL drops the request without any report.
        if (request.getUrl() == null)
            return;

        Token token = getModules().getUserModule().getCurrentToken();
        L.log("dnz-state: sendRequestWorker - isToken=" + (token != null));

        try {
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(request.getUrl());

            // With no method the request is a GET. "POST" with no body is reported and dropped,
            // because POST requires a body. "DELETE" with no body is sent without one, because
            // DELETE permits a body but does not require one. Bodies get no media type.
            if (request.getMethod() != null) {
                RequestBody body = null;

                if (HttpMethod.permitsRequestBody(request.getMethod())) {
                    if (request.getBody() != null)
                        body = RequestBody.create(request.getBody(), null);
                    else if (HttpMethod.requiresRequestBody(request.getMethod())) {
                        A.createAndLogNonFatalException("ERROR, sendRequestWorker: no body for method " + request.getMethod());
                        return;
                    }
                }
                reqBuilder.method(request.getMethod(), body);

            } else {
                reqBuilder.method("GET", null);
            }

            // addHeader appends, so a custom Authorization header below adds a second value
            // instead of replacing this one.
            if (token != null && QerkoUrlUtils.isQerkoApiUrl(request.getUrl()))
                reqBuilder.addHeader("Authorization", RestHandler.createHttpAuthToken(token));

            if (request.getHeaders() != null) {
                Set<String> keys = request.getHeaders().keySet();

                for (String k : keys) {
                    String v = request.getHeaders().get(k);

                    // Entries with a null key or value are skipped.
                    if (k == null || (v == null))
                        continue;

                    reqBuilder.addHeader(k, v);
                }
            }

            try (Response response =
                         getRestHandler().getOkHttpClient().newCall(reqBuilder.build()).execute()) {
                L.log("dnz-state: sendRequestWorker - " + response.code());
                // The body text is read here, before the response closes, so that it can go into
                // the error message.
                if (!Utils.isHttpCode20X(response.code())) {
                    throw ModuleException.create(true,
                            "sendRequestWorker: " + response.code() + "\n"
                                    + (response.body() != null ? response.body().string() : "<empty body>"));
                }
            }
        } catch (Exception ex) {
            // This also catches exceptions from building the request, such as a malformed URL.
            A.logNonFatalException(ex);
        }
    }
}
