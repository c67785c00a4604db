/*
 * Click listener that drops clicks arriving within a set interval of the last accepted one and
 * passes the rest to onSmartClick.
 */
package com.fenrero.helper.view.general;

import android.view.View;

import com.fenrero.helper.utils.TimeUtils;

public abstract class SmartOnClickListener implements View.OnClickListener {
    /**
     * Intervals are in nanoseconds to match System.nanoTime.
     */
    public static final long CLICK_DEFAULT_INTERVAL_NS = TimeUtils.msToNs(1000);
    public static final long CLICK_SHORT_INTERVAL_NS = TimeUtils.msToNs(300);

    private final long clickIntervalNs;
    private long lastClickTime;

    public SmartOnClickListener(){
        this(CLICK_DEFAULT_INTERVAL_NS);
    }
    public SmartOnClickListener(long clickIntervalNs){
        this.clickIntervalNs = clickIntervalNs;
        lastClickTime = -1;
    }

    @Override
    public void onClick(View v) {
        if (TimeUtils.isExpiredNano(lastClickTime, clickIntervalNs)){
            // Only accepted clicks update lastClickTime, so dropped taps do not push the window
            // forward.
            lastClickTime = System.nanoTime();
            onSmartClick(v);
        }
    }

    public abstract void onSmartClick(View v);
}
