/*
 * Draws a square stamp slot with text, an optional background icon and an optional stamp image,
 * and can play a "stamp landing" animation. show fills the slot; only when both stamp and animate
 * are true does it run three ViewPropertyAnimator steps, each started from the previous step's end
 * callback. The last step vibrates at its start and calls the caller's Runnable at its end. The
 * size methods choose a dimension set and apply it to the container and its four square children.
 * init hides the view, so nothing appears until show is called.
 */
package com.fenrero.helper.view.loyalty;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenrero.R;
import com.fenrero.databinding.VoucherStampViewBinding;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;

public class VoucherStampView extends FrameLayout {

    private VoucherStampViewBinding binding;

    public VoucherStampView(Context context) {
        super(context);
        init();
    }

    public VoucherStampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoucherStampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VoucherStampView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.voucher_stamp_view, this, true);
        hide();
    }

    public void show(String text, boolean bg, boolean stamp, boolean disabled) {
        // This short form never animates and passes no end callback.
        show(text, bg, stamp, disabled, false, 0, null);
    }

    /**
     * delay matters only when the animation runs, where it postpones the first step. listener is
     * called only at the end of the animation, so a call without stamp or animate never runs it.
     */
    public void show(String text, boolean bg, boolean stamp, boolean disabled, boolean animate, long delay, final Runnable listener) {
        setVisibility(VISIBLE);
        binding.slotText.setText(text);
        binding.slotIcon.setVisibility(bg ? VISIBLE : GONE);
        binding.stamp.setVisibility(stamp ? VISIBLE : GONE);
        // disabled changes only the drawable; whether the stamp shows still depends solely on
        // stamp.
        binding.stamp.setImageResource(disabled ? R.drawable.ic_voucher_stamp_disabled : R.drawable.ic_voucher_stamp);
        if (stamp && animate) {
            animateStamp(delay, listener);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * The container takes the layout width and height, while the single slot width is used for
     * both sides of every child, keeping them square.
     */
    public void setBigSize() {
        Resources res = getContext().getResources();
        setSize(
                res.getDimensionPixelSize(R.dimen.voucher_stamp_big_layout_width),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_big_layout_height),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_big_width)
        );
    }

    public void setSmallSize() {
        Resources res = getContext().getResources();
        setSize(
                res.getDimensionPixelSize(R.dimen.voucher_stamp_small_layout_width),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_small_layout_height),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_small_width)
        );
    }

    public void setExtraSmallSize() {
        Resources res = getContext().getResources();
        setSize(
                res.getDimensionPixelSize(R.dimen.voucher_stamp_extra_small_layout_width),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_extra_small_layout_height),
                res.getDimensionPixelSize(R.dimen.voucher_stamp_extra_small_width)
        );
    }

    /**
     * All four slot children get the same square size so that they stack exactly on top of one
     * another.
     */
    private void setSize(int layoutWidth, int layoutHeight, int slotWidth) {
        ViewUtils.setSize(binding.stampLayout, layoutWidth, layoutHeight);
        ViewUtils.setSize(binding.slotBg, slotWidth, slotWidth);
        ViewUtils.setSize(binding.slotText, slotWidth, slotWidth);
        ViewUtils.setSize(binding.slotIcon, slotWidth, slotWidth);
        ViewUtils.setSize(binding.stamp, slotWidth, slotWidth);
    }

    private void animateStamp(long delay, final Runnable listener) {
        // view.animate() returns the same animator each time, and its listener, interpolator and
        // delay carry over. The listener is therefore removed before cancel(), so a cancelled
        // earlier run's end callback cannot start that run's next step.
        binding.stamp.clearAnimation();
        binding.stamp.animate().setListener(null).cancel();
        // Makes the stamp transparent at once so that it stays hidden during the start delay.
        binding.stamp.setAlpha(0);
        // Step 1 has zero duration: after the delay it jumps to ten times size while still
        // transparent, setting the starting pose for the drop.
        binding.stamp.animate()
                .scaleX(10)
                .scaleY(10)
                .alpha(0)
                .setInterpolator(new LinearInterpolator())
                .setDuration(0)
                .setStartDelay(delay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Step 2 fades in while shrinking from scale 10 to 0.4 with deceleration
                        // over STAMP_DURATION_1. The start delay is reset to 0 because the
                        // animator would otherwise reuse the caller's delay.
                        binding.stamp.animate()
                                .scaleX(0.4f)
                                .scaleY(0.4f)
                                .alpha(1)
                                .setInterpolator(new DecelerateInterpolator())
                                .setDuration(VoucherView2Animator.STAMP_DURATION_1)
                                .setStartDelay(0)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        // At the start of step 2 the stamp is many times larger
                                        // than its slot, so drawing outside the parent is switched
                                        // on here and switched off again when step 3 ends.
                                        ViewUtils.setAnimationOutsideParentEnabled(binding.stamp, true, true);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        // Step 3 grows from 0.4 back to full size with
                                        // acceleration over STAMP_DURATION_2, which gives the
                                        // press-down effect.
                                        binding.stamp.animate()
                                                .scaleX(1)
                                                .scaleY(1)
                                                .setInterpolator(new AccelerateInterpolator())
                                                .setDuration(VoucherView2Animator.STAMP_DURATION_2)
                                                .setStartDelay(0)
                                                .setListener(new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        // The vibration starts together with the final step,
                                                        // not when it ends.
                                                        Utils.vibrate(getContext(), 100);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                        // Finish
                                                        ViewUtils.setAnimationOutsideParentEnabled(binding.stamp, false, true);
                                                        // Runs only after drawing outside the parent has
                                                        // been switched off, so the caller sees the stamp
                                                        // back in normal layout bounds.
                                                        if (listener != null) {
                                                            listener.run();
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
}
