package com.fenrero.helper.webview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenrero.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicWebView extends WebView {

    /**
     * Every method is optional in effect, because each call site checks for a null listener;
     * returning true from onShouldOverrideUrlLoading stops the WebView from loading that URL
     * itself.
     */
    public interface BasicWebViewListener
    {
        void onPageStarted(String url);

        void onPageFinished(String url);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onTitleChanged(String title);

        void onProgressChanged(int newProgress);

        void onSslStateChanged(int sslState);

        void onWidnowClosed();

        boolean onShouldOverrideUrlLoading(String url);

        void onUrlChanged(String url);
    }

    /**
     * Results of handleIntentUri: NONE means an ordinary URL, APP means an activity was started,
     * WEB means a fallback URL was loaded, and ERROR means nothing could be opened.
     */
    private static final int INTENT_URI_RESULT_NONE = 0;
    private static final int INTENT_URI_RESULT_APP = 1;
    private static final int INTENT_URI_RESULT_WEB = 2;
    private static final int INTENT_URI_RESULT_ERROR = 3;
    /**
     * Assigned at the end of the constructor, after the clients that dereference it are installed,
     * so nothing may be loaded before construction completes.
     */
    private SslHandler sslHandler;
    /**
     * The page URL that resource loads and SSL errors are attributed to; it changes only when a
     * new page starts.
     */
    private String topLevelUrl = "about:blank";
    /**
     * Reset on each page start and set by onReceivedError, so SslHandler learns at page finish
     * whether that page failed.
     */
    private boolean wasLoadingError = false;
    private BasicWebViewListener listener;

    public BasicWebView(Context context) {
        this(context, null);
    }

    public BasicWebView(Context context, BasicWebViewListener basicWebViewListener) {
        // The WebView is built on a context created from an empty Configuration rather than on the
        // caller's context directly.
        super(context.createConfigurationContext(new Configuration()));
        listener = basicWebViewListener;

        init();

        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleIntentUri(url) != INTENT_URI_RESULT_NONE)
                {
                    return true;
                }
                if (BasicWebView.this.listener != null)
                {
                    return BasicWebView.this.listener.onShouldOverrideUrlLoading(url);
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                topLevelUrl = url;
                wasLoadingError = false;
                sslHandler.onPageStarted();
                if (BasicWebView.this.listener != null)
                {
                    BasicWebView.this.listener.onPageStarted(url);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                int intentUriResult = handleIntentUri(url);
                if (intentUriResult == INTENT_URI_RESULT_APP || intentUriResult == INTENT_URI_RESULT_ERROR)
                {
                    view.stopLoading();
                    view.goBack();
                }
                else
                {
                    if (BasicWebView.this.listener != null) {
                        BasicWebView.this.listener.onUrlChanged(url);
                    }
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Gives SslHandler the top-level page together with each sub-resource so it can
                // judge the page's security from all of its loads.
                sslHandler.onLoadResource(topLevelUrl, view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                wasLoadingError = true;
                if (BasicWebView.this.listener != null) {
                    BasicWebView.this.listener.onReceivedError(errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
                sslHandler.onSslError(topLevelUrl, view, error, handler);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Reports the error flag together with the finish, so a failed load is not treated
                // like a completed page.
                sslHandler.onPageFinished(topLevelUrl, view, wasLoadingError);
                if (BasicWebView.this.listener != null) {
                    BasicWebView.this.listener.onPageFinished(url);
                }
            }
        });

        setWebChromeClient(new WebChromeClient(){
            @Override
            public void onCloseWindow(WebView window) {
                if (BasicWebView.this.listener != null) {
                    BasicWebView.this.listener.onWidnowClosed();
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (BasicWebView.this.listener != null) {
                    BasicWebView.this.listener.onProgressChanged(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (BasicWebView.this.listener != null) {
                    BasicWebView.this.listener.onTitleChanged(title);
                }
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return false;
            }
        });

        sslHandler = new SslHandler(
                new SslHandler.SslStateListener() {
                    @Override
                    public void onSslStateChanged(int sslState) {
                        if (BasicWebView.this.listener != null) {
                            BasicWebView.this.listener.onSslStateChanged(sslState);
                        }
                    }
                });
    }

    /**
     * Teardown order: stop loading, detach from the parent, clear cache and history after loading
     * a blank page, pause, drop child views and both clients, and only then call the framework
     * destroy.
     */
    @Override
    public void destroy() {
        stopLoading();
        if (getParent() != null && getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        clearCache(true);
        // Loading a blank page leaves the old content out of view before clearHistory runs.
        loadUrl("about:blank");
        clearHistory();
        onPause();
        removeAllViews();
        destroyDrawingCache();
        setWebChromeClient(null);
        setWebViewClient(null);
        super.destroy();
    }

    /**
     * JavaScript, DOM storage and databases are on, while file access, content access,
     * geolocation, plugins, automatic window opening and saved passwords or form data are off.
     */
    private void init()
    {
        final Context cx = getContext();

        //enable cookies
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);

        WebSettings settings = getSettings();
        settings.setMediaPlaybackRequiresUserGesture(true);
        settings.setNeedInitialFocus(true);
        settings.setSupportMultipleWindows(false);
        settings.setAllowContentAccess(false);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabasePath(cx.getDir("databases",0).getPath());
        settings.setGeolocationDatabasePath(cx.getDir("geolocation",0).getPath());
        settings.setGeolocationEnabled(false);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("Latin-1");
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(16);
        settings.setMinimumFontSize(8);
        settings.setMinimumLogicalFontSize(8);
        settings.setPluginState(WebSettings.PluginState.OFF);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // Compatibility mode lets a secure page load some insecure sub-resources instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Third-party cookies are accepted only for this WebView instance, in addition to the
        // global cookie acceptance above.
        mCookieManager.setAcceptThirdPartyCookies(this, true);

        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setFocusable(true);
        setClickable(true);
        setLongClickable(false);
        setDrawingCacheEnabled(false);
        // A scale of 0 leaves the initial zoom to the WebView default, which works with the
        // overview and wide-viewport settings.
        setInitialScale(0);
    }

    private int handleIntentUri(String url)
    {
        // handle intents
        // warning: this can load other apps (use with caution)
        if (!TextUtils.isEmpty(url) && url.startsWith("intent://")) {
            try {
                // Parsing fails with an exception for a malformed URI, and startActivity fails
                // when no app can handle the intent; both go to the fallback branch.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // only allow browsable targets, never explicit components
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                // NEW_TASK is needed because the view's context may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
                return INTENT_URI_RESULT_APP;
            } catch (Exception e) {
                // On failure the http or https address hidden in the intent is tried before giving
                // up with a toast.
                String fallbackUrl = extractUrlFromIntent(url);
                if (fallbackUrl != null) {
                    stopLoading();
                    loadUrl(fallbackUrl);
                    return INTENT_URI_RESULT_WEB;
                }
                Toast.makeText(getContext(), R.string.webview_intent_failed, Toast.LENGTH_SHORT).show();
                return INTENT_URI_RESULT_ERROR;
            }
        }
        return INTENT_URI_RESULT_NONE;
    }

    // parse scheme not universal link, for example:
    // intent://bank.example/xxx/xxx#Intent;scheme=https;package=com.example.bank;end;
    // return https://bank.example/xxx/xxx
    private static String extractUrlFromIntent(String intentUri) {
        String scheme = null;
        // https is tested first because scheme=http is also a prefix of scheme=https.
        if (intentUri.contains("scheme=https")) {
            scheme = "https";
        } else if (intentUri.contains("scheme=http")) {
            scheme = "http";
        }
        if (scheme != null) {
            String prefix = scheme + "://";
            String decoded = Uri.decode(intentUri);
            Pattern pattern = Pattern.compile("intent://(.*?)#");
            Matcher matcher = pattern.matcher(decoded);
            if (matcher.find()) {
                String path = matcher.group(1);
                return prefix + path;
            }
        }
        return null;
    }
}
