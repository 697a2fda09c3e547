package com.ellefen.gelvhouse.timeutil;

/**
 * The countdown state of one customer row: the remaining time in milliseconds, whether a
 * countdown runs (pressed) and the TimerEnitity that counts it down.
 */
public class Bean {
    private int time;
    private boolean pressed;
    private TimerEnitity timerEnitity;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public TimerEnitity getTimerEnitity() {
        return timerEnitity;
    }

    public void setTimerEnitity(TimerEnitity timerEnitity) {
        this.timerEnitity = timerEnitity;
    }
}
