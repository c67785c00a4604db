/*
 * Queues a file download with the system DownloadManager into the public Downloads folder once
 * external storage is mounted. The optional MIME type, user agent, cookies and authorization
 * become request settings or headers. Each failure path shows an error dialog, and so does any
 * exception thrown while the request is built or enqueued. Success shows a toast.
 */
package com.fenrero.helper.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrero.R;
import com.fenrero.analytics.A;

public class DownloadUtils {

    public static void download(@NonNull final Context context,
                                @NonNull final String url, @NonNull final String fileName,
                                @Nullable final String mimeType,
                                @Nullable final String userAgent,
                                @Nullable final String cookies,
                                @Nullable final String authString) {
        try {
            final String state = android.os.Environment.getExternalStorageState();
            if (!android.os.Environment.MEDIA_MOUNTED.equals(state)) {
                final String message;
                // Storage that is shared, for example over USB, gets its own message; every other
                // unmounted state reports that there is no card.
                if (android.os.Environment.MEDIA_SHARED.equals(state)) {
                    message = context.getString(R.string.download_busy_card);
                } else {
                    message = context.getString(R.string.download_no_card);
                }
                DialogUtils.showDialog(context, context.getString(R.string.error), message);
                return;
            }
            final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService may return null, so this is checked before the request is built.
            if (dm == null) {
                A.logNonFatalException(new Exception("Could not get DownloadManager instance!"));
                DialogUtils.showDialog(
                        context,
                        context.getString(R.string.error),
                        context.getString(R.string.download_failed));
                return;
            } else {
                final Uri source = Uri.parse(url);
                // The Request constructor throws IllegalArgumentException for schemes other than
                // http or https, and the outer catch turns that into the failure dialog.
                final DownloadManager.Request request = new DownloadManager.Request(source);
                // The file name serves as the destination, the notification title and the
                // Content-Disposition value.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                request.setTitle(fileName);
                if (mimeType != null) {
                    request.setMimeType(mimeType);
                }
                if (userAgent != null) {
                    request.addRequestHeader("User-Agent", userAgent);
                }
                request.addRequestHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
                // Cookies and authorization are skipped when null or empty, while the MIME type
                // and user agent are skipped only when null.
                if (!TextUtils.isEmpty(cookies)) {
                    request.addRequestHeader("Cookie", cookies);
                }
                if (!TextUtils.isEmpty(authString)) {
                    request.addRequestHeader("Authorization", authString);
                }
                // Allows the download over roaming, metered, mobile and Wi-Fi connections.
                request.setAllowedOverRoaming(true);
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setVisibleInDownloadsUi(true);
                request.setAllowedOverMetered(true);
                // The notification stays visible while the download runs and after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.allowScanningByMediaScanner();
                // The returned download id is discarded; the toast only confirms that the download
                // was queued.
                dm.enqueue(request);
                Toast.makeText(context, R.string.download_start, Toast.LENGTH_LONG).show();
            }
        } catch (final Exception e) {
            A.logNonFatalExceptionShort(e);
            DialogUtils.showDialog(
                    context,
                    context.getString(R.string.error),
                    context.getString(R.string.download_failed));
        }
    }
}
