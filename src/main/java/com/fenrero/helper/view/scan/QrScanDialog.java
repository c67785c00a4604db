/*
 * Wraps a titleless dialog around a ScannerView to read one QR code and pass its raw text to a
 * QrScanDialogListener. show() opens the dialog and asks the listener whether camera permission is
 * granted. If it is, the reader starts; if not, the permission-denied UI appears and the listener
 * is asked to request permission. onCameraPermissionGranted(), onResume() and the scanner's start
 * button repeat the same check. The first non-empty raw result goes to the listener and closes the
 * dialog, and every dismissal stops the camera and notifies the listener. Set the listener before
 * show(), because the permission check does nothing without one.
 */
package com.fenrero.helper.view.scan;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.QrScanDialogBinding;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;

public class QrScanDialog implements ScannerView.ScannerViewListener {

  private final Dialog dialog;
  @Nullable
  private QrScanDialogListener listener;
  private final QrScanDialogBinding binding;

  public QrScanDialog(Context context, String label, String descrption) {
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

    binding = DataBindingUtil.inflate(dialog.getLayoutInflater(), R.layout.qr_scan_dialog, null, false);
    binding.closeBtn.setOnClickListener(new SmartOnClickListener() {
      @Override
      public void onSmartClick(View v) {
        dismiss();
      }
    });

    binding.label.setText(label);
    binding.description.setText(descrption);
    binding.scannerView.setScannerViewListener(this);
    // The watermark starts hidden; setPermissionCameraDeniedUI(false) makes it visible once the
    // reader starts.
    binding.scannerView.findViewById(R.id.qr_code_watermark).setVisibility(View.INVISIBLE);


    dialog.setContentView(binding.getRoot());
    dialog.setCancelable(true);
    // Back cancels the dialog, but a tap outside it does not.
    dialog.setCanceledOnTouchOutside(false);

    // Runs for the close button, back, and the dismissal after a scan alike, so the camera is
    // paused on every path.
    dialog.setOnDismissListener(di -> {
      binding.scannerView.stopQrReader();
      if (listener != null) {
        listener.onQrScanDialogDismissed();
      }
    });

    final int w = ViewUtils.getPortraitScreenWidthPortion(context, 0.95f);
    // Width is 95% of the portrait screen width; height is the full screen height, since the
    // factor 1.0f leaves it unchanged.
    final int h = Math.round(ViewUtils.getScreenHeight(context) * 1.0f);

    Window window = dialog.getWindow();
    if (window != null) {
      window.setLayout(w, h);
      window.setBackgroundDrawable(null);
    }
  }

  @Override
  public void onScannerStartButtonClicked() {
    initQrScannerWithPermissionCheck();
  }

  @Override
  public boolean onScannerRawData(String rawData) {
    if (listener != null) {
      listener.onQrScanned(rawData);
    }
    // Returning true tells ScannerView the data is handled, so it skips URL parsing and
    // onScannerResult.
    dialog.dismiss();
    return true;
  }

  // Required but won't be called since onScannerRawData() returning true stop the flow here
  @Override
  public void onScannerResult(@NonNull QerkoUrlUtils.UrlTag urlTag) {
  }

  @Override
  public void onScannerError() {
    //ignore
  }

  @Override
  public boolean onScannerIsShowing() {
    // ScannerView checks this before and after posting the camera start, so the reader only
    // resumes while the dialog is visible.
    return dialog.isShowing();
  }

  public void setListener(@Nullable QrScanDialogListener listener) {
    this.listener = listener;
  }

  public void show() {
    dialog.show();
    initQrScannerWithPermissionCheck();

    // The close button starts invisible at 20% scale and grows to full size after 300 ms, over 250
    // ms.
    binding.closeBtn.setAlpha(0);
    binding.closeBtn.setScaleX(0.2f);
    binding.closeBtn.setScaleY(0.2f);

    binding.closeBtn.animate()
        .alpha(1)
        .scaleX(1)
        .scaleY(1)
        .setStartDelay(300)
        .setDuration(250)
        .setInterpolator(new DecelerateInterpolator())
        .start();
  }

  public void onPause() {
    // The reader is only paused while the dialog is open; otherwise the dismiss listener has
    // already stopped it.
    if (dialog.isShowing()) {
      binding.scannerView.stopQrReader();
    }
  }

  public void onResume() {
    if (dialog.isShowing()) {
      initQrScannerWithPermissionCheck();
    }
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public void onCameraPermissionGranted() {
    initQrScannerWithPermissionCheck();
  }


  /**
   * With no listener set, nothing happens: neither the reader nor the denied UI. Calling this
   * repeatedly is fine, because initQrReader builds the reader only once and later calls only
   * restart it.
   */
  private void initQrScannerWithPermissionCheck() {
    if (listener != null) {
      if (listener.onQrScanIsCameraPermissionGranted()) {
        binding.scannerView.setPermissionCameraDeniedUI(false);
        binding.scannerView.initQrReader();
        binding.scannerView.startQrReader();
      } else {
        binding.scannerView.setPermissionCameraDeniedUI(true);
        listener.onQrScanRequestCameraPermission();
      }
    }
  }

  public interface QrScanDialogListener {
    boolean onQrScanIsCameraPermissionGranted();
    void onQrScanRequestCameraPermission();
    void onQrScanned(String rawData);

    void onQrScanDialogDismissed();
  }
}
