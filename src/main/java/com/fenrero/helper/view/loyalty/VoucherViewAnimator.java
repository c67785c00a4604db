/*
 * Runs the loyalty voucher animations on Android view property animators. It offers a cross-fade
 * between two views, and a progress display that either stamps slots one by one or, when the
 * maximum exceeds the available stamp slots, counts a text label up with a bounce per step. Each
 * entry point takes a start delay and an optional Runnable that runs when the visible sequence
 * finishes, or right away when nothing needs animating. Multi-stage effects are chained by
 * starting each stage from the previous stage's end callback, and zero-duration animations act as
 * delay timers. All timings come from the static fields at the end of the class.
 */
package com.fenrero.helper.view.loyalty;

import android.animation.Animator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.fenrero.R;
import com.fenrero.databinding.VoucherProgressLayoutBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;

import java.text.MessageFormat;

public class VoucherViewAnimator {

    /**
     * Static helpers only; the private constructor blocks instantiation.
     */
    private VoucherViewAnimator() {
    }

    /**
     * Fades viewToHide out and viewToShow in at the same time, both linear over SWAP_DURATION
     * after startDelay. Only the hiding view's end callback runs animationEndListener, which may
     * be null.
     */
    public static void swapAnimation(final View viewToHide, final View viewToShow, long startDelay, final Runnable animationEndListener) {
        // Any running fade on each view is stopped first, so every swap starts from full opacity
        // for the hiding view and zero for the showing one, whatever state an earlier call left.
        viewToHide.clearAnimation();
        viewToHide.animate().cancel();
        viewToHide.setAlpha(1);
        viewToHide.setVisibility(View.VISIBLE);
        viewToHide.animate()
                .alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(SWAP_DURATION)
                .setStartDelay(startDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Alpha is restored before hiding, so later code that only makes the view
                        // visible sees it fully opaque.
                        viewToHide.setAlpha(1);
                        viewToHide.setVisibility(View.GONE);
                        if (animationEndListener != null) animationEndListener.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();

        viewToShow.clearAnimation();
        viewToShow.animate().cancel();
        viewToShow.setAlpha(0);
        viewToShow.setVisibility(View.VISIBLE);
        // animate() hands back the same animator for a view each time, and it keeps its listener,
        // so the listener is cleared here; otherwise an end listener left by an earlier swap that
        // hid this view could fire and set it back to GONE.
        viewToShow.animate()
                .alpha(1)
                .setListener(null)
                .setInterpolator(new LinearInterpolator())
                .setDuration(SWAP_DURATION)
                .setStartDelay(startDelay)
                .start();
    }

    /**
     * Moves the stamp-card display from oldProgress to newProgress out of maxProgress. The stamp
     * row is used when maxProgress fits the number of stamp views in progressStamps; otherwise the
     * row is hidden and only the label shows. animationEndListener runs after the last animated
     * stamp, after the text count-up, or immediately when nothing animates.
     */
    public static void setProgressWithAnimation(final VoucherProgressLayoutBinding binding, final double oldProgress, final double newProgress,
                                                final double maxProgress, long startDelay, final Runnable animationEndListener) {
        // Set when at least one stamp gets animated
        boolean isAnimationRunning = false;

        Context context = binding.getRoot().getContext();

        // Progress values are doubles, so the stamp count is kept as a double for the comparisons
        // and as an int for the loop.
        double stampsCountDouble = binding.progressStamps.getFlexItemCount();
        int stampsCount = (int) stampsCountDouble;

        // MessageFormat renders the doubles with the locale's number format, so 3.0 appears as 3.
        String contentDescription = MessageFormat.format(context.getString(R.string.cd_n_from_m),
                                                         newProgress,
                                                         maxProgress);
        // Example: with 10 stamp views, maxProgress 8 uses the stamps, while maxProgress 12 takes
        // the text-only branch.
        if (maxProgress <= stampsCountDouble) {
            binding.progressLabel.setContentDescription(contentDescription);
            binding.progressLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            binding.progressLabel.setText(MessageFormat.format("{0}/{1}", newProgress, maxProgress));
            binding.progressStamps.setVisibility(View.VISIBLE);

            // Small maxima get the larger stamp and slot drawables.
            boolean progressBig = maxProgress <= VoucherView.STAMPS_BIG_MAX_ITEMS;

            // Each index is one stamp, filled when its index is below the progress value:
            // oldProgress 2 and newProgress 4 fill stamps 0 and 1 at once and animate stamps 2 and
            // 3.
            for (int i = 0; i < stampsCount; i++) {
                ImageView stamp = (ImageView) binding.progressStamps.getFlexItemAt(i);
                double stampValue = i;

                if (stampValue < oldProgress) {
                    // Stamp is already there, display it without animation
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageResource(progressBig ? R.drawable.ic_voucher_stamp_big : R.drawable.ic_voucher_stamp);
                } else if (stampValue < newProgress) {
                    // Animate the new stamp
                    stamp.setVisibility(View.VISIBLE);
                    stamp.setImageResource(progressBig ? R.drawable.ic_voucher_stamp_big : R.drawable.ic_voucher_stamp);
                    // Only the stamp that reaches newProgress, or the last stamp when newProgress
                    // runs past the row, carries the end listener, so the listener runs when the
                    // final stamp lands.
                    animateStamp(stamp,
                                 startDelay,
                                 (stampValue + 1 >= newProgress || i == stampsCount - 1) ? animationEndListener : null);
                    // Staggers the next stamp by STAMP_DELAY_INCREMENT, 880 ms with the default
                    // values: with startDelay 0, stamps 2 and 3 start at 0 and 880 ms, leaving 500
                    // ms between one stamp's 380 ms effect and the next.
                    startDelay = startDelay + STAMP_DELAY_INCREMENT;
                    isAnimationRunning = true;
                } else if (stampValue < maxProgress) {
                    // free slots
                    stamp.setVisibility(View.VISIBLE);
                    // Empty slots fill up to maxProgress: with maxProgress 6 and newProgress 4,
                    // stamps 4 and 5 show as slots.
                    stamp.setImageResource(progressBig ? R.drawable.ic_voucher_stamp_slot_big : R.drawable.ic_voucher_stamp_slot);
                } else {
                    // Hide stamps beyond the max progress
                    stamp.setVisibility(View.GONE);
                }
            }

            // Nothing was animated because progress did not rise, so the caller is notified
            // synchronously, before this method returns.
            if (!isAnimationRunning && animationEndListener != null) {
                animationEndListener.run();
            }
        } else {
            // Too many items for the stamp row, so only the label shows, in a larger text size.
            binding.progressStamps.setVisibility(View.GONE);
            binding.progressLabel.setContentDescription(contentDescription);
            binding.progressLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);

            // Counts up only on an increase; an equal or lower value is written at once.
            if (oldProgress < newProgress) {
                animateProgressTextLayout(binding,
                                          oldProgress,
                                          newProgress,
                                          maxProgress,
                                          startDelay,
                                          animationEndListener);
            } else {
                binding.progressLabel.setText(MessageFormat.format("{0}/{1}", newProgress, maxProgress));
                if (animationEndListener != null) animationEndListener.run();
            }
        }
    }

    /**
     * Plays a three-stage effect on one stamp, each stage started from the previous stage's end
     * callback: a delay step, then a fade-in while shrinking from scale 10 to 0.4, then a quick
     * growth back to scale 1 with a short vibration. The listener runs after the last stage.
     */
    private static void animateStamp(final ImageView stamp, long animationStartDelay, final Runnable animationEndListener) {
        stamp.clearAnimation();
        // Clearing the listener before cancelling detaches the chained callbacks of an earlier
        // run, so they cannot start further stages on this stamp.
        stamp.animate().setListener(null).cancel();
        // The stamp stays invisible throughout the start delay.
        stamp.setAlpha(0);

        // Zero-duration step: it waits out animationStartDelay and snaps to scale 10 while still
        // transparent, so the visible stage starts from an oversized stamp.
        stamp.animate()
                .scaleX(10)
                .scaleY(10)
                .alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(0)
                .setStartDelay(animationStartDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Fades in over STAMP_DURATION_1 while shrinking to 0.4, decelerating. The
                        // start delay is reset to 0 because the view's animator keeps the delay
                        // set by the previous stage.
                        stamp.animate()
                                .scaleX(0.4f)
                                .scaleY(0.4f)
                                .alpha(1)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(STAMP_DURATION_1)
                                .setStartDelay(0)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        // Lets the oversized stamp draw beyond its parent's bounds
                                        // for the rest of the effect; this is turned off again
                                        // when the last stage ends.
                                        ViewUtils.setAnimationOutsideParentEnabled(stamp, true, true);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Grows from 0.4 back to full size over STAMP_DURATION_2,
                                        // accelerating, with a 100 ms vibration as it starts.
                                        stamp.animate()
                                                .scaleX(1)
                                                .scaleY(1)
                                                .setInterpolator(new AccelerateInterpolator())
                                                .setDuration(STAMP_DURATION_2)
                                                .setStartDelay(0)
                                                .setListener(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        long vibrateDuration = 100; // ms
                                                        Utils.vibrate(stamp.getContext(), vibrateDuration);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        ViewUtils.setAnimationOutsideParentEnabled(stamp, false, true);

                                                        if (animationEndListener != null) {
                                                            animationEndListener.run();
                                                        }
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {

                                                    }
                                                }).start();
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {
                                    }
                                })
                                .start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Shows old/max right away, then uses a zero-duration scale animation as a timer for
     * startDelay before the count-up begins at oldProgress + 1.
     */
    private static void animateProgressTextLayout(VoucherProgressLayoutBinding binding,
                                                  final double oldProgress,
                                                  final double newProgress,
                                                  final double maxProgress,
                                                  long startDelay,
                                                  final Runnable animationEndListener) {
        binding.progressLabel.clearAnimation();
        binding.progressLabel.animate().cancel();
        binding.progressLabel.setText(MessageFormat.format("{0}/{1}", oldProgress, maxProgress));

        binding.progressLabel.animate()
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(new LinearInterpolator())
                .setDuration(0)
                .setStartDelay(startDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateProgressText(binding, oldProgress + 1, newProgress, maxProgress, animationEndListener);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * Shows one count step: writes the value, jumps the label to double size and bounces it back
     * over OVERFLOW_TEXT_CHANGE_DURATION with a vibration, then calls itself from the end callback
     * with the next value until newProgress is shown. Example: old 12 and new 14 show 13 and then
     * 14 after the delay, 500 ms each, then run the listener; from 12.5 the steps are 13.5 and
     * then 14.5 clamped to 14.
     */
    private static void animateProgressText(final VoucherProgressLayoutBinding binding,
                                            double oldProgress,
                                            final double newProgress,
                                            final double maxProgress,
                                            final Runnable animationEndListener) {
        // Clamping keeps a fractional step from showing a value past newProgress, and it makes the
        // recursion stop there.
        final double oldProgressFinal = oldProgress >= newProgress ? newProgress : oldProgress;
        binding.progressLabel.setText(MessageFormat.format("{0}/{1}", oldProgressFinal, maxProgress));

        binding.progressLabel.clearAnimation();
        binding.progressLabel.animate().cancel();
        // Scale is set directly, not animated, so each new value appears at double size before the
        // bounce.
        binding.progressLabel.setScaleX(2);
        binding.progressLabel.setScaleY(2);

        binding.progressLabel.animate()
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(new BounceInterpolator())
                .setDuration(OVERFLOW_TEXT_CHANGE_DURATION)
                .setStartDelay(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        long vibrateDuration = 100; // ms
                        Utils.vibrate(binding.getRoot().getContext(), vibrateDuration);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Another step remains while the shown value is below newProgress.
                        if (oldProgressFinal < newProgress) {
                            animateProgressText(binding, oldProgressFinal + 1, newProgress, maxProgress, animationEndListener);
                        } else if (oldProgressFinal >= newProgress) {
                            if (animationEndListener != null) {
                                animationEndListener.run();
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();
    }

    /**
     * These timings are public, mutable statics. The derived values below are computed once at
     * class initialisation, so changing a base duration later does not update them.
     */
    public static long CONTINUE_DELAY = 500; // ms
    public static long CONTINUE_DURATION = 500; // ms
    public static long STAMP_DURATION_1 = 300; // ms
    public static long STAMP_DURATION_2 = 80; // ms
    /**
     * 300 + 80 + 500 = 880 ms: one stamp's full 380 ms effect plus a 500 ms pause before the next
     * stamp.
     */
    public static long STAMP_DELAY_INCREMENT = STAMP_DURATION_1 + STAMP_DURATION_2 + 500; // ms
    public static long SWAP_DURATION = 300; // ms
    public static long OVERFLOW_TEXT_CHANGE_DURATION = 500; // ms
    public static long BACKGROUND_DURATION = 500; // ms
    public static long VOUCHER_CARD_FIRST_IN_DELAY = 1000; // ms
    public static long VOUCHER_CARD_DURATION = 300; // ms
    public static long VOUCHER_CARD_OUT_DELAY = 250; // ms
    /**
     * 300 + 500 = 800 ms.
     */
    public static long VOUCHER_DELAY = VOUCHER_CARD_DURATION + 500; // ms
    /**
     * 300 + 80 + 120 = 500 ms, a little longer than one stamp effect.
     */
    public static long REWARD_DELAY = STAMP_DURATION_1 + STAMP_DURATION_2 + 120; // ms
}
