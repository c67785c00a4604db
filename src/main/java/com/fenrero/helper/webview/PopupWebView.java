/*
 * Builds a dialog from the popup_webview layout, puts a new BasicWebView into its placeholder, and
 * then either loads a URL (GET or POST) or hands the view to the WebViewTransport of another
 * WebView's new-window request. An anonymous BasicWebViewListener turns page events into updates
 * of the progress bar, address, title and SSL icon, and forwards them to the caller's
 * PopupWebViewListener along with the dialog. The listener's private window-close flag is reset
 * when the popup is shown and set only when the page closes its own window. The dismiss handler
 * reads that flag after the web view is destroyed.
 */
package com.fenrero.helper.webview;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenrero.R;
import com.fenrero.helper.utils.UrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.EmergencyBar;
import com.fenrero.mvvm.model.PaymentIntent;

/*
  The PopupWebView uses BasicWebView and shows it in a dialog. It also has its own GUI
  with navigation controls -- back, forward, reload, and current page security
  status indication.

  The static show methods create a PopupWebView and show it with the specified url or
  as a result of the WindowOpen callback in another WebView.

  The dismissal of the dialog destroys underlying BasicWebView, so don't use an instance
  to load another url.

  The caller is able to track if the PopupWebView was closed by the page itself
  (window close) or dismissed otherwise.
 */
public class PopupWebView {


    // =============================================================================================
    // Public
    // =============================================================================================

    // Use different show methods depending on what created a PopupWebView. If the instance is
    // created as a result of a WebView callback, then it has to use a provided WebView.
    // Otherwise it creates own WebView.
    public static PopupWebView show(Window parentWindow, Context context,
                                    String url, PopupWebViewListener listener) {
        return new PopupWebView(parentWindow, context, null,
                url, null,true, listener);
    }


    public static PopupWebView showPost(Window parentWindow, Context context,
                                        String url, String postData, PopupWebViewListener listener) {
        // postData is sent as the request body using its bytes in the platform default charset; a
        // null postData makes show() fall back to a plain GET.
        return new PopupWebView(parentWindow, context, null,
                url, postData,true, listener);
    }


    public static PopupWebView show(Window parentWindow, Context context,
                                    Message resultMsg, PopupWebViewListener listener) {
        // url and postData are null because the page comes from the opener: show() sends resultMsg
        // back to it instead of loading anything itself.
        return new PopupWebView(parentWindow, context, resultMsg,
                null, null, true, listener);
    }


    // The UI Controller.
    public abstract static class PopupWebViewListener {

        /**
         * Called from the dialog's dismiss listener; isWindowClose is true only when the page
         * closed its window, and false for the back key, the back control with no history, or any
         * other dismiss.
         */
        public abstract void onPopupWebViewDismissed(boolean isWindowClose);
        public void onPopupWebReceivedError(int errorCode, String description, String failingUrl) {}
        /**
         * Called each time the SSL state changes to the error icon, with the URL the web view
         * reports at that moment; the dialog is passed so the caller can close the popup.
         */
        public abstract void onPopupWebViewSslError(Dialog dialog, String urlLoaded);
        /**
         * Return true to stop the web view from loading url; with no listener, loading always
         * proceeds.
         */
        public abstract boolean onPopupWebViewShouldOverrideUrlLoading(Dialog dialog, String url);
        public void onPopupWebViewPageStarted(Dialog dialog, String url) {}
        public void onPopupWebViewPageFinished(Dialog dialog, String url) {}

        /**
         * Kept on the listener so the dismiss callback can read it; show() resets it to false
         * before each popup.
         */
        private boolean isWindowClose = false;

        private void setWindowCloseFlag(boolean isWindowClose) {
            this.isWindowClose = isWindowClose;
        }

        private void callDismissedCallback() {
            onPopupWebViewDismissed(isWindowClose);
        }

    }




    // =============================================================================================
    // Internal
    // =============================================================================================
    protected Dialog dialog;
    /**
     * Inflated with no parent and later set as the dialog's content view; every other view field
     * is looked up inside it.
     */
    protected View rootView;
    protected ViewGroup contentLayout;
    /**
     * Empty container that receives the BasicWebView in show().
     */
    protected ViewGroup webViewPlaceholder;
    protected View controlsLayout;
    protected View backBtn;
    protected View forwardBtn;
    protected ImageView sslIcon;
    protected TextView addressTextView;
    protected TextView titleTextView;
    protected View reloadBtn;
    protected ProgressBar progressBar;
    /**
     * Filled or hidden only by setBannerTop; show() never touches it.
     */
    protected EmergencyBar bannerTop;
    /**
     * Created anew by each show() call and destroyed when the dialog is dismissed, so it cannot be
     * used after the dialog closes.
     */
    protected BasicWebView basicWebView;

    /**
     * Only inflates and looks up views; nothing is shown, and basicWebView stays null until show()
     * runs.
     */
    protected PopupWebView(Context context) {

        dialog = new Dialog(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.popup_webview, null, false);

        contentLayout = rootView.findViewById(R.id.content_layout);
        webViewPlaceholder = rootView.findViewById(R.id.webview_placeholder);
        controlsLayout = rootView.findViewById(R.id.controls_layout);
        backBtn = rootView.findViewById(R.id.controls_back);
        forwardBtn = rootView.findViewById(R.id.controls_forward);
        sslIcon = rootView.findViewById(R.id.controls_ssl_icon);
        addressTextView = rootView.findViewById(R.id.controls_address);
        titleTextView = rootView.findViewById(R.id.controls_title);
        reloadBtn = rootView.findViewById(R.id.controls_reload);
        progressBar = rootView.findViewById(R.id.progress_bar);
        bannerTop = rootView.findViewById(R.id.banner_top);
    }


    // =============================================================================================
    // show
    // =============================================================================================
    protected PopupWebView(Window parentWindow, Context context,
                           Message resultMsg, String url, String postData,
                           boolean showControls, final PopupWebViewListener listener) {
        // The views must exist before show() wires them up, so the delegating constructor call
        // comes first.
        this(context);
        show(parentWindow, context, resultMsg, url, postData, showControls, listener);
    }

    /**
     * Order matters: the web view is attached and the dialog set up and shown before any load or
     * transport hand-off, and the button listeners are set last. The method returns this, so the
     * static factories hand back the live popup.
     */
    protected PopupWebView show(Window parentWindow, Context context,
                                Message resultMsg, String url, String postData,
                                boolean showControls, final PopupWebViewListener listener) {

        if (listener != null) {
            // The default state, if the page was not closed
            listener.setWindowCloseFlag(false);
        }

        // Every callback checks listener for null, so a popup without a controller still keeps its
        // own controls up to date.
        basicWebView = new BasicWebView(context, new BasicWebView.BasicWebViewListener() {
            @Override
            public void onWidnowClosed() {
                if (listener != null) {
                    listener.setWindowCloseFlag(true);
                }
                // Dismissing runs the dismiss listener below, which then reads the flag just set
                // to true.
                dialog.dismiss();
            }

            @Override
            public void onProgressChanged(int newProgressPercent) {
                // 100 marks a finished load; any lower value, including 0 at the start of a load,
                // shows the bar.
                if (newProgressPercent == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onUrlChanged(String url) {
                // Only the domain form of the URL is shown, not the full address.
                addressTextView.setText(UrlUtils.urlToDomain(url, true));
            }

            @Override
            public void onTitleChanged(String title) {
                titleTextView.setText(title);
            }

            @Override
            public void onSslStateChanged(int sslStateIcon) {
                // The state value is itself a drawable id, so it goes straight to
                // setImageResource; SSL_NONE is 0 and has no icon, so the icon is hidden instead.
                if (sslStateIcon == SslHandler.SSL_NONE) {
                    sslIcon.setVisibility(View.GONE);
                } else {
                    sslIcon.setVisibility(View.VISIBLE);
                    sslIcon.setImageResource(sslStateIcon);
                }
                // The report comes after the icon update, so the error icon is already visible
                // when the caller reacts.
                if (sslStateIcon == SslHandler.SSL_ERROR && listener != null) {
                    listener.onPopupWebViewSslError(dialog, basicWebView.getUrl());
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (listener != null) {
                    listener.onPopupWebReceivedError(errorCode, description, failingUrl);
                }
            }

            @Override
            public boolean onShouldOverrideUrlLoading(String url) {
                if (listener != null) {
                    return listener.onPopupWebViewShouldOverrideUrlLoading(dialog, url);
                }
                return false;
            }

            @Override
            public void onPageStarted(String url) {
                if (listener != null) {
                    listener.onPopupWebViewPageStarted(dialog, url);
                }
            }

            @Override
            public void onPageFinished(String url) {
                if (listener != null) {
                    listener.onPopupWebViewPageFinished(dialog, url);
                }
            }
        });

        webViewPlaceholder.addView(basicWebView);

        // Android requires window features to be requested before content is added, so this must
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        // The back key can close the popup, but a tap outside it cannot.
        dialog.setCanceledOnTouchOutside(false);

        // Release the web view when dismissed
        dialog.setOnDismissListener(di -> {
            // The view is destroyed first, so by the time the caller hears of the dismissal the
            // web view is already released.
            basicWebView.destroy();

            // Call the listener
            if (listener != null) {
                listener.callDismissedCallback();
            }
        });

        // -1 is MATCH_PARENT, so on phones the dialog fills the screen.
        int width = -1;
        int height = -1;
        if (ViewUtils.isTablet(context)) {
            // On tablets use a portion of the portrait screen width instead of full screen
            width = ViewUtils.getPortraitScreenWidthPortion(context, 0.75f);
            // The height takes a larger share of the same portrait width measure than the width
            // does.
            height = ViewUtils.getPortraitScreenWidthPortion(context, 0.90f);
        }
        dialog.getWindow().setLayout(width, height);


        // Draw the system bars the same way as the parent window
        if (parentWindow != null) {
            // setStatusBarColor only takes effect with this flag set; the parent's system UI
            // visibility flags are copied so the bars match.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().getDecorView().setSystemUiVisibility(parentWindow.getDecorView().getSystemUiVisibility());
            dialog.getWindow().setStatusBarColor(parentWindow.getStatusBarColor());
        }


        // Loading or the transport hand-off starts only after the dialog is visible.
        dialog.show();

        // Hand the new WebView over to the transport of the WebView that opened the window.
        if (resultMsg != null) {
            WebView newWebView = basicWebView;
            // resultMsg.obj must hold a WebViewTransport, as the message from
            // WebChromeClient.onCreateWindow does; sendToTarget lets the opener load the new
            // window's content into basicWebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
        } else {
            if (postData == null) {
                basicWebView.loadUrl(url);
            } else {
                basicWebView.postUrl(url, postData.getBytes());
            }
        }

        // Set the correct state
        setControlsShown(showControls);
        // Back steps through history and, when none is left, closes the popup, which reports
        // isWindowClose as false.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basicWebView.canGoBack()) {
                    basicWebView.goBack();
                } else {
                    dialog.dismiss();
                }
            }
        });

        forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when there is no forward history.
                if (basicWebView.canGoForward()) {
                    basicWebView.goForward();
                }
            }
        });
        reloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basicWebView.reload();
            }
        });

        return this;
    }


    /**
     * A null banner hides the top bar; any other value is shown by EmergencyBar.
     */
    protected void setBannerTop(PaymentIntent.WebViewBanner bannerData) {
        if (bannerData != null) {
            bannerTop.show(bannerData);
        } else {
            bannerTop.hide();
        }
    }

    /**
     * Public so callers can toggle the controls after show(), which first sets them from its
     * showControls argument.
     */
    public void setControlsShown(boolean isShown) {
        if (isShown) {
            controlsLayout.setVisibility(View.VISIBLE);
        } else {
            controlsLayout.setVisibility(View.GONE);
        }
    }


}
