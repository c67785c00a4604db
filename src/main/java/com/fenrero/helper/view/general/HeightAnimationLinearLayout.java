/*
 * LinearLayout that animates its height to a new size instead of jumping. A caller invokes
 * animateNextChange before changing the children; the next onMeasure reports the old height and
 * starts a ValueAnimator from the old height to the new one, writing a fixed pixel height into the
 * layout params on each frame. setHeightWithAnim animates from the current height to a given pixel
 * value. Only one animator is held at a time, and starting a new one cancels the previous one.
 * After an animation the height stays fixed in pixels until animateChangeReset restores
 * WRAP_CONTENT.
 */
package com.fenrero.helper.view.general;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import com.fenrero.helper.utils.ViewUtils;

public class HeightAnimationLinearLayout extends LinearLayout {

    private static final long ANIM_DURATION = 300L;

    /**
     * One-shot flag consumed by the next onMeasure.
     */
    private boolean animateNextChange = false;
    /**
     * Height captured by animateNextChange and used as the start value of the animation.
     */
    private int oldHeight = 0;
    private ValueAnimator anim = null;

    public HeightAnimationLinearLayout(Context context) {
        super(context);
    }

    public HeightAnimationLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightAnimationLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reset to default state without animation
     */
    public void animateChangeReset() {
        animateNextChange = false;
        if (anim != null) {
            if (!anim.isStarted() || anim.isRunning()) {
                anim.cancel();
            }
            anim = null;
        }
        // WRAP_CONTENT lets the height follow the children again after an animation has left a
        // fixed pixel height.
        ViewUtils.setHeight(this, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void animateNextChange() {
        animateNextChange = true;
        // getHeight returns the last laid-out height, so this must be called before the children
        // change.
        oldHeight = getHeight();
    }

    public void setHeightWithAnim(int heightPx) {
        animateChange(getHeight(), heightPx);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int newHeight = getMeasuredHeight();

        if (animateNextChange) {
            animateNextChange = false;
            // Reports the old height for this pass so nothing jumps; e.g. old 200 and new 350 give
            // a measured height of 200 and an animation from 200 to 350.
            setMeasuredDimension(getMeasuredWidth(), oldHeight);
            if (oldHeight != newHeight) {
                // When the heights are equal no animation starts, and the reported old height
                // already matches the new one.
                animateChange(oldHeight, newHeight);
            }
        }
    }

    private void animateChange(int oldHeight, int newHeight) {
        if (anim != null) {
            anim.cancel();
        }
        anim = ValueAnimator.ofInt(oldHeight, newHeight);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            // Each frame sets a fixed pixel height, which triggers another layout; the final value
            // stays as that fixed height.
            ViewUtils.setHeight(HeightAnimationLinearLayout.this, val);
        });
        anim.setDuration(ANIM_DURATION);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

}
