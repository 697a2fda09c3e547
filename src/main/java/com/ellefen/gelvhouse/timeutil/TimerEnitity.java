package com.ellefen.gelvhouse.timeutil;

import android.os.SystemClock;

/**
 * Counts down endNum milliseconds from when it is made. The adapter makes a new one each time a
 * row is drawn; if the bean already counts down the same endNum, the new one keeps the old
 * deadline, so redrawing a row does not restart its countdown.
 */
public class TimerEnitity {
    private final int endNum;
    private final long deadline;

    public TimerEnitity(int endNum, Bean bean) {
        this.endNum = endNum;
        TimerEnitity old = bean.getTimerEnitity();
        if (old != null && old.endNum == endNum) {
            deadline = old.deadline;
        } else {
            deadline = SystemClock.elapsedRealtime() + endNum;
        }
        bean.setTime(getRemaining());
    }

    /** The milliseconds left, never below 0. */
    public int getRemaining() {
        return (int) Math.max(0, deadline - SystemClock.elapsedRealtime());
    }
}
