/*
 * Runs a full-screen overlay that tracks one payment from start to success or error. show() resets
 * every visual to the start state, fades the overlay in and starts the logo and circle pulsing.
 * setProgress updates the ring, an optional remote image, custom buttons and texts. setFinished
 * plays a two-stage success animation and then calls hide(true), which runs the finished callback
 * once. setError switches to an orange or red state with an OK button that hides the overlay.
 * Delayed stages are posted to one main-thread handler, and show() and setError() clear it; the
 * hide callback runs after every completed fade-out.
 */
package com.fenrero.helper.view.bill;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.analytics.A;
import com.fenrero.databinding.PayProgressViewBinding;
import com.fenrero.helper.RunnableParam;
import com.fenrero.helper.utils.ViewUtils;
import com.fenrero.helper.view.InsetsManager;
import com.fenrero.helper.view.general.SmartOnClickListener;
import com.fenrero.mvvm.model.PaymentIntent;
import com.fenrero.mvvm.model.UIButton;
import com.fenrero.mvvm.model.UIImage;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PayProgressView extends FrameLayout {

  public static final int ERROR_SEVERITY_ORANGE = 1;
  public static final int ERROR_SEVERITY_RED = 2;
  /**
   * This is the lowest value the ring shows during progress, so it never looks empty; setError
   * bypasses it and sets 0.
   */
  private static final int INITIAL_PROGRESS = 1;
  private PayProgressViewBinding binding;
  /**
   * Holds the delayed finish stages; show() and setError() remove everything pending on it.
   */
  private Handler handler;
  /**
   * Runs after each completed fade-out, whatever caused the hide.
   */
  private Runnable hideRunnable = null;
  /**
   * Runs only on hide(true) and is cleared after running, so it fires at most once per
   * setFinished.
   */
  private Runnable finishedRunnable = null;

  public PayProgressView(Context context) {
    super(context);
    init();
  }

  public PayProgressView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PayProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public PayProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    handler = new Handler(Looper.getMainLooper());
    LayoutInflater inflater = LayoutInflater.from(getContext());
    binding = DataBindingUtil.inflate(inflater, R.layout.pay_progress_view, this, true);

    // The overlay starts hidden, so hide() does nothing until show() is called.
    binding.root.setVisibility(View.GONE);

    int topPadding = ViewUtils.getScreenHeightPortion(getContext(), 0.25f);
    int bottomPadding = ViewUtils.convertDpToPx(getContext(), 24);
    // The top padding is a quarter-of-screen-height portion, and the bottom padding is 24dp
    // converted to pixels.
    binding.progressContentLayout.setPadding(0, topPadding, 0, bottomPadding);

    binding.okBtn.setOnClickListener(new SmartOnClickListener() {
      @Override
      public void onSmartClick(View v) {
        // Passes false, so dismissing an error never runs the finished callback.
        hide(false);
      }
    });
  }

  public void show() {
    // Drops any pending finish stage or delayed hide(true) from an earlier payment, so it cannot
    // hide or recolour this new session.
    handler.removeCallbacksAndMessages(null);
    stopPulseAnim(binding.logo);
    stopPulseAnim(binding.circle);

    // Restores the default ring drawable, because startFinishAnim swaps in the accent one.
    binding.circularProgressBar.setProgressDrawable(
        ResourcesCompat.getDrawable(getContext().getResources(),
            R.drawable.circular_progress_bar, null));

    binding.logo.setImageResource(R.drawable.ic_qerko_white);
    binding.logo.setAlpha(1);
    // Removes the accent tint that the second finish stage puts on the logo.
    ViewUtils.tintImageViewReset(binding.logo);

    binding.circle.setImageResource(R.drawable.neutral_800_circle);
    binding.circularProgressBar.setProgress(INITIAL_PROGRESS);
    // Removes the white tint and the zero starting alpha that the second finish stage leaves on
    // the circle.
    ViewUtils.tintImageViewReset(binding.circle);
    binding.circle.setAlpha(1);
    // Turns off drawing outside the parent, which the second finish stage switches on for the
    // full-screen circle.
    ViewUtils.setAnimationOutsideParentEnabled(binding.circle, false, false);

    // Only setError shows the OK button, so each new session starts without it.
    binding.okBtn.setVisibility(GONE);

    int startBgColor = getContext().getResources().getColor(R.color.neutral_100);
    binding.bg.setBackgroundColor(startBgColor);

    binding.title.setText(R.string.payment_start_title);
    binding.subtitle.setText(R.string.payment_start_subtitle);
    binding.paragraphTitle.setText("");
    binding.paragraphSubtitle.setText("");

    int titleBlackColor = getContext().getResources().getColor(R.color.neutral_800);
    int subtitleColor = getContext().getResources().getColor(R.color.neutral_500);
    binding.title.setTextColor(titleBlackColor);
    binding.subtitle.setTextColor(subtitleColor);
    binding.paragraphTitle.setTextColor(subtitleColor);
    binding.paragraphSubtitle.setTextColor(subtitleColor);

    // Fades in first and then starts the pulse loops, which stopPulseAnim calls above reset to
    // scale 1.
    fadeIn(binding.root);

    startPulseAnim(binding.logo);
    startPulseAnim(binding.circle);
  }

  public void hide(boolean isFinished) {
    // Repeated calls are ignored once the view is hidden, so a delayed hide(true) after OK was
    // pressed does not run the finished callback.
    if (binding.root.getVisibility() != View.VISIBLE) {
      return;
    }
    // The finished callback runs at once, before the 650ms fade-out, not after it.
    if (isFinished && finishedRunnable != null) {
      finishedRunnable.run();
      finishedRunnable = null;
    }

    // The pulse animations stop and the hide callback runs only when the fade completes: a 300ms
    // delay plus 350ms.
    fadeOut(binding.root, () -> {
      stopPulseAnim(binding.logo);
      stopPulseAnim(binding.circle);
      if (hideRunnable != null) {
        hideRunnable.run();
      }
    });
  }

  public void setProgress(PaymentIntent.TextInfo textInfo, double progress, UIImage customImage, List<UIButton> customBtns, ProgressListener progressListener) {
    // Public progress updates always take the non-finished path, so custom images and buttons can
    // appear.
    setProgress(textInfo, progress, customImage, customBtns, progressListener, false);
  }

  public void setFinished(PaymentIntent.TextInfo textInfo, Runnable finishedCallback) {
    finishedRunnable = finishedCallback;
    // Pending handler callbacks are not cleared here. The null image and buttons, and the finished
    // flag, hide both.
    setProgress(textInfo, 100, null, null, null, true);
  }

  public void setError(PaymentIntent.TextInfo textInfo, int severity) {
    // Cancels any pending finish stage or delayed hide(true), so it cannot override the error
    // screen.
    handler.removeCallbacksAndMessages(null);
    Bundle bundle = new Bundle();
    bundle.putInt("severity", severity);
    A.logEvent("pay_progress_view_set_error", bundle);

    // Sets the ring to 0 directly, skipping the INITIAL_PROGRESS minimum that the private
    // setProgress enforces.
    binding.circularProgressBar.setProgress(0);
    updateTextInfo(textInfo);

    // bg
    if (severity == ERROR_SEVERITY_ORANGE) {
      // Any severity other than ORANGE, including RED or an unknown value, gets the red drawable
      // background.
      binding.bg.setBackgroundResource(R.color.pumpkin_500);
    } else {
      binding.bg.setBackgroundResource(R.drawable.pay_progress_error_bg);
    };

    // text colors
    int whiteColor = getContext().getResources().getColor(R.color.white);
    binding.title.setTextColor(whiteColor);
    binding.subtitle.setTextColor(whiteColor);
    binding.paragraphTitle.setTextColor(whiteColor);
    binding.paragraphSubtitle.setTextColor(whiteColor);

    // btns
    binding.okBtn.setVisibility(VISIBLE);

    startErrorAnim(severity);
  }

  public void setHideRunnable(Runnable hideRunnable) {
    this.hideRunnable = hideRunnable;
  }

  public void setInsets(InsetsManager.InsetsWrapper insets) {
    // Only the bottom inset is applied. The other three paddings of content are overwritten with
    // 0.
    binding.content.setPadding(0, 0, 0, insets.getBottomForDialog());
  }

  // private
  private void setProgress(PaymentIntent.TextInfo textInfo, double progress, UIImage customImage, List<UIButton> customBtns, ProgressListener listener, boolean isFinished) {
    Bundle params = new Bundle();
    params.putDouble("progress_percent", progress);
    params.putBoolean("is_finished", isFinished);
    A.logEvent("pay_progress_view_set_progress", params);

    // Clamps and rounds the value, for example 0.4 becomes 1 and 37.6 shows as 38. Values above
    // 100 are not capped here.
    if (progress < INITIAL_PROGRESS) progress = INITIAL_PROGRESS;
    binding.circularProgressBar.setProgress((int) Math.round(progress), true);

    Picasso picasso = Picasso.get();
    // Cancels the earlier load for this view, so a slow previous image cannot arrive after a newer
    // call.
    picasso.cancelRequest(binding.customImage);
    // A successful load leaves the image visible, and a failed one hides it again.
    if (!isFinished && customImage != null && customImage.getUrl() != null) {
      binding.customImage.setVisibility(VISIBLE);
      picasso.load(customImage.getUrl()).into(binding.customImage, new Callback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(Exception e) {
          binding.customImage.setVisibility(GONE);
        }
      });
    } else {
      binding.customImage.setVisibility(GONE);
    }

    if (!isFinished && customBtns != null) {
      // The callback checks the listener for null because the public overloads may pass none.
      binding.customBtns.setButtons(customBtns, model -> {
        if (listener != null) {
          listener.onCustomButtonClicked(model);
        }
      });
    } else {
      // Passing null clears any buttons left from an earlier progress update.
      binding.customBtns.setButtons(null, null);
    }

    // On the finish path the texts are updated in the second finish stage, 1000ms later, together
    // with the colour change.
    if (isFinished) {
      startFinishAnim(textInfo);
    } else {
      updateTextInfo(textInfo);
    }
  }

  private void fadeIn(View view) {
    // Cancelling here stops a running fade-out. A cancelled ViewPropertyAnimator animation skips
    // its end action, so the view is not set to GONE afterwards.
    view.animate().cancel();
    view.clearAnimation();

    view.setVisibility(View.VISIBLE);
    view.setAlpha(0);
    view.animate()
        .alpha(1)
        .setDuration(350)
        .setStartDelay(0)
        .setInterpolator(new LinearInterpolator())
        .withEndAction(null)
        .start();
  }

  private void fadeOut(View view, Runnable endRunnable) {
    view.animate().cancel();
    view.clearAnimation();

    // Alpha is forced to 1, so the fade always covers the full range, even if a fade-in was only
    // partway through.
    view.setAlpha(1);
    view.animate()
        .alpha(0)
        .setDuration(350)
        .setStartDelay(300)
        .setInterpolator(new LinearInterpolator())
        .withEndAction(new RunnableParam<View>(view) {
          @Override
          public void run(View param) {
            // Alpha is set back to 1 and the view to GONE before the caller's end action runs.
            param.setAlpha(1);
            param.setVisibility(View.GONE);
            if (endRunnable != null) {
              endRunnable.run();
            }
          }
        })
        .start();
  }

  /**
   * One cycle grows the view to 1.1 over 450ms and shrinks it back over 450ms, then restarts
   * itself: 900ms per beat. The loop ends only when animate().cancel() stops it, because
   * cancelling skips the end action.
   */
  private void startPulseAnim(View view) {
    view.animate().cancel();
    view.clearAnimation();

    view.setScaleX(1);
    view.setScaleY(1);
    view.animate()
        .scaleX(1.1f)
        .scaleY(1.1f)
        .setDuration(450)
        .setInterpolator(new AccelerateInterpolator())
        .withEndAction(new RunnableParam<View>(view) {
          @Override
          public void run(View param) {
            param.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(450)
                .setInterpolator(new DecelerateInterpolator())
                .withEndAction(new RunnableParam<View>(view) {
                  @Override
                  public void run(View param) {
                    startPulseAnim(view);
                  }
                })
                .start();
          }
        })
        .start();
  }

  private void stopPulseAnim(View view) {
    view.animate().cancel();
    view.clearAnimation();

    // Cancel leaves the view at whatever scale the pulse had reached, so the scale is reset here.
    view.setScaleX(1);
    view.setScaleY(1);
  }

  private void startFinishAnim(PaymentIntent.TextInfo textInfo) {
    // Cancelling both views also ends their pulse loops.
    binding.logo.animate().cancel();
    binding.logo.clearAnimation();

    binding.circle.animate().cancel();
    binding.circle.clearAnimation();

    // progress bar to accent
    binding.circularProgressBar.setProgressDrawable(
        ResourcesCompat.getDrawable(getContext().getResources(),
            R.drawable.circular_progress_bar_accent, null));

    // accent circle growing
    binding.circle.setImageResource(R.drawable.accent_circle);
    // The circle grows to 1.84 times its size over 1000ms, and the second stage is timed to match.
    binding.circle.animate()
        .scaleX(1.84f)
        .scaleY(1.84f)
        .setDuration(1000)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .withEndAction(null)
        .start();

    // logo to done
    binding.logo.animate().alpha(0).scaleX(1).scaleY(1)
        .setInterpolator(new LinearInterpolator())
        .setDuration(350)
        .withEndAction(() -> {
          binding.logo.setImageResource(R.drawable.ic_pay_done);
          binding.logo.animate()
              .alpha(1)
              .setInterpolator(new LinearInterpolator())
              .setDuration(350)
              .start();
        })
        .start();

    // next phase
    handler.postDelayed(() -> {
      startFinishAnimPhase2(textInfo);
    }, 1000);
  }

  private void startFinishAnimPhase2(PaymentIntent.TextInfo textInfo) {

    int whiteColor = getContext().getResources().getColor(R.color.white);
    int accentColor = getContext().getResources().getColor(R.color.colorAccent);

    // Drawing outside the parent is enabled so the circle, scaled to 20, can spread past this
    // view's bounds.
    ViewUtils.setAnimationOutsideParentEnabled(binding.circle, true, true);
    binding.circle.animate()
        .scaleX(20)
        .scaleY(20)
        .setDuration(600)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .withEndAction(() -> {
          // When the expansion ends, the circle drops back to 1.84 and the background turns
          // accent. The circle and logo are then tinted white and accent, and the circle fades in
          // over 300ms.
          ViewUtils.setAnimationOutsideParentEnabled(binding.circle, false, true);

          // set to initial scale
          binding.circle.setScaleX(1.84f);
          binding.circle.setScaleY(1.84f);

          // bg to accent & add white circle on top
          binding.bg.setBackgroundColor(accentColor);
          ViewUtils.tintImageView(binding.logo, accentColor);
          ViewUtils.tintImageView(binding.circle, whiteColor);
          binding.circle.setAlpha(0f);

          // fade in white circle
          binding.circle.animate()
              .alpha(1)
              .setDuration(300)
              .setInterpolator(new LinearInterpolator())
              .withEndAction(null)
              .start();
        })
        .start();

    // texts to white
    binding.title.setTextColor(whiteColor);
    binding.subtitle.setTextColor(whiteColor);
    binding.paragraphTitle.setTextColor(whiteColor);
    binding.paragraphSubtitle.setTextColor(whiteColor);
    updateTextInfo(textInfo);

    // hide screen after a delay
    handler.postDelayed(() -> {
      hide(true);
    }, 1500 + 1000);
  }

  private void startErrorAnim(int severity) {
    binding.logo.animate().cancel();
    binding.logo.clearAnimation();

    binding.circle.animate().cancel();
    binding.circle.clearAnimation();

    // This mirrors the first finish stage with drawables chosen by severity, but has no second
    // stage and no automatic hide. The screen stays until OK or hide() is called.
    if (severity == ERROR_SEVERITY_ORANGE) {
      binding.circle.setImageResource(R.drawable.warning_circle);
    } else {
      binding.circle.setImageResource(R.drawable.error_circle);
    }
    binding.circle.animate()
        .scaleX(1.84f)
        .scaleY(1.84f)
        .setDuration(1000)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .withEndAction(null)
        .start();

    binding.logo.animate().alpha(0).scaleX(1).scaleY(1)
        .setInterpolator(new LinearInterpolator())
        .setDuration(350)
        .withEndAction(() -> {
          if (severity == ERROR_SEVERITY_ORANGE) {
            binding.logo.setImageResource(R.drawable.ic_pay_warning);
          } else {
            binding.logo.setImageResource(R.drawable.ic_pay_error);
          }
          binding.logo.animate()
              .alpha(1)
              .setInterpolator(new LinearInterpolator())
              .setDuration(350)
              .start();
        })
        .start();
  }

  private void updateTextInfo(PaymentIntent.TextInfo textInfo) {
    // A null textInfo leaves all current texts unchanged. Only the title is set without a null
    // check.
    if (textInfo == null) return;

    binding.title.setText(textInfo.getTitle());
    if (textInfo.getMessage() != null) {
      binding.subtitle.setText(textInfo.getMessage());
    } else {
      binding.subtitle.setText("");
    }

    if (textInfo.getParagraph() != null) {
      binding.paragraphTitle.setText(textInfo.getParagraph().getTitle());
      binding.paragraphSubtitle.setText(textInfo.getParagraph().getMessage());
    } else {
      binding.paragraphTitle.setText("");
      binding.paragraphSubtitle.setText("");
    }

    // The bubble is hidden when absent. Its emoji and title are hidden one by one when empty, and
    // its message is always set.
    if (textInfo.getBubble() == null) {
      binding.bubble.getRoot().setVisibility(GONE);
    } else {
      binding.bubble.getRoot().setVisibility(VISIBLE);
      if (TextUtils.isEmpty(textInfo.getBubble().getEmoji())) {
        binding.bubble.bubbleTitleEmoji.setVisibility(GONE);
      } else {
        binding.bubble.bubbleTitleEmoji.setVisibility(VISIBLE);
        binding.bubble.bubbleTitleEmoji.setText(textInfo.getBubble().getEmoji());
      }
      if (TextUtils.isEmpty(textInfo.getBubble().getTitle())) {
        binding.bubble.bubbleTitle.setVisibility(GONE);
      } else {
        binding.bubble.bubbleTitle.setVisibility(VISIBLE);
        binding.bubble.bubbleTitle.setText(textInfo.getBubble().getTitle());
      }
      binding.bubble.bubbleText.setText(textInfo.getBubble().getMessage());
    }
  }

  /**
   * Receives the model of a custom button tapped during progress, passed in through the public
   * setProgress.
   */
  public interface ProgressListener {
    void onCustomButtonClicked(UIButton model);
  }
}
