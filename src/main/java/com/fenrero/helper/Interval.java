/*
 * Runs a task repeatedly on the main thread at a fixed period, with start, stop, pause and resume.
 * resume schedules the next run for whatever remains of the period since the last run.
 */
package com.fenrero.helper;

import android.os.Handler;
import android.os.Looper;

import com.fenrero.helper.utils.TimeUtils;

public class Interval {

    private final long intervalMs;
    private final long intervalNs;
    private final Runnable eventRunnable;
    private final Handler handler;

    private long lastEventRunNs;

    public Interval(long intervalMs, Runnable eventRunnable) {
        this.intervalMs = intervalMs;
        this.intervalNs = TimeUtils.msToNs(intervalMs);

        this.handler = new Handler(Looper.getMainLooper());
        this.lastEventRunNs = -1;
        this.eventRunnable = eventRunnable;
    }

    public void start() {
        start(intervalMs);
    }

    public void start(long firstIntervalMs) {
        this.lastEventRunNs = System.nanoTime();
        startTimer(firstIntervalMs);
    }

    public void stop() {
        stopTimer();
    }

    public void pause(boolean doEventRunnable) {
        // With doEventRunnable set, the event runs once right away, and stopTimer then removes the
        // next run that it scheduled.
        if (doEventRunnable) startTimer(0L);
        stopTimer();
    }

    public void resume() {
        startTimer(calculateTimeLeftMillis());
    }

    /**
     * A zero or negative delay runs the task synchronously on the caller's thread instead of
     * posting it.
     */
    private void startTimer(long firstIntervalMs) {
        stopTimer();
        if (firstIntervalMs > 0) {
            handler.postDelayed(timerRunnable, firstIntervalMs);
        } else {
            timerRunnable.run();
        }
    }

    private void stopTimer() {
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * With a 1000 ms period and 300 ms since the last run, this gives 700 ms. With 1500 ms since
     * the last run the value is negative and is clamped to 0, so resume runs at once.
     */
    private long calculateTimeLeftMillis() {
        long now = System.nanoTime();
        long timeLeftNs = intervalNs - (now - lastEventRunNs);

        if (timeLeftNs < 0) {
            timeLeftNs = 0L;
        }

        return TimeUtils.nsToMs(timeLeftNs);
    }

    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            lastEventRunNs = System.nanoTime();
            // Rescheduling before the event lets the event call stop to end the cycle.
            startTimer(intervalMs);
            eventRunnable.run();
        }
    };
}
