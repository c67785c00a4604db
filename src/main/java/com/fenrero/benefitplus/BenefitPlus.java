/*
 * Shows a payment gateway page in a popup web view and drives it by injecting asset scripts, in
 * pay mode for a real order or in verify mode for a 0.01 test order that checks a card or login.
 * Each script gets the current state string and returns the page's new one; the callbacks record
 * it, while three main-thread handler timers run the next step or spot a stuck page. An overlay
 * hides the page behind a loader or a code-entry form, and for card-type cards an SMS listener can
 * fill the code itself. In pay mode an error drops the overlay so the user can finish on the page,
 * while verify mode reports failure and closes. Results reach the caller through the supplied
 * runnables, either from the custom-scheme return URLs or from the verify checks.
 */
package com.fenrero.benefitplus;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.analytics.L;
import com.fenrero.config.Config;
import com.fenrero.databinding.BenefitPlusOverlayBinding;
import com.fenrero.helper.SmsRetrieverHelper;
import com.fenrero.helper.tuple.Pair;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.code.CodeView;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.Card;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BenefitPlus extends PopupWebView {

    private static final int MODE_PAY = 0;
    private static final int MODE_VERIFY = 1;

    private static final String ESHOP_ID_TEST = "YOUR_BENEFIT_PLUS_ESHOP_ID_TEST";
    private static final String ESHOP_ID_PROD = "YOUR_BENEFIT_PLUS_ESHOP_ID_PROD";

    private static final String GATEWAY_URL_TEST = "https://benefitv3.sprinx.cz/Pages/PayGateDefault.aspx";
    private static final String GATEWAY_URL_PROD = "https://inside.benefit-plus.eu/Pages/PayGateDefault.aspx";

    private static final int OVERLAY_TYPE_LOADER = 0;
    private static final int OVERLAY_TYPE_CODE = 1;

    /**
     * Quoted because evaluateJavascript hands back the script's result JSON-encoded, so a JS
     * string INIT arrives as "\"INIT\"" and compares equal to these.
     */
    private static final String STATE_INIT = "\"INIT\"";
    private static final String STATE_LOGIN_ENTERED = "\"LOGIN_ENTERED\"";
    private static final String STATE_CARD_ENTERED = "\"CARD_ENTERED\"";
    private static final String STATE_CARD_BTN_CLICKED = "\"CARD_BTN_CLICKED\"";
    private static final String STATE_CONFIRM_BTN_CLICKED = "\"CONFIRM_BTN_CLICKED\"";
    private static final String STATE_FINISHED = "\"BACK_TO_ESHOP_BTN_CLICKED\"";
    private static final String STATE_ERROR = "\"ERROR\"";
    private static final String STATE_LOGIN_BTN_CLICKED = "\"LOGIN_BTN_CLICKED\"";

    /**
     * Text evaluateJavascript returns when the script yields null or undefined; treated the same
     * as an explicit ERROR state.
     */
    private static final String NULL = "null";

    /**
     * Six digits, matching the SMS pattern's two three-digit groups once the dash is removed.
     */
    private static final int CODE_LENGHT = 6;

    private static final long LOAD_FINISHED_TIMER_DURATION_MS = 2000;

    private static final long CODE_ENTERED_TIMER_DURATION_MS = 2000;

    /**
     * How long a state may stay unchanged before checkStuckState reads the page again to decide
     * whether it is stuck.
     */
    private static final long STATE_PROGRESS_TIMER_DURATION_MS = 30000;

    private final Context context;
    private final int mode;
    private final Card card;
    private final Runnable finishedRunnable;
    /**
     * Not final: a payment-success return sets it to null so the dismissal that follows doesn't
     * also report a cancel.
     */
    private Runnable cancelRunnable;
    private final Runnable successRunnable;
    private final Runnable failureRunnable;
    private final Handler handler;
    private Activity activity;

    /**
     * Kept next to state so checkStuckState can count a page that fell back one step as stuck too.
     */
    private String previousState;
    private String state;
    private String checkStateJs;
    private String cardJsTemplate;
    private String cardResendCodeJsTemplate;
    private String cardFillCodeJsTemplate;
    private String cardEnableButtons;
    private String loginJsTemplate;

    private BenefitPlusOverlayBinding overlayBinding;
    private SmsRetrieverHelper smsRetrieverHelper;

    /**
     * Runs two seconds after a page finishes loading; a page outside the gateway domain (such as a
     * redirect elsewhere) is an error before any script is injected.
     */
    private final Runnable loadFinishedTimerRunnable = new Runnable() {
        @Override
        public void run() {
            String domain = UrlUtils.urlToDomain(basicWebView.getUrl(), false);
            if (!getGatewayDomain().equals(domain)) {
                setErrorState();
                return;
            }
            // In login verification, a page that loads after the login was submitted is checked
            // for the logged-in state instead of having the login script run again.
            if ((mode == MODE_VERIFY) && card.isBenefitPlusLogin() && STATE_LOGIN_ENTERED.equals(state)) {
                checkLoggedIn();
                return;
            }
            if (card.isBenefitPlusCard()) {
                evaluateCardJavascript();
            } else {
                evaluateLoginJavascript();
            }
        }
    };

    private final Runnable stateProgressTimerRunnable = new Runnable() {
        @Override
        public void run() {
            checkStuckState();
        }
    };

    private final Runnable codeEnteredTimerRunnable = new Runnable() {
        @Override
        public void run() {
            checkCardEntered();
        }
    };

    /**
     * Maps the web view's lifecycle onto this flow; timers are cleared on page start and on
     * dismissal so checks queued for one page never run against another.
     */
    private final PopupWebViewListener popupWebViewListener = new PopupWebViewListener() {
        @Override
        public void onPopupWebViewDismissed(boolean isCloseWindow) {
            stopSmsListener();
            stopTimers();
            if (cancelRunnable != null) cancelRunnable.run();
        }
        @Override
        public void onPopupWebViewSslError(Dialog dialog, String url) {
            dialog.dismiss();
            DialogUtils.showDialog(dialog.getContext(),
                    dialog.getContext().getString(R.string.error),
                    dialog.getContext().getString(R.string.ssl_error));
            if ((mode == MODE_VERIFY) && (failureRunnable != null)) failureRunnable.run();
            // Only domain and path are logged, so any query string (which may carry order data)
            // stays out of the report.
            A.logNonFatalException(new Exception("SSL error (Benefit Plus) - " +
                    UrlUtils.urlToDomainAndPath(url, true)));
        }
        @Override
        public void onPopupWebReceivedError(int errorCode, String description, String url) {
            stopTimers();
            DialogUtils.showDialog(dialog.getContext(),
                    dialog.getContext().getString(R.string.error),
                    dialog.getContext().getString(R.string.loading_error));
            if ((mode == MODE_VERIFY) && (failureRunnable != null)) failureRunnable.run();
            dialog.dismiss();
        }
        @Override
        public boolean onPopupWebViewShouldOverrideUrlLoading(Dialog dialog, String url) {
            // Return URLs with the app's custom scheme are handled here and kept out of the web
            // view; returning false lets every other URL load normally.
            if (!TextUtils.isEmpty(url) && url.startsWith("fenrero://")) {
                if (url.startsWith("fenrero://payment-success")) {
                    // Cleared before dismiss so the dismissal callback doesn't run cancelRunnable
                    // after a success.
                    cancelRunnable = null;
                    if (finishedRunnable != null) finishedRunnable.run();
                    if (successRunnable != null) successRunnable.run();
                    dialog.dismiss();
                    return true;
                } else
                if (url.startsWith("fenrero://payment-cancel")) {
                    dialog.dismiss();
                    return true;
                }
            }
            return false;
        }
        @Override
        public void onPopupWebViewPageStarted(Dialog dialog, String url) {
            stopTimers();
        }
        @Override
        public void onPopupWebViewPageFinished(Dialog dialog, String url) {
            // After an error the page buttons are turned back on for manual use; no script is
            // injected again.
            if (STATE_ERROR.equals(state)) {
                enableButtons();
            } else
            if (!STATE_FINISHED.equals(state) && !STATE_CARD_ENTERED.equals(state)) {
                startLoadFinishedTimer();
            }
        }
    };

    /**
     * Pay mode takes the caller's gateway URL and POST data as they are; success and failure
     * runnables are null, so results go through finishedRunnable and cancelRunnable.
     */
    public static void pay(Window parentWindow, Context context, Card card, String url, String postData, Runnable finishedRunnable, Runnable cancelRunnable, Activity activity) {
        new BenefitPlus(parentWindow, context, MODE_PAY, card, url, postData, finishedRunnable, cancelRunnable, null, null, activity);
    }
    public static void verify(Window parentWindow, Context context, Card card, Runnable successRunnable, Runnable failureRunnable, Activity activity) {
        String url = getGatewayUrl();
        String postData = createVerifyPostData(context);
        new BenefitPlus(parentWindow, context, MODE_VERIFY, card, url, postData, null, null, successRunnable, failureRunnable, activity);
    }

    /**
     * Builds a form-encoded 0.01 order with a random UUID order number, so each verification is a
     * new order, and a return URL the success handler catches.
     */
    private static String createVerifyPostData(Context context) {
        String str  = "eshop_culture=" + context.getString(R.string.iso_language);
        str += "&eshop_id=" + getEshopId();
        str += "&order_num=" + UUID.randomUUID().toString();
        str += "&amount=0.01";
        str += "&partialPayment=0";
        str += "&description=Examplo+verifikacni+platba";
        str += "&return_url=fenrero://payment-success";
        return str;
    }

    /**
     * A new Config is read on every call, so test or production is decided at call time.
     */
    private static String getGatewayUrl() {
        if (new Config().isTest()) return GATEWAY_URL_TEST; else return GATEWAY_URL_PROD;
    }

    private static String getGatewayDomain() {
        return UrlUtils.urlToDomain(getGatewayUrl(), false);
    }

    private static String getEshopId() {
        if (new Config().isTest()) return ESHOP_ID_TEST; else return ESHOP_ID_PROD;
    }

    /**
     * Scripts are loaded before show so they are ready for the first page-finished callback; the
     * flow starts in INIT behind the loader overlay.
     */
    private BenefitPlus(Window parentWindow, Context context, int mode, Card card, String cardUrl, String cardPostData, Runnable finishedRunnable, Runnable cancelRunnable, Runnable successRunnable, Runnable failureRunnable, Activity activity) {
        super(context);
        this.context = context;
        this.mode = mode;
        this.card = card;
        this.finishedRunnable = finishedRunnable;
        this.cancelRunnable = cancelRunnable;
        this.successRunnable = successRunnable;
        this.failureRunnable = failureRunnable;
        this.activity = activity;
        previousState = STATE_INIT;
        state = STATE_INIT;
        handler = new Handler(Looper.getMainLooper());
        loadJavascripts();
        // The SMS code is only used by the card flow, so login-type cards never listen.
        if (card.isBenefitPlusCard()) startSmsListener();

        show(parentWindow, context, null, cardUrl, cardPostData, false, popupWebViewListener);
        addBenefitOverlay();
        showBenefitOverlay(OVERLAY_TYPE_LOADER);
    }

    /**
     * Each change moves the old value into previousState, so only the last two states are kept.
     */
    private void setState(String state) {
        previousState = this.state;
        this.state = state;
    }

    private void loadJavascripts() {
        checkStateJs = Utils.loadAsset(context, "benefit_plus/pay_check_state.js");
        cardJsTemplate = Utils.loadAsset(context, "benefit_plus/pay_card.js");
        cardResendCodeJsTemplate = Utils.loadAsset(context, "benefit_plus/pay_card_resend_code.js");
        cardFillCodeJsTemplate = Utils.loadAsset(context, "benefit_plus/pay_card_fill_code.js");
        cardEnableButtons = Utils.loadAsset(context, "benefit_plus/pay_card_enable_buttons.js");
        loginJsTemplate = Utils.loadAsset(context, "benefit_plus/pay_login.js");
    }

    private void evaluateCardJavascript() {
        // The template's two format slots get the state and card number in that order; a literal
        // percent sign in the asset would have to be written as %% for String.format.
        String js = String.format( cardJsTemplate, state, card.getNumber());
        webViewEvaluateJavascript(js);
    }

    private void evaluateCardFillCodeJavascript(String code) {
        String js = String.format( cardFillCodeJsTemplate, state, code);
        webViewEvaluateJavascript(js);
    }

    private void evaluateLoginJavascript() {
        // Login templates get the state plus the two halves of the tab-separated card id.
        Pair.SS cardNumber = parseCard();
        String js = String.format( loginJsTemplate, state, cardNumber.a, cardNumber.b);
        webViewEvaluateJavascript(js);
    }

    /**
     * Common path for step scripts: ERROR or null ends the step as an error; any other result
     * becomes the state and restarts the stuck check, and reaching CARD_ENTERED also starts
     * polling for the code form.
     */
    private void webViewEvaluateJavascript(String js) {
        basicWebView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String newState) {
                L.log("Benefit-plus-state: state=" + state + ", newState=" + newState);
                if (STATE_ERROR.equals(newState) || newState.equals(NULL)) {
                    setErrorState();
                } else {
                    setState(newState);
                    if (STATE_CARD_ENTERED.equals(newState)) startCodeEnteredTimer();
                    startStateProgressTimer();
                }
            }
        });
    }

    /**
     * Runs thirty seconds after a state was accepted. A page still at CARD_ENTERED is waiting for
     * the code, so the form is shown; a page still at the current or previous state is an error;
     * any other state means it moved on and nothing happens.
     */
    private void checkStuckState() {
        stopCodeEnteredTimer();
        basicWebView.evaluateJavascript(checkStateJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String webState) {
                L.log("Benefit-plus-state: check, state=" + state + ", webState=" + webState);
                if (state.equals(webState) && STATE_CARD_ENTERED.equals(state)) {
                    showBenefitOverlay(OVERLAY_TYPE_CODE);
                } else if (state.equals(webState) || previousState.equals(webState)) {
                    setErrorState();
                }
            }
        });
    }

    /**
     * Verify mode with a login: if the page still reports LOGIN_ENTERED after loading, the login
     * is taken as accepted, success is reported and the dialog closes.
     */
    private void checkLoggedIn() {
        basicWebView.evaluateJavascript(checkStateJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String webState) {
                L.log("Benefit-plus-state: checkLoggedIn, state=" + state + ", webState=" + webState);
                if (STATE_LOGIN_ENTERED.equals(webState)) {
                    if (successRunnable != null) successRunnable.run();
                    dialog.dismiss();
                } else {
                    setErrorState();
                }
            }
        });
    }

    /**
     * Polls every two seconds until the page reports CARD_ENTERED, then turns off the stuck check
     * and shows the code form for the user.
     */
    private void checkCardEntered() {
        basicWebView.evaluateJavascript(checkStateJs, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String webState) {
                L.log("Benefit-plus-state: checkCardEntered, state=" + state + ", webState=" + webState);
                if (STATE_CARD_ENTERED.equals(webState)) {
                    stopStateProgressTimer();
                    showBenefitOverlay(OVERLAY_TYPE_CODE);
                } else {
                    startCodeEnteredTimer();
                }
            }
        });
    }

    /**
     * Only an ERROR or null result counts; any other result leaves the tracked state as it was.
     */
    private void resendCode() {
        String js = String.format( cardResendCodeJsTemplate, state);
        basicWebView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String newState) {
                L.log("Benefit-plus-state: resendCode, state=" + state + ", webState=" + newState);
                if (STATE_ERROR.equals(newState) || newState.equals(NULL)) {
                    setErrorState();
                }
            }
        });
    }

    private void enableButtons() {
        // Does nothing for login-type cards; no callback is passed because the result is not used.
        if (card.isBenefitPlusCard()) basicWebView.evaluateJavascript(cardEnableButtons, null);
    }

    /**
     * The overlay is built once, added to the popup's content and hidden until showBenefitOverlay
     * is first called.
     */
    private void addBenefitOverlay() {
        overlayBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.benefit_plus_overlay, null, false);
        overlayBinding.code.setLabelVisible(false);
        contentLayout.addView(overlayBinding.getRoot());
        overlayBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Switches between loader and code form and resizes the dialog window. In verify mode the
     * loader is a compact strip; in pay mode the window stays large, e.g. a 1080x2340 phone gets
     * 1080 wide by round(2340*0.95)=2223 high.
     */
    private void showBenefitOverlay(int type) {
        overlayBinding.getRoot().setVisibility(View.VISIBLE);
        setControlsShown(false);
        if (type == OVERLAY_TYPE_LOADER) {
            if (mode == MODE_VERIFY) {
                overlayBinding.payLayout.setVisibility(View.GONE);
                overlayBinding.verifyLayout.setVisibility(View.VISIBLE);
            } else {
                overlayBinding.payLayout.setVisibility(View.VISIBLE);
                overlayBinding.verifyLayout.setVisibility(View.GONE);
                overlayBinding.progressBar.setVisibility(View.VISIBLE);
                overlayBinding.progressBarLabel.setVisibility(View.VISIBLE);
                overlayBinding.codeMsg.setVisibility(View.GONE);
                overlayBinding.code.setVisibility(View.GONE);
                overlayBinding.confirmBtn.setVisibility(View.GONE);
                overlayBinding.resendBtn.setVisibility(View.GONE);
            }
        } else
        if (type == OVERLAY_TYPE_CODE) {
            overlayBinding.payLayout.setVisibility(View.VISIBLE);
            overlayBinding.verifyLayout.setVisibility(View.GONE);
            overlayBinding.progressBar.setVisibility(View.GONE);
            overlayBinding.progressBarLabel.setVisibility(View.GONE);
            overlayBinding.codeMsg.setVisibility(View.VISIBLE);
            overlayBinding.code.setVisibility(View.VISIBLE);
            overlayBinding.confirmBtn.setVisibility(View.VISIBLE);
            overlayBinding.resendBtn.setVisibility(View.VISIBLE);

            ViewUtils.underlineText(overlayBinding.resendBtn);
            // Listeners are set on each call to the code form; setOnClickListener replaces the old
            // one, so repeated calls don't stack handlers.
            overlayBinding.confirmBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    String code = overlayBinding.code.getCode();
                    if (TextUtils.isEmpty(code)) {
                        DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.form_auth_code_empty));
                    } else
                    if (code.length() != CODE_LENGHT) {
                        DialogUtils.showDialog(context, context.getString(R.string.error), context.getString(R.string.form_auth_code_invalid));
                    } else {
                        // A code typed by hand ends SMS listening, so a late SMS can't submit a
                        // second code.
                        stopSmsListener();
                        showBenefitOverlay(OVERLAY_TYPE_LOADER);
                        evaluateCardFillCodeJavascript(code);
                    }
                }
            });

            overlayBinding.resendBtn.setOnClickListener(new SmartOnClickListener() {
                @Override
                public void onSmartClick(View v) {
                    resendCode();
                }
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            int width;
            int height;
            if (mode == MODE_VERIFY) {
                if (ViewUtils.isTablet(context)) {
                    width = ViewUtils.getPortraitScreenWidthPortion(context, 0.75f);
                    height = ViewUtils.convertDpToPx(context, 120);
                } else {
                    width = ViewUtils.getPortraitScreenWidthPortion(context, 0.95f);
                    height = ViewUtils.convertDpToPx(context, 120);
                }
            } else {
                if (ViewUtils.isTablet(context)) {
                    width = ViewUtils.getPortraitScreenWidthPortion(context, 0.75f);
                    height = ViewUtils.getPortraitScreenWidthPortion(context, 0.9f);
                } else {
                    width = ViewUtils.getScreenWidth(context);
                    height = Math.round(ViewUtils.getScreenHeight(context) * 0.95f);
                }
            }
            window.setLayout(width, height);
        }
    }

    private void hideBenefitOverlay() {
        overlayBinding.getRoot().setVisibility(View.GONE);
        // Page controls come back and the window goes back to full screen so the user can work the
        // gateway page directly.
        setControlsShown(true);
        if (dialog.getWindow() != null) dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Verify mode reports failure and closes; pay mode gives the page back to the user with its
     * buttons turned on.
     */
    private void setErrorState() {
        L.log("Benefit-plus-state: state=" + state + ", newState=\"ERROR\"");
        setState(STATE_ERROR);
        if (mode == MODE_VERIFY) {
            if (failureRunnable != null) failureRunnable.run();
            dialog.dismiss();
        } else {
            hideBenefitOverlay();
            enableButtons();
        }
    }

    // The card id holds the two login values separated by a tab
    private Pair.SS parseCard() {
        // Requires a tab in the id; with none, reading the second element throws
        // ArrayIndexOutOfBoundsException.
        String[] cardNumberArray = card.getId().split("\\t");
        return new Pair.SS(cardNumberArray[0], cardNumberArray[1]);
    }

    /**
     * Any earlier listener is stopped first, so only one is active at a time; the activity is
     * passed to the helper on request.
     */
    private void startSmsListener() {
        stopSmsListener();
        smsRetrieverHelper = new SmsRetrieverHelper(context, new SmsRetrieverHelper.SmsRetrieverListener() {
            @Override
            public void onSmsListentingTimeout() {
                stopSmsListener();
            }

            @Override
            public void onSmsReceived(String message) {
                processSms(message);
            }

            @Override
            public Activity onSmsGetAcivity() {
                return activity;
            }
        });
        smsRetrieverHelper.startListenting();
    }

    /**
     * Clears the field, so a second call (e.g. timeout and then dismissal) does nothing.
     */
    private void stopSmsListener() {
        if (smsRetrieverHelper != null) {
            smsRetrieverHelper.stopListenting();
            smsRetrieverHelper = null;
        }
    }

    private void processSms(String message) {
        // Case-insensitive and found anywhere in the text; at least one whitespace must follow the
        // colon. Example: "... Benefit Plus ... code: 123-456" gives group 2 "123-456", which
        // becomes "123456".
        String pattern = ".*benefit\\s*plus.*(kod|k\u00f3d|code):\\s+([0-9]{3}-[0-9]{3})";
        Matcher m = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(message);
        if (m.find()) {
            String code = m.group(2).replace("-", "");
            // The code-entered poll is stopped because the form is opened here directly from the
            // SMS.
            stopCodeEnteredTimer();
            showBenefitOverlay(OVERLAY_TYPE_CODE);
            // The listener is set before setCode so it is in place when the code is set; it
            // removes itself, so one code is submitted once.
            overlayBinding.code.setListener(new CodeView.CodeEditTextListener() {
                @Override
                public void onCodeEntered(String code) {
                    overlayBinding.code.setListener(null);
                    showBenefitOverlay(OVERLAY_TYPE_LOADER);
                    evaluateCardFillCodeJavascript(code);
                }
            });
            overlayBinding.code.setCode(code);
            stopSmsListener();
        }
    }

    /**
     * Removes every pending post of each runnable, including repeated posts of the same one.
     */
    private void stopTimers() {
        stopLoadFinishedTimer();
        stopStateProgressTimer();
        stopCodeEnteredTimer();
    }

    /**
     * Uses the main-looper handler, so the runnable and the web view calls in it run on the main
     * thread.
     */
    private void startLoadFinishedTimer() {
        handler.postDelayed(loadFinishedTimerRunnable, LOAD_FINISHED_TIMER_DURATION_MS);
    }

    private void stopLoadFinishedTimer() {
        handler.removeCallbacks(loadFinishedTimerRunnable);
    }

    private void startStateProgressTimer() {
        handler.postDelayed(stateProgressTimerRunnable, STATE_PROGRESS_TIMER_DURATION_MS);
    }

    private void stopStateProgressTimer() {
        handler.removeCallbacks(stateProgressTimerRunnable);
    }

    private void startCodeEnteredTimer() {
        handler.postDelayed(codeEnteredTimerRunnable, CODE_ENTERED_TIMER_DURATION_MS);
    }

    private void stopCodeEnteredTimer() {
        handler.removeCallbacks(codeEnteredTimerRunnable);
    }

}
