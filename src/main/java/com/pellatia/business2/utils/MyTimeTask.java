package com.pellatia.business2.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task every period milliseconds on a timer thread, from start until stop.
 */
public class MyTimeTask {
    private Timer timer;
    private final TimerTask task;
    private final long time;

    public MyTimeTask(long time, TimerTask task) {
        this.task = task;
        this.time = time;
    }

    /**
     * Starts at once; a second start while running is ignored. A TimerTask runs on one timer
     * only, so after stop each start wraps it anew.
     */
    public void start() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, 0, time);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
