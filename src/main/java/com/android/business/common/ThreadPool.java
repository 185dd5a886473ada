/*
 * Runs tasks on one static cached pool that the whole process shares. Threads are created on
 * demand and reused once idle.
 */
package com.android.business.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Shared worker threads for BaseRunnable.
 */
public class ThreadPool {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Any exception thrown by the task is held in the returned Future rather than thrown here.
     */
    public static Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
