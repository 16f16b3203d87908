/*
 * Runs Runnables on the main thread, on one background HandlerThread started lazily, or on a
 * thread pool created lazily; null actions are ignored. The immediate run methods run the action
 * inline when the caller already counts as the target side and post it otherwise. The delayed
 * methods always post, and the remove methods only cancel posts still waiting in the matching
 * Handler queue.
 */
package com.base;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程切换工具类
 *
 */
public class ThreadUtils {
    /**
     * Created on first use inside the synchronized getUiHandler.
     */
    private static Handler sMainHandler;
    private static Handler sWorkHandler;
    private static HandlerThread sWorkThread;
    private static volatile ThreadPoolExecutor mExecutor;

    /**
     * 在主线程执行操作
     *
     * @param action
     */
    public static void runInUiThread(Runnable action) {
        if (action != null) {
            if (isUiThread()) {
                // Runs on the caller's stack, so it can run ahead of actions posted earlier and
                // still queued.
                action.run();
            } else {
                getUiHandler().post(action);
            }
        }
    }

    /**
     * 在主线程执行延时操作
     *
     * @param action
     * @param delayMillis
     */
    public static void runInUiThreadDelay(Runnable action, long delayMillis) {
        if (action != null) {
            // Always posts, even when called from the main thread.
            getUiHandler().postDelayed(action, delayMillis);
        }
    }

    /**
     * 从UI线程删除操作
     *
     * @param action
     */
    public static void removeFromUiThread(Runnable action) {
        if (action != null) {
            getUiHandler().removeCallbacks(action);
        }
    }

    private synchronized static Handler getUiHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    /**
     * 在工作线程执行操作，如果当前线程不是主线程，则直接执行run
     *
     * @param action
     */
    public static void runInWorkThread(Runnable action) {
        if (action != null) {
            // Only a main-thread caller gets the HandlerThread; any other thread, including pool
            // threads, runs the action inline.
            if (isUiThread()) {
                getWorkHandler().post(action);
            } else {
                action.run();
            }
        }
    }

    /**
     * 在工作线程执行延时操作
     *
     * @param action
     * @param delayMillis
     */
    public static void runInWorkThreadDelay(Runnable action, long delayMillis) {
        if (action != null) {
            // Always posts to the single HandlerThread, so delayed actions run one at a time in
            // order.
            getWorkHandler().postDelayed(action, delayMillis);
        }
    }


    /**
     * 从工作线程删除操作
     *
     * @param action
     */
    public synchronized static void removeFromWorkThread(Runnable action) {
        if (action != null) {
            // Cancels only pending posts on the HandlerThread; actions already running, run inline
            // or sent to the pool are not affected.
            getWorkHandler().removeCallbacks(action);
        }
    }

    /**
     * Synchronized so that only one HandlerThread is ever started; nothing here quits it.
     */
    private synchronized static Handler getWorkHandler() {
        if (sWorkHandler == null) {
            sWorkThread = new HandlerThread("com.solar.base.thread.ThreadUtils");
            // The thread must be started first, since getLooper waits for the looper that start
            // prepares.
            sWorkThread.start();
            sWorkHandler = new Handler(sWorkThread.getLooper());
        }
        return sWorkHandler;
    }

    /**
     * 创建线程池，并执行任务
     */
    public static void runInWorkPool(Runnable runnable) {
        if (runnable != null) {
            getThreadPoolExecutor().execute(runnable);
        }
    }

    private static ThreadPoolExecutor getThreadPoolExecutor() {
        if (mExecutor == null) {
            synchronized (ThreadUtils.class) {
                if (mExecutor == null) {
                    // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor queues extra work
                    // rather than adding threads, so at most the 5 core threads run.
                    mExecutor =
                            new ThreadPoolExecutor(5, 128, 30, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue<Runnable>(),
                                    new ThreadFactory() {
                                        private final AtomicInteger mCount = new AtomicInteger(1);

                                        @Override
                                        public Thread newThread(Runnable r) {
                                            // Threads are named ThreadPool-1, ThreadPool-2 and so
                                            // on.
                                            return new Thread(r, "ThreadPool-" + mCount.getAndIncrement());
                                        }
                                    });
                }
            }
        }
        return mExecutor;
    }

    /**
     * 检查当前线程是否为主线程
     *
     * @return
     */
    public static boolean isUiThread() {
        // Threads without a Looper get null from myLooper, so they count as not the UI thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
