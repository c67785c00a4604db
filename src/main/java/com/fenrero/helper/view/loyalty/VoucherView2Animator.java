/*
 * Drives the progress and reward-panel animations used by VoucherView2's fill.
 * setProgressWithAnimation draws progress as a row of stamp views, or as an "n/m" counter when the
 * maximum exceeds the number of stamp views in the layout. Stamp animations are staggered by
 * STAMP_DELAY_INCREMENT, and the counter ticks up one step per bounce through
 * animateProgressOverflow and the recursive animateProgressOverflowText. swapAnimation cross-fades
 * two views and is chained after progress in the reward case. All animation goes through
 * ViewPropertyAnimator on the UI thread, with durations in milliseconds.
 */
package com.fenrero.helper.view.loyalty;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.fenrero.R;
import com.fenrero.databinding.VoucherView2Binding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;

import java.text.MessageFormat;

public class VoucherView2Animator {

    public static long VOUCHER_DELAY = 300 + 500;
    public static long CONTINUE_DELAY = 500;
    public static long CONTINUE_DURATION = 500;
    public static long BACKGROUND_DURATION = 500;

    public static long VOUCHER_CARD_FIRST_IN_DELAY = 1000;
    public static long VOUCHER_CARD_DURATION = 300;
    public static long VOUCHER_CARD_OUT_DELAY = 250;

    public static long STAMP_DURATION_1 = 300;
    public static long STAMP_DURATION_2 = 80;
    /**
     * 880 ms between the starts of consecutive stamp animations: both stamp phases plus a 500 ms
     * pause.
     */
    public static long STAMP_DELAY_INCREMENT = STAMP_DURATION_1 + STAMP_DURATION_2 + 500;

    /**
     * 500 ms: the two stamp phases plus 120 ms, used as the delay before the reward panel swap.
     */
    public static long REWARD_DELAY = STAMP_DURATION_1 + STAMP_DURATION_2 + 120;

    public static long SWAP_DURATION = 300;
    public static long OVERFLOW_TEXT_CHANGE_DURATION = 500;

    /**
     * Fade-out and fade-in share the same delay and SWAP_DURATION, so they cross over. Only the
     * fade-out reports completion, after resetting alpha to 1 and making its view GONE so the view
     * can later be shown without a fade.
     */
    public static void swapAnimation(final View fadeOutView, final View fadeInView, long startDelay, final Runnable animationEndListener) {

        // fade out view
        fadeOutView.clearAnimation();
        // Cancels any running animation and forces an opaque, visible start, so the fade begins
        // from full opacity even if a previous swap was interrupted.
        fadeOutView.animate().cancel();
        fadeOutView.setAlpha(1);
        fadeOutView.setVisibility(View.VISIBLE);
        fadeOutView.animate().alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(SWAP_DURATION)
                .setStartDelay(startDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeOutView.setAlpha(1);
                        fadeOutView.setVisibility(View.GONE);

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
                })
                .start();

        // fade in view
        fadeInView.clearAnimation();
        fadeInView.animate().cancel();
        fadeInView.setAlpha(0);
        fadeInView.setVisibility(View.VISIBLE);
        // setListener(null) is needed because ViewPropertyAnimator keeps the listener from earlier
        // animate() calls. Without it, a view faded out in an earlier swap would run that old end
        // handler and turn GONE again.
        fadeInView.animate().alpha(1)
                .setInterpolator(new LinearInterpolator())
                .setDuration(SWAP_DURATION)
                .setStartDelay(startDelay)
                .setListener(null)
                .start();
    }

    /**
     * Both containers are hidden first and exactly one is shown again, so switching between the
     * stamp and counter layouts on a refill leaves no stale container. animationEndListener runs
     * right away when nothing animates; otherwise the final animated stamp or the last counter
     * step runs it.
     */
    public static void setProgressWithAnimation(VoucherView2Binding binding, double oldProgress, double newProgress, double maxProgress,
                                                long startDelay, boolean isExpired, final Runnable animationEndListener) {

        Context context = binding.getRoot().getContext();
        // The number of stamp views in the flex layout is both the limit for the stamp display and
        // the loop bound.
        int maxStampsPerFlexRow = binding.progressStamps.progressStamps.getFlexItemCount();

        // MessageFormat renders the doubles as numbers, e.g. 3.0 as 3, to build the accessibility
        // text for new out of max.
        String cd = MessageFormat.format(context.getString(R.string.cd_n_from_m), newProgress, maxProgress);

        binding.progressStamps.getRoot().setVisibility(View.GONE);
        binding.progressOverflow.getRoot().setVisibility(View.GONE);

        // Example: with 10 stamp views, a maximum of 12 switches to the counter. The counter
        // animates only when progress grows; otherwise it shows new/max at once.
        if (maxProgress > maxStampsPerFlexRow) {
            binding.progressOverflow.getRoot().setVisibility(View.VISIBLE);
            binding.progressOverflow.progressOverflowText.setContentDescription(cd);

            if (oldProgress < newProgress) {
                animateProgressOverflow(binding, oldProgress, newProgress, maxProgress, startDelay, animationEndListener);
            } else {
                binding.progressOverflow.progressOverflowText.setText(MessageFormat.format("{0}/{1}",
                        newProgress, maxProgress));
                if (animationEndListener != null) {
                    animationEndListener.run();
                }
            }
        } else {
            binding.progressStamps.getRoot().setVisibility(View.VISIBLE);
            binding.progressStamps.progressStamps.setContentDescription(cd);

            // Above 5 stamps the small size is used and the row width becomes half the maximum,
            // rounded up and capped at 5, so max 7 or 8 gives 4 stamp widths and max 10 gives 5. A
            // max of 5 or fewer keeps 5 big-stamp widths.
            int maxStampsPerRow = 5;
            boolean isSmall = (maxProgress > maxStampsPerRow);
            if (isSmall) {
                maxStampsPerRow = Math.min((int) Math.ceil(maxProgress / 2), maxStampsPerRow);
            }

            int width = maxStampsPerRow * context.getResources().getDimensionPixelSize(isSmall
                    ? R.dimen.voucher_stamp_small_layout_width
                    : R.dimen.voucher_stamp_big_layout_width);
            ViewUtils.setWidth(binding.progressStamps.progressStamps, width);

            boolean isAnimation = false;
            for (int i = 0; i < maxStampsPerFlexRow; ++i) {
                VoucherStampView stamp = (VoucherStampView) binding.progressStamps.progressStamps.getFlexItemAt(i);

                if (isSmall) {
                    stamp.setSmallSize();
                } else {
                    stamp.setBigSize();
                }

                // The stamp at index max-1 is the flag stamp and gets no number label.
                boolean isFlag = (i == maxProgress - 1);
                String label = (!isFlag) ? String.valueOf(i + 1) : "";

                // Each position falls into one band: below old drawn filled, from old up to new
                // animated, up to max drawn unfilled, beyond max hidden. Example with old 2, new
                // 4, max 6: stamps 1 and 2 are filled, 3 and 4 animate at startDelay and
                // startDelay + 880, 5 is unfilled, and 6 is the unfilled flag.
                if (i < oldProgress) {
                    // shown

                    stamp.show(label, isFlag, true, isExpired);
                } else if (i < newProgress) {
                    // animation

                    isAnimation = true;
                    // Only the stamp that reaches new, or the last stamp view, gets the end
                    // listener, so it is reached at the end of the staggered sequence.
                    boolean isLastAnimation = (i + 1 >= newProgress || i == maxStampsPerFlexRow - 1);
                    stamp.show(label, isFlag, true, isExpired, true, startDelay, isLastAnimation ? animationEndListener : null);
                    startDelay += STAMP_DELAY_INCREMENT;
                } else if (i < maxProgress) {
                    // hidden

                    stamp.show(label, isFlag, false, isExpired);
                } else {
                    // hide

                    stamp.hide();
                }
            }

            // If no stamp animated, for example when old equals new, the listener is called
            // directly so callers waiting to swap panels still proceed.
            if (!isAnimation && animationEndListener != null) {
                animationEndListener.run();
            }
        }
    }

    /**
     * The zero-duration scale animation acts as a timer that honours startDelay, and its end
     * starts the step sequence at old+1 after the counter first shows the old value. Example with
     * old 3, new 5, max 20: 3/20 is shown, then after the delay 4/20 and 5/20 each appear with a
     * bounce, then the listener runs.
     */
    private static void animateProgressOverflow(VoucherView2Binding binding,
                                                double oldProgress,
                                                double newProgress, double maxProgress,
                                                long startDelay, final Runnable animationEndListener) {

        final double oldProgressFinal = oldProgress + 1;
        final double newProgressFinal = newProgress;
        final double maxProgressFinal = maxProgress;

        binding.progressOverflow.progressOverflowInnerLayout.clearAnimation();
        binding.progressOverflow.progressOverflowInnerLayout.animate().cancel();

        binding.progressOverflow.progressOverflowText.setText(MessageFormat.format("{0}/{1}",
                oldProgress, maxProgress));

        binding.progressOverflow.progressOverflowInnerLayout.animate().scaleX(1).scaleY(1)
                .setInterpolator(new LinearInterpolator())
                .setDuration(0)
                .setStartDelay(startDelay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animateProgressOverflowText(binding, oldProgressFinal,
                                newProgressFinal, maxProgressFinal, animationEndListener);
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

    private static void animateProgressOverflowText(final VoucherView2Binding binding,
                                                    double oldProgress, final double newProgress, final double maxProgress,
                                                    final Runnable animationEndListener) {

        // Clamping means the counter never shows a value above new.
        if (oldProgress >= newProgress) {
            oldProgress = newProgress;
        }

        binding.progressOverflow.progressOverflowText.setText(MessageFormat.format("{0}/{1}",
                oldProgress, maxProgress));

        binding.progressOverflow.progressOverflowInnerLayout.clearAnimation();
        binding.progressOverflow.progressOverflowInnerLayout.animate().cancel();

        // The layout jumps to 1.5x and bounces back to 1 over 500 ms. setStartDelay(0) is needed
        // because ViewPropertyAnimator keeps the delay set by animateProgressOverflow.
        binding.progressOverflow.progressOverflowInnerLayout.setScaleX(1.5f);
        binding.progressOverflow.progressOverflowInnerLayout.setScaleY(1.5f);

        final double oldProgressFinal = oldProgress;
        binding.progressOverflow.progressOverflowInnerLayout.animate().scaleX(1).scaleY(1)
                .setInterpolator(new BounceInterpolator())
                .setDuration(OVERFLOW_TEXT_CHANGE_DURATION)
                .setStartDelay(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        Utils.vibrate(binding.getRoot().getContext(), 100);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Recursion advances one unit per bounce until the shown value reaches
                        // new, then runs the listener; each step also calls Utils.vibrate with 100
                        // as it starts.
                        if (oldProgressFinal < newProgress) {
                            animateProgressOverflowText(binding, oldProgressFinal + 1,
                                    newProgress, maxProgress, animationEndListener);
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
     * Only static helpers; no instances are created.
     */
    private VoucherView2Animator() {
    }
}
