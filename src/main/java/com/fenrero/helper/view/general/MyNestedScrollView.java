package com.fenrero.helper.view.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll change and controls how a nested scrolling child
 * shares the scroll with it.
 */
public class MyNestedScrollView extends NestedScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldx, int oldy);
    }

    private OnScrollChangedListener onScrollChangedListener = null;
    private boolean enableChildScroll = true;
    private boolean preventUnconsumedScrolling = false;

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(@Nullable OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    /**
     * While false, this view scrolls first and a nested child only gets what is left over, e.g.
     * when this view is already at its end.
     */
    public void setEnableChildScroll(boolean enableChildScroll) {
        this.enableChildScroll = enableChildScroll;
    }

    /**
     * While true, the scroll a nested child did not consume is not passed on to this view.
     */
    public void setPreventUnconsumedScrolling(boolean preventUnconsumedScrolling) {
        this.preventUnconsumedScrolling = preventUnconsumedScrolling;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        if (!enableChildScroll) {
            int oldScrollY = getScrollY();
            scrollBy(0, dy - consumed[1]);
            consumed[1] += getScrollY() - oldScrollY;
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, preventUnconsumedScrolling ? 0 : dyUnconsumed, type, consumed);
    }
}
