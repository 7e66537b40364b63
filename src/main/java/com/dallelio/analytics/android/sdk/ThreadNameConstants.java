/*
 * Holds the shared name constant for the task-queue thread.
 */
package com.dallelio.analytics.android.sdk;

/**
 * 各种线程名字的定义
 *
 */
public interface ThreadNameConstants {
    String THREAD_TASK_QUEUE = "WS.TaskQueueThread";
}
