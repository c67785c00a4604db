/*
 * Turns touches on one view into clicks. A tap shorter than 750 ms that does not move more than 16
 * dp performs one click. A hold longer than 750 ms starts repeated clicks that speed up over time,
 * until the finger lifts, moves past the threshold, or the gesture is cancelled. The constructor
 * replaces the view's touch listener, and the handler keeps a single self-reposting runnable:
 * startTouch posts it and cancelTouch removes it and resets the counter. A hold that reached the
 * repeats produces no extra click on release, because its duration is over the tap limit.
 */
package com.fenrero.helper.view.general;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.fenrero.helper.utils.TimeUtils;
import com.fenrero.helper.utils.Utils;
import com.fenrero.helper.utils.ViewUtils;

public class HoldGesture {

    private static final long HOLD_THRESHOLD_DELAY_MS = 750L;

    /**
     * Number of repeats after which the interval reaches its minimum.
     */
    private static final int HOLD_PUBLISH_INTERVAL_FULL_SPEED_COUNT = 30; // After how many publish will be at max speed?
    private static final long HOLD_PUBLISH_INTERVAL_MAX_MS = 250L; // Slow
    private static final long HOLD_PUBLISH_INTERVAL_MIN_MS = 50L; // Fast

    /**
     * 750 ms in nanoseconds, compared against differences of System.nanoTime.
     */
    private static final long CLICK_THRESHOLD_TIME_NANO = TimeUtils.msToNs(750L);
    private static final int CLICK_THRESHOLD_DP = 16;

    private View view;
    private int clickThresholdPx;
    private Handler handler;

    private float touchDownX = 0f;
    private float touchDownY = 0f;
    private long touchDownTimeNano = 0L;

    private boolean clickPxThresholdReached = false;
    private int holdPendingCounter = 0;


    public HoldGesture(View view) {
        this.view = view;
        handler = new Handler(Looper.getMainLooper());
        // Converted once here, so the pixel threshold reflects the density at construction time.
        clickThresholdPx = ViewUtils.convertDpToPx(view.getContext(), CLICK_THRESHOLD_DP);

        view.setHapticFeedbackEnabled(true);
        view.setOnTouchListener(touchListener);
    }

    private void startTouch() {
        view.setPressed(true);
        holdPendingCounter = 0;
        handler.postDelayed(holdPendingRunnable, HOLD_THRESHOLD_DELAY_MS);
    }

    private void cancelTouch() {
        view.setPressed(false);
        holdPendingCounter = 0;
        handler.removeCallbacks(holdPendingRunnable);
    }

    private final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                clickPxThresholdReached = false;
                touchDownX = motionEvent.getRawX();
                touchDownY = motionEvent.getRawY();
                touchDownTimeNano = System.nanoTime();
                startTouch();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // Once the threshold is crossed, the flag stays set for the rest of the gesture,
                // so the release cannot count as a tap.
                if (clickPxThresholdReached ||
                        Math.abs(touchDownX - motionEvent.getRawX()) > clickThresholdPx ||
                        Math.abs(touchDownY - motionEvent.getRawY()) > clickThresholdPx) {
                    clickPxThresholdReached = true;
                    cancelTouch();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                long touchTimeNano = System.nanoTime() - touchDownTimeNano;

                if (!clickPxThresholdReached) {
                    // Click threshold px was not reached - publish short click if time was below threshold
                    if (touchTimeNano < CLICK_THRESHOLD_TIME_NANO) {
                        // For example, a release at 400 ms clicks, while a release at 900 ms does
                        // not, since repeats have already fired.
                        view.performClick();
                    }
                }

                cancelTouch();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                cancelTouch();
            }
            // Every event is consumed, so the view's own click handling does not run and clicks
            // come only from performClick here.
            return true;
        }
    };

    private final Runnable holdPendingRunnable = new Runnable() {
        @Override
        public void run() {
            long interval = HOLD_PUBLISH_INTERVAL_MIN_MS;
            if (holdPendingCounter > HOLD_PUBLISH_INTERVAL_FULL_SPEED_COUNT) {
                interval = HOLD_PUBLISH_INTERVAL_MIN_MS;
            } else {

                // Calculate speed
                interval = HOLD_PUBLISH_INTERVAL_MAX_MS - HOLD_PUBLISH_INTERVAL_MIN_MS;
                // interval = 250 - (counter / 30) * 200: counter 0 gives 250 ms, 15 gives 150 ms
                // and 30 gives 50 ms. The counter stops growing at 31, after which the first
                // branch keeps 50 ms.
                float f = holdPendingCounter / (float) HOLD_PUBLISH_INTERVAL_FULL_SPEED_COUNT;
                interval = Math.round(HOLD_PUBLISH_INTERVAL_MAX_MS - (f * interval));

                // Next pending will get higher speed
                holdPendingCounter++;
            }

            // The counter equals 1 only after the first repeat, so the vibration happens once per
            // hold.
            if (holdPendingCounter == 1) {
                Utils.vibrate(view.getContext(), 70L);
            }

            view.performClick();
            // Reposts itself indefinitely; the chain stops only when cancelTouch removes the
            // callbacks.
            handler.postDelayed(this, interval);
        }
    };

}
