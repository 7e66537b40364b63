/*
 * Feeds track-event tasks from the shared TrackTaskManager queue into a one-thread executor until
 * stop() is called. run() loops on takeTrackEventTask and submits each task. stop() sets the flag
 * and, when the queue is empty, enqueues a no-op so the loop gets one more task and can see the
 * flag. After the loop ends, leftover tasks are polled and submitted, and only then is the pool
 * shut down.
 */
package com.dallelio.analytics.android.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TrackTaskManagerThread implements Runnable {

    /**
     * With one worker thread, submitted tasks run one at a time in the order they were taken from
     * the queue.
     */
    private final static int POOL_SIZE = 1;

    private TrackTaskManager mTrackTaskManager;

    private ExecutorService mPool;
    private boolean isStop = false;

    TrackTaskManagerThread() {
        try {
            mTrackTaskManager = TrackTaskManager.getInstance();
            //noinspection ThreadPoolCreatedWithoutThreadFactory
            mPool = Executors.newFixedThreadPool(POOL_SIZE);
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }
    }

    @Override
    public void run() {
        try {
            while (!isStop) {
                Runnable runnable = mTrackTaskManager.takeTrackEventTask();
                mPool.execute(runnable);
            }
            // 停止后取出剩余任务交给线程池，再关闭线程池；已提交的任务仍会执行
            while (true) {
                // pollTrackEventTask returning null marks the queue as empty, which ends the
                // drain.
                Runnable runnable = mTrackTaskManager.pollTrackEventTask();
                if (runnable != null) {
                    mPool.execute(runnable);
                } else {
                    break;
                }
            }
            // shutdown lets tasks already submitted finish but refuses new ones, so the drain
            // above has to come first.
            mPool.shutdown();
        } catch (Exception e) {
            WsDataLog.printStackTrace(e);
        }
    }

    void stop() {
        // The flag is set before the no-op is queued, so the run loop sees it right after taking
        // that task.
        isStop = true;
        // 若队列为空，添加一个任务防止线程阻塞
        if (mTrackTaskManager.isEmpty()) {
            mTrackTaskManager.addTrackEventTask(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    boolean isStopped() {
        return isStop;
    }
}
