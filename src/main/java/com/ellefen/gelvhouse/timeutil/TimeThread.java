package com.ellefen.gelvhouse.timeutil;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Ticks the customer-list countdowns once a second. Rows register their bean with
 * setChangedBean(position, bean) and bind their TextView with setTextViewToList(view, bean); each
 * tick updates every registered bean's time and shows MyUtils.timeToString on the bound views.
 * The work is done on the main thread; the thread only paces it. It is a daemon thread and stops
 * when interrupted.
 */
public class TimeThread extends Thread {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Beans with a running countdown, by row position; touched on the main thread only. */
    private final Map<Integer, Bean> beans = new HashMap<Integer, Bean>();
    /** The bean each (recycled) TextView currently shows; touched on the main thread only. */
    private final Map<TextView, Bean> views = new WeakHashMap<TextView, Bean>();

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (Bean bean : beans.values()) {
                if (bean.isPressed() && bean.getTimerEnitity() != null) {
                    bean.setTime(bean.getTimerEnitity().getRemaining());
                }
            }
            for (Map.Entry<TextView, Bean> entry : views.entrySet()) {
                if (entry.getValue().isPressed()) {
                    entry.getKey().setText(MyUtils.timeToString(entry.getValue().getTime()));
                }
            }
        }
    };

    public TimeThread() {
        setDaemon(true);
    }

    /** Binds a row's TextView to that row's bean (replacing the bean it showed before). */
    public void setTextViewToList(TextView textView, Bean bean) {
        views.put(textView, bean);
    }

    /** Registers the bean of the row at position as counting down. */
    public void setChangedBean(int position, Bean bean) {
        beans.put(position, bean);
    }

    @Override
    public void run() {
        while (!isInterrupted()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
            handler.post(tick);
        }
    }
}
