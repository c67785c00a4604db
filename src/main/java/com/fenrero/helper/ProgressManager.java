/*
 * Switches between two dialogs while work runs: a transparent, undimmed overlay while the work is
 * marked as background, and a non-cancellable progress dialog otherwise. show picks one and hide
 * dismisses both. A touch on the root layout or a cancel of the overlay turns the overlay into the
 * progress dialog. Each dialog field is null when its dialog is not shown, and the show helpers
 * keep a dialog that is still showing rather than opening a second one.
 */
package com.fenrero.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.fenrero.R;
import com.fenrero.helper.view.general.TouchInterceptorLayout;

/**
 * It's responsible of background activity animation overlay.
 * If it gets touch on overlay -> it hides it and shows progress dialog.
 */
public class ProgressManager {

    private final Context context;

    private Dialog overlayDialog = null;
    private Dialog progressDialog = null;

    public ProgressManager(Context context) {
        this.context = context;
    }

    public void show(TouchInterceptorLayout rootView, boolean isOnBackground) {

        if (isOnBackground) {
            hideProgressDialog();
            showInvisibleOverlay();
        } else {
            hideInvisibleOverlay();
            showProgressDialog();
        }

        if (rootView != null) {

            // Installed in both modes, so in foreground mode a touch repeats the swap, which the
            // null and isShowing checks turn into no-ops.
            rootView.setInterceptTouchEventListener(event -> {

                hideInvisibleOverlay();
                showProgressDialog();
                return true;
            });
        }
    }

    public void hide(TouchInterceptorLayout rootView) {

        hideAll();

        if (rootView != null) {
            // Removing the listener keeps later touches from bringing the progress dialog back
            // after hide.
            rootView.setInterceptTouchEventListener(null);
        }
    }

    private void showInvisibleOverlay() {

        if (overlayDialog != null && overlayDialog.isShowing()) return;

        overlayDialog = new Dialog(context);
        overlayDialog.setTitle(null);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        overlayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //noinspection ConstantConditions
        overlayDialog.setContentView(new FrameLayout(context));

        overlayDialog.setCancelable(true);
        overlayDialog.setCanceledOnTouchOutside(true);
        overlayDialog.setOnCancelListener(dialog -> {
            // If hide already cleared both fields, a late cancel does not reopen the progress
            // dialog.
            if (overlayDialog == null && progressDialog == null) return;

            hideInvisibleOverlay();
            showProgressDialog();
        });

        Window window = overlayDialog.getWindow();
        if (window != null) {
            //noinspection deprecation
            window.setBackgroundDrawableResource(R.color.transparent);
            // Without clearing the dim flag the overlay would darken the screen instead of staying
            // invisible.
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        overlayDialog.show();
    }

    private void hideInvisibleOverlay() {

        if (overlayDialog != null) {
            overlayDialog.dismiss();
            overlayDialog = null;
        }
    }

    private void showProgressDialog() {

        if (progressDialog != null && progressDialog.isShowing()) return;

        progressDialog = new Dialog(context);
        progressDialog.setTitle(null);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.progress_dialog);

        // Neither back nor an outside touch cancels it, so only hide removes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Window window = progressDialog.getWindow();
        if (window != null) {
            //noinspection deprecation
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        progressDialog.show();
    }

    private void hideProgressDialog() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void hideAll() {

        hideProgressDialog();
        hideInvisibleOverlay();
    }
}
