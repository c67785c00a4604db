package com.fenrero.helper.view.general;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Asks the parents not to intercept a gesture that starts on the view, so a button inside a
 * swiping or tapping container gets its click. The event itself is not consumed.
 */
public class DisallowInterceptionTouchListener implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ViewParent parent = v.getParent();
        if (parent != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}
