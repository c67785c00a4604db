/*
 * Frame layout that lets outside code decide whether it intercepts touch events from its children,
 * and tells a listener when a child asks it not to. With no intercept listener it never
 * intercepts.
 */
package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchInterceptorLayout extends FrameLayout {
    private InterceptTouchEventListener interceptListener = null;
    private InterceptionDisallowedByChildListener interceptionDisallowedListener = null;

    public TouchInterceptorLayout(Context context) {
        super(context);
    }

    public TouchInterceptorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInterceptTouchEventListener(InterceptTouchEventListener listener){
        interceptListener = listener;
    }
    public boolean hasInterceptTouchEventListener(){
        return interceptListener != null;
    }

    public void setInterceptionDisallowedListener(InterceptionDisallowedByChildListener listener){
        interceptionDisallowedListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true takes the gesture from the children, which then receive ACTION_CANCEL.
        return interceptListener != null && interceptListener.onInterceptTouchEvent(ev);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The listener is told only when a child disallows interception; super still runs, so
        // ancestors receive the request too.
        if (disallowIntercept && interceptionDisallowedListener != null) interceptionDisallowedListener.onInterceptionDisallowedByChild();
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    public interface InterceptTouchEventListener {
        boolean onInterceptTouchEvent(MotionEvent ev);
    }

    public interface InterceptionDisallowedByChildListener {
        void onInterceptionDisallowedByChild();
    }
}
