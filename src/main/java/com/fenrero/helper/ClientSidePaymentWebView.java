package com.fenrero.helper;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Window;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.helper.utils.DialogUtils;
import com.fenrero.helper.utils.IntentUtils;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.view.BtcWalletSelectDialog;
import com.fenrero.helper.webview.PopupWebView;
import com.fenrero.mvvm.model.PaymentIntent;

public class ClientSidePaymentWebView extends PopupWebView {

    private final boolean btcEnabled;
    private final Runnable finishedRunnable;
    /**
     * Not final because a successful payment clears it.
     */
    private Runnable cancelRunnable;
    /**
     * Tracks visibility so error alerts appear only while the page is on screen; the show and hide
     * links update it.
     */
    private boolean isHidden;

    /**
     * The constructor already shows the popup, so the created instance is not kept.
     */
    public static void pay(Window parentWindow, Context context, String url, String postData, boolean isHidden,
                           boolean btcEnabled, Runnable finishedRunnable, Runnable cancelRunnable,
                           PaymentIntent.WebViewBanner banner) {
        new ClientSidePaymentWebView(parentWindow, context, url, postData, isHidden, btcEnabled, finishedRunnable,
            cancelRunnable, banner);
    }

    private ClientSidePaymentWebView(Window parentWindow, Context context, String url, String postData, boolean isHidden,
                                     boolean btcEnabled, Runnable finishedRunnable, Runnable cancelRunnable,
                                     PaymentIntent.WebViewBanner banner) {
        super(context);
        this.finishedRunnable = finishedRunnable;
        this.cancelRunnable = cancelRunnable;
        this.isHidden = isHidden;
        this.btcEnabled = btcEnabled;

        // popupWebViewListener is set by a field initializer, which runs after super and before
        // this body, so it is already non-null when passed here.
        show(parentWindow, context, null, url, postData, false, popupWebViewListener);
        setBannerTop(banner);
        // show creates the dialog and it is then hidden, so a hidden payment page still loads out
        // of view.
        if (isHidden) dialog.hide();
    }

    private final PopupWebViewListener popupWebViewListener = new PopupWebViewListener() {
        @Override
        public void onPopupWebViewPageStarted(Dialog dialog, String url) {

        }

        @Override
        public void onPopupWebViewPageFinished(Dialog dialog, String url) {

        }

        @Override
        public void onPopupWebViewSslError(Dialog dialog, String url) {
            // The alert appears only while the popup is visible; the dismissal that follows runs
            // the cancel callback.
            if (!isHidden) DialogUtils.showDialog(dialog.getContext(), dialog.getContext().getString(R.string.error),
                dialog.getContext().getString(R.string.ssl_error));

            A.logNonFatalException(new Exception("SSL error (ClientSidePaymentWebView) - " +
                UrlUtils.urlToDomainAndPath(url, true)));

            dialog.dismiss();
        }

        @Override
        public void onPopupWebReceivedError(int errorCode, String description, String failingUrl) {
            if (!isHidden) DialogUtils.showDialog(dialog.getContext(), dialog.getContext().getString(R.string.error),
                dialog.getContext().getString(R.string.loading_error));

            dialog.dismiss();
        }

        @Override
        public boolean onPopupWebViewShouldOverrideUrlLoading(Dialog dialog, String url) {
            if (!TextUtils.isEmpty(url) && url.startsWith("fenrero://")) {
                if (url.startsWith("fenrero://show")) {
                    isHidden = false;
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    return true;
                }

                if (url.startsWith("fenrero://hide")) {
                    isHidden = true;
                    if (dialog.isShowing()) {
                        dialog.hide();
                    }
                    return true;
                }

                if (url.startsWith("fenrero://payment-success")) {
                    // Cleared first so the dismissal below does not also report a cancel.
                    cancelRunnable = null;
                    if (finishedRunnable != null) {
                        finishedRunnable.run();
                    }
                    dialog.dismiss();
                    return true;
                }

                // Dismissing is enough here, because the cancel is reported through
                // onPopupWebViewDismissed.
                if (url.startsWith("fenrero://payment-cancel")) {
                    dialog.dismiss();
                }

                return true;

            } else if (btcEnabled && !TextUtils.isEmpty(url) && url.startsWith("lightning:")) {
                BtcWalletSelectDialog walletDialog = new BtcWalletSelectDialog(dialog.getContext(),
                    new BtcWalletSelectDialog.BtcWalletSelectDialogListener() {
                        @Override
                        public void onWalletSelected(String url) {
                            // The chosen wallet URL is opened through IntentUtils.web.
                            IntentUtils.web(dialog.getContext(), url);
                        }
                    });
                walletDialog.show(url);
                return true;
            }

            return false;
        }

        @Override
        public void onPopupWebViewDismissed(boolean isCloseWindow) {
            if (cancelRunnable != null) {
                cancelRunnable.run();
            }
        }
    };
}
