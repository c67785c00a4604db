/*
 * Follows one page load at a time and reduces it to a single state value that is also a drawable
 * id, then publishes it through SslStateListener. A page start clears all flags; an SSL error
 * cancels the request and locks the error state; the first plain http resource marks the page as
 * mixed content. The finish step picks a state from the page certificate and the mixed flag. Flags
 * keep the finish step to one publish per load, except that a late http resource reopens it so the
 * mixed state replaces the clean one.
 */
package com.fenrero.helper.webview;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.fenrero.R;

import java.util.Locale;

/*
    Map real SSL handling to the user friendly states.
*/
public class SslHandler {

    /**
     * The states double as the drawable ids shown by the popup's SSL icon; 0 means no icon.
     */
    public static final int SSL_NONE = 0;
    public static final int SSL_OK = R.drawable.ic_ssl;
    public static final int SSL_OK_MIXED = R.drawable.ic_ssl_striked;
    public static final int SSL_OK_EV = R.drawable.ic_ssl_ev;
    public static final int SSL_OK_EV_MIXED = R.drawable.ic_ssl_ev_striked;
    public static final int SSL_ERROR = R.drawable.ic_ssl_error;

    public interface SslStateListener {
        void onSslStateChanged(int sslState);
    }

    private SslStateListener listener;
    private boolean didPageFinished = false;
    private boolean isPageLoadHandled = false;
    private boolean hasHttpContent = false;
    private boolean hasSslError = false;

    public SslHandler(SslStateListener listener) {
        this.listener = listener;
    }

    /**
     * EV is judged from the issuer's common name: "Example EV SSL CA" matches " ev " after
     * lowercasing, but "Example CA EV" does not, because there is no trailing space after "ev".
     */
    private static boolean isExtendedValidation(SslCertificate cert) {
        if (cert == null)
            return false;

        SslCertificate.DName issuedBy = cert.getIssuedBy();

        if (null == issuedBy)
            return false;

        String cName = issuedBy.getCName();

        if (TextUtils.isEmpty(cName))
            return false;

        String cNameLower = cName.toLowerCase(Locale.US);

        return cNameLower.contains(" ev ") || cNameLower.contains(" extended validation ");
    }


    /* Page Load Stages */

    public void onPageStarted() {
        didPageFinished = false;
        isPageLoadHandled = false;
        hasHttpContent = false;
        hasSslError = false;
        publishState(SSL_NONE);
    }

    public void onSslError(String topLevelUrl, WebView view, SslError error, SslErrorHandler handler) {
        publishState(SSL_ERROR);
        // Cancelling stops the load rather than proceeding past the certificate error.
        handler.cancel();

        // Keep the error state when the page finishes
        isPageLoadHandled = true;
        hasSslError = true;
    }

    public void onLoadResource(String topLevelUrl, WebView view, String url) {
        // A plain http resource makes the page mixed content; if the page has already
        // finished, its state is published again.
        if (hasHttpContent || url == null || !url.startsWith("http://"))
            return;

        hasHttpContent = true;

        // Only a load that has already finished without an SSL error is evaluated again; before
        // the finish, the mixed flag is simply picked up by onPageFinished.
        if (didPageFinished && !hasSslError) {
            isPageLoadHandled = false;
            onPageFinished(topLevelUrl, view, false);
        }
    }

    public void onPageFinished(String topLevelUrl, WebView view, boolean wasLoadingError) {
        didPageFinished = true;
        // Repeated finish callbacks for one load publish nothing, and an earlier SSL_ERROR is
        // never overwritten.
        if (isPageLoadHandled)
            return;

        isPageLoadHandled = true;

        if (wasLoadingError) {
            publishState(SSL_NONE);
            return;
        }

        SslCertificate cert = view.getCertificate();
        if (cert != null) {
            if (hasHttpContent) {
                if (isExtendedValidation(cert)) {
                    publishState(SSL_OK_EV_MIXED);
                } else {
                    publishState(SSL_OK_MIXED);
                }
            } else {
                if (isExtendedValidation(cert)) {
                    publishState(SSL_OK_EV);
                } else {
                    publishState(SSL_OK);
                }
            }
        } else {
            // No certificate, the page was not loaded over SSL
            publishState(SSL_NONE);
        }
    }

    public boolean isStriked() {
        return hasHttpContent;
    }

    private void publishState(int state) {
        if (listener != null) {
            listener.onSslStateChanged(state);
        }
    }

}
