/*
 * Drives confetti effects on a KonfettiView found in a given layout: two entry points fade the
 * view in with a ViewPropertyAnimator and start a particle stream from the animation's end
 * callback, one streams at once, and cancelAnimation stops the fade and resets the view. Every
 * method does nothing when the view lookup failed. The two fading methods leave the view's alpha
 * at 0 until their fade runs, so cancelAnimation sets it back to 1.
 */
package com.fenrero.helper;

import android.animation.Animator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.fenrero.helper.utils.ViewUtils;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Helper to interact with {@link KonfettiView}.
 * 1. Voucher details opening animation
 * 2. Discount apply animation
 * 3. it's rain
 */
public class KonfettiHelper {

    /**
     * Null when the id is missing from rootLayout or names a view of another type; every public
     * method checks this first.
     */
    private final KonfettiView konfettiView;

    public KonfettiHelper(View rootLayout, int konfettiViewResId) {

        View konfettiView = rootLayout.findViewById(konfettiViewResId);
        if (konfettiView instanceof KonfettiView) {
            this.konfettiView = (KonfettiView) konfettiView;
        } else {
            this.konfettiView = null;
        }
    }

    public void startVoucherAnimation(int initialDelay) {

        if (konfettiView == null) return;

        konfettiView.setAlpha(0);
        // The stream starts only after the 500 ms linear fade, which itself waits initialDelay ms,
        // so the confetti appears initialDelay + 500 ms after the call.
        konfettiView.animate()
                .alpha(1)
                .setDuration(500)
                .setStartDelay(initialDelay)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        // nothing
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {

                        // Emitters span the middle 60% of the screen width at y 0: for a 1080 px
                        // wide screen, x runs from 216 to 864.
                        final float screenWidth = ViewUtils.getScreenWidth(konfettiView.getContext());

                        konfettiView.build()
                                .addColors(0x94D662, 0xFF0066, 0xFE6D3A, 0x6C4CA5, 0xB00092, 0xFCAA31, 0x38CAE5)
                                .setDirection(0.0, 180.0)
                                .setSpeed(1F, 4F)
                                .setFadeOutEnabled(true)
                                .setTimeToLive(2500L)
                                .addShapes(Shape.RECT, Shape.CIRCLE)
                                .addSizes(new Size(12, 5F))
                                .setPosition((screenWidth * 0.20F), (screenWidth * 0.80F), 0F, 0F)
                                .streamFor(40, 2000L);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        // nothing
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                        // nothing
                    }
                })
                .start();
    }

    public void startDiscountApplyAnimation(int initialDelay) {

        if (konfettiView == null) return;

        konfettiView.setAlpha(0);
        // Duration 0 makes the alpha jump to 1 at once, so the animator only serves to wait
        // initialDelay ms before the burst.
        konfettiView.animate()
                .alpha(1)
                .setDuration(0)
                .setStartDelay(initialDelay)
                .setInterpolator(new LinearInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                        // nothing
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {

                        // The emitter is a narrow strip centred horizontally, deltaY above the
                        // bottom of the view: a width of 1000 px and a delta of 24 px give x from
                        // 476 to 524. Width and height are read when the callback fires, so the
                        // view must be laid out by then.
                        final float delta = ViewUtils.convertDpToPx(konfettiView.getContext(), 8);
                        final float deltaY = ViewUtils.convertDpToPx(konfettiView.getContext(), 48);

                        konfettiView.build()
                                .addColors(0x94D662, 0xFF0066, 0xFE6D3A, 0x6C4CA5, 0xB00092, 0xFCAA31, 0x38CAE5)
                                .setDirection(220.0, 320.0)
                                .setSpeed(2F, 3F)
                                .setFadeOutEnabled(true)
                                .setTimeToLive(50L)
                                .addShapes(Shape.RECT, Shape.CIRCLE)
                                .addSizes(new Size(8, 4F))
                                .setPosition(konfettiView.getWidth() / 2f - delta, konfettiView.getWidth() / 2f + delta, konfettiView.getHeight() - deltaY, konfettiView.getHeight() - deltaY)
                                .streamFor(30, 500L);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                        // nothing
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                        // nothing
                    }
                })
                .start();
    }

    public void makeItRain(int duration) {

        if (konfettiView == null) return;

        final float screenWidth = ViewUtils.getScreenWidth(konfettiView.getContext());

        // Same emitter settings as the voucher burst, but it starts at once and streams for
        // duration ms instead of a fixed 2000 ms.
        konfettiView.build()
                .addColors(0x94D662, 0xFF0066, 0xFE6D3A, 0x6C4CA5, 0xB00092, 0xFCAA31, 0x38CAE5)
                .setDirection(0.0, 180.0)
                .setSpeed(1F, 4F)
                .setFadeOutEnabled(true)
                .setTimeToLive(2500L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(new Size(12, 5F))
                .setPosition((screenWidth * 0.20F), (screenWidth * 0.80F), 0F, 0F)
                .streamFor(40, duration);
    }

    public void cancelAnimation() {

        if (konfettiView == null) return;

        konfettiView.clearAnimation();
        // Clearing the listener before cancel keeps the end callback of a pending fade from
        // starting a stream after the cancel.
        konfettiView.animate().setListener(null).cancel();
        // Undoes the alpha 0 set by the fading methods, in case the fade was cancelled before it
        // reached 1.
        konfettiView.setAlpha(1);

        konfettiView.reset();
    }
}
