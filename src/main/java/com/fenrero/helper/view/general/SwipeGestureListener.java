/*
 * Touch listener that turns fling gestures into four-direction swipe callbacks for subclasses to
 * override. onTouch feeds each event to a GestureDetector; only onFling acts, comparing horizontal
 * and vertical travel and calling one of the empty onSwipe methods when the larger axis passes
 * both a distance and a speed threshold.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.fenrero.analytics.A;
import com.fenrero.helper.utils.ViewUtils;

public class SwipeGestureListener implements View.OnTouchListener{
    /**
     * Compared with GestureDetector fling velocity, in pixels per second.
     */
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    private final int swipeThreshold;
    private final GestureDetector gestureDetector;

    public SwipeGestureListener(Context context){
        // 64 dp becomes pixels, so the same physical distance applies on every screen density.
        swipeThreshold = ViewUtils.convertDpToPx(context, 64);
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false makes onTouch leave the down event unconsumed, so flings are
                // seen only if the view itself keeps receiving the gesture, for example by being
                // clickable.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {}

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {}

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                try {
                    // e1 can be null on some platform versions; any exception here is logged as
                    // non-fatal and the fling reported as unhandled.
                    float diffY = e2.getY() - e1.getY();
                    float diffX = e2.getX() - e1.getX();
                    // Example: diffX 200 px and diffY −50 px choose the horizontal branch, and a
                    // velocityX of 800 then gives onSwipeRight; equal travel goes to the vertical
                    // branch.
                    if (Math.abs(diffX) > Math.abs(diffY)) {
                        if (Math.abs(diffX) > swipeThreshold && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight();
                            } else {
                                onSwipeLeft();
                            }
                            // True is returned only when a swipe callback fired.
                            return true;
                        }
                    } else {
                        if (Math.abs(diffY) > swipeThreshold && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffY > 0) {
                                onSwipeBottom();
                            } else {
                                onSwipeTop();
                            }
                            return true;
                        }
                    }
                } catch (Exception e) {
                    A.logNonFatalException(e);
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeRight() {}
    public void onSwipeLeft() {}
    public void onSwipeTop() {}
    public void onSwipeBottom() {}
}
