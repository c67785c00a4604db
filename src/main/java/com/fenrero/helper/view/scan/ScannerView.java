/*
 * A FrameLayout that hosts a lazily created zxing BarcodeView, decodes continuously and reports
 * through ScannerViewListener. Callers run initQrReader() once to build the reader and torch
 * toggle, then use startQrReader() and stopQrReader() to resume and pause the camera. Starting is
 * ignored until init has run and the listener reports it is showing. Accepted results are spaced
 * at least one second apart and dropped without window focus. Each is offered first to
 * onScannerRawData; otherwise it is parsed into a UrlTag, logged, and on success triggers a
 * vibration and onScannerResult. While reading, a looping animator grows and shrinks animLayout
 * across the placeholder height.
 */
package com.fenrero.helper.view.scan;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.ResultPoint;
import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.ScannerViewBinding;
import com.fenrero.helper.utils.QerkoUrlUtils;
import com.fenrero.helper.utils.QerkoUrlUtils.UrlTag;
import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraSettings;

import java.util.List;

public class ScannerView extends FrameLayout implements BarcodeCallback {

  /**
   * onScannerIsShowing gates every camera start, and onScannerRawData can claim a result before
   * any URL parsing happens.
   */
  public interface ScannerViewListener {
    void onScannerStartButtonClicked();
    boolean onScannerIsShowing();
    void onScannerResult(@NonNull UrlTag urlTag);

    /**
     * Handle the scan result manually. If this returns true, {@link #onScannerResult(UrlTag)} won't be called.
     */
    @UiThread
    boolean onScannerRawData(String rawData);

    @UiThread
    void onScannerError();
  }

  public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA;

  /**
   * The torch state lives in the toggle view's tag, so the click handler reads the current state
   * from the view itself.
   */
  private static final String TAG_TORCH_ON = "1";
  private static final String TAG_TORCH_OFF = "0";

  public static final long VIBRATION_MS = 150;

  private ScannerViewListener scannerViewListener = null;

  private ValueAnimator animator = null;

  private BarcodeView qrReaderView = null;
  private ScannerViewBinding binding;
  /**
   * System.nanoTime() of the last accepted result; -1 before any result.
   */
  private long lastScanResultTimestamp = -1;

  public ScannerView(@NonNull Context context) {
    super(context);
    init(context);
  }

  public ScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  public ScannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init(context);
  }

  private void init(@NonNull Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToRoot is true, so the inflated layout becomes a child of this view.
    binding = DataBindingUtil.inflate(inflater, R.layout.scanner_view, this, true);
    binding.startScanningBtn.setOnClickListener(new SmartOnClickListener() {
      @Override public void onSmartClick(View v) {
        if (scannerViewListener != null) {
          scannerViewListener.onScannerStartButtonClicked();
        }
      }
    });
  }

  @Override
  public void barcodeResult(BarcodeResult result) {
    // Avoid sending double or more results:
    boolean elapsed = TimeUtils.isExpiredNano(lastScanResultTimestamp, TimeUtils.msToNs(1000));
    // Per the one-second window, a callback 400 ms after the last accepted one is dropped, while
    // one at 1200 ms is handled.
    if (elapsed) {
      lastScanResultTimestamp = System.nanoTime(); // set before handling so overlapping scans are ignored
      // The timestamp is already updated here, so a result dropped for lack of focus still opens a
      // new one-second block.
      if (!binding.getRoot().hasWindowFocus()) {
        return;
      }

      final String rawResult = result.getText();
      // Null or empty text is reported as an error and never parsed.
      if (TextUtils.isEmpty(rawResult)) {
        if (scannerViewListener != null) {
          scannerViewListener.onScannerError();
        }
        return;
      }

      if (scannerViewListener != null && scannerViewListener.onScannerRawData(rawResult)) {
        //already handled elsewhere
        return;
      }

      // The tag may be null; the scan is still logged, but there is no vibration and no callback.
      final UrlTag urlTag = QerkoUrlUtils.parseUrlTag(rawResult);
      A.logEvent("qr_scanned", A.createTagParams(rawResult, urlTag));

      if (urlTag != null) {
        Utils.vibrate(getContext(), VIBRATION_MS);

        if (scannerViewListener != null) {
          scannerViewListener.onScannerResult(urlTag);
        }
      }
    }
  }

  @Override
  public void possibleResultPoints(List<ResultPoint> resultPoints) {
  }

  public void setScannerViewListener(@Nullable ScannerViewListener scannerViewListener) {
    this.scannerViewListener = scannerViewListener;
  }

  public void initQrReader() {
    // This guard runs the setup of the reader, camera settings and torch toggle only on the first
    // call.
    if (qrReaderView == null) {
      qrReaderView = new BarcodeView(getContext());
      // Index 0 places the camera preview beneath the placeholder's other children.
      binding.qrScannerPlaceholder.addView(qrReaderView, 0);

      CameraSettings qrCameraSettings = new CameraSettings();
      qrCameraSettings.setAutoTorchEnabled(false);
      qrReaderView.setCameraSettings(qrCameraSettings);
      // This must follow the assignment of qrReaderView, since setTorchState calls setTorch on it.
      setTorchState(TAG_TORCH_OFF);
      qrReaderView.decodeContinuous(this);
      boolean deviceHasTorch = Utils.deviceHasTorch();
      if (deviceHasTorch) {
        binding.qrScannerTorchToggle.setVisibility(View.VISIBLE);
        binding.qrScannerTorchToggle.setOnClickListener(view -> {
          // The tag holds the current state, and each click flips it, e.g. "0" becomes "1" and
          // turns the torch on.
          final String newState = (String) view.getTag();
          if (TAG_TORCH_OFF.equals(newState)) {
            setTorchState(TAG_TORCH_ON);
          } else if (TAG_TORCH_ON.equals(newState)) {
            setTorchState(TAG_TORCH_OFF);
          }
        });
      } else {
        binding.qrScannerTorchToggle.setVisibility(INVISIBLE);
        binding.qrScannerTorchToggle.setOnClickListener(null);
      }
    }
  }


  /**
   * Start decoding from camera. Discarded if the reader is not initialized or the scanner is not showing.
   */
  public void startQrReader() {
    if (scannerViewListener == null
        || !scannerViewListener.onScannerIsShowing()
        || qrReaderView == null) {
      return; // discard
    }

    // The resume runs on a later turn of this thread's looper, so the conditions are checked
    // again: the dialog may have closed or the listener changed in the meantime.
    new Handler().post(() -> {
      if (scannerViewListener == null
          || !scannerViewListener.onScannerIsShowing()
          || qrReaderView == null) {
        return; // discard
      }
      qrReaderView.resume();
      startAnim();
    });
  }

  public void stopQrReader() {
    // Does nothing before initQrReader has created the reader.
    if (qrReaderView != null) {
      qrReaderView.pause();
      stopAnim();
    }
  }

  public void setPermissionCameraDeniedUI(boolean isCameraDenied) {
    // When camera access is denied, only the start button shows; when granted, the watermark and
    // animation show instead and the button is hidden.
    if (isCameraDenied) {
      binding.qrCodeWatermark.setVisibility(INVISIBLE);
      binding.animLayout.setVisibility(INVISIBLE);
      binding.startScanningBtn.setVisibility(VISIBLE);
    } else {
      binding.qrCodeWatermark.setVisibility(VISIBLE);
      binding.animLayout.setVisibility(VISIBLE);
      binding.startScanningBtn.setVisibility(INVISIBLE);
    }
  }

  /**
   * Tags other than the two constants are ignored, and qrReaderView must already exist.
   */
  private void setTorchState(String tag) {
    if (TAG_TORCH_OFF.equals(tag)) {
      qrReaderView.setTorch(false);
      binding.qrScannerTorchToggle.setTag(TAG_TORCH_OFF);
      binding.qrScannerTorchToggle.setImageResource(R.drawable.ic_flash_off_white_24dp);
      binding.qrScannerTorchToggle.setContentDescription(getContext().getString(R.string.cd_torch_off));
    } else if (TAG_TORCH_ON.equals(tag)) {
      qrReaderView.setTorch(true);
      binding.qrScannerTorchToggle.setTag(TAG_TORCH_ON);
      binding.qrScannerTorchToggle.setImageResource(R.drawable.ic_flash_on_white_24dp);
      binding.qrScannerTorchToggle.setContentDescription(getContext().getString(R.string.cd_torch_on));
    }
  }

  private void startAnim() {
    // Cancels any running animator first, so repeated starts never stack two animators.
    stopAnim();

    // Uses the placeholder's current height; if it has not been laid out yet, the range is 0 to 0
    // and nothing visibly moves.
    animator = ValueAnimator.ofInt(0, binding.qrScannerPlaceholder.getHeight());
    animator.addUpdateListener(animation -> ViewUtils.setHeight(binding.animLayout, (int) animation.getAnimatedValue()));
    // After a 1000 ms delay, each 3000 ms sweep reverses forever until stopAnim cancels it.
    animator.setStartDelay(1000);
    animator.setDuration(3000);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.REVERSE);
    animator.start();
  }

  private void stopAnim() {
    binding.animLayout.animate().cancel();
    binding.animLayout.clearAnimation();
    if (animator != null) {
      animator.cancel();
      animator = null;
    }
    // Resets the height to 0 so the band disappears when reading stops.
    ViewUtils.setHeight(binding.animLayout, 0);
  }
}
