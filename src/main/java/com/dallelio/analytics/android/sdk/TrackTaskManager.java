package com.dallelio.analytics.android.sdk;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * FIFO queue of track tasks, drained by {@link TrackTaskManagerThread}.
 */
public class TrackTaskManager {
    private static volatile TrackTaskManager trackTaskManager;

    private final LinkedBlockingQueue<Runnable> mTrackEventTasks = new LinkedBlockingQueue<>();

    private TrackTaskManager() {
    }

    public static TrackTaskManager getInstance() {
        if (trackTaskManager == null) {
            synchronized (TrackTaskManager.class) {
                if (trackTaskManager == null) {
                    trackTaskManager = new TrackTaskManager();
                }
            }
        }
        return trackTaskManager;
    }

    void addTrackEventTask(Runnable trackEvenTask) {
        try {
            mTrackEventTasks.put(trackEvenTask);
        } catch (InterruptedException e) {
            WsDataLog.printStackTrace(e);
        }
    }

    /**
     * Waits until a task is queued.
     */
    Runnable takeTrackEventTask() {
        try {
            return mTrackEventTasks.take();
        } catch (InterruptedException e) {
            WsDataLog.printStackTrace(e);
        }
        return null;
    }

    /**
     * Next task, or null when the queue is empty.
     */
    Runnable pollTrackEventTask() {
        return mTrackEventTasks.poll();
    }

    boolean isEmpty() {
        return mTrackEventTasks.isEmpty();
    }
}
