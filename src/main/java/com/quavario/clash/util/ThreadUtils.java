/*
 * Routes Runnables to three places: the main thread through a lazily made main-looper Handler, one
 * background HandlerThread whose Handler runs posted tasks one at a time in order, and a shared
 * thread pool. Every entry point ignores a null Runnable. The plain run methods check isUiThread
 * to decide between running inline and posting, while the Delay variants always post. The remove
 * methods cancel only still-pending posts of that same Runnable instance on that Handler.
 */
package com.quavario.clash.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

    public static void runInUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // On the main thread the task runs synchronously before this returns; otherwise it is
        // queued, so callers must not assume it has finished.
        if (isUiThread()) {
            runnable.run();
        } else {
            getUiHandler().post(runnable);
        }
    }

    public static void runInUiThreadDelay(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }

        // Delay is in milliseconds as Handler.postDelayed expects, and the task is posted even
        // when called from the main thread, so it never runs inline.
        getUiHandler().postDelayed(runnable, delay);
    }

    public static void removeFromUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        getUiHandler().removeCallbacks(runnable);
    }

    private static Handler sMainHandler;

    /**
     * synchronized so concurrent first calls create only one Handler.
     */
    private static synchronized Handler getUiHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public static void runInWorkThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        // From the main thread the task goes to the background HandlerThread; from any other
        // thread, pool threads included, it runs inline on the caller and not necessarily on that
        // HandlerThread.
        if (isUiThread()) {
            getWorkHandler().post(runnable);
        } else {
            runnable.run();
        }
    }

    public static void runInWorkThreadDelay(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }

        getWorkHandler().postDelayed(runnable, delay);
    }

    public static synchronized void removeFromWorkThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        getWorkHandler().removeCallbacks(runnable);
    }

    private static Handler sWorkHandler;
    private static HandlerThread sWorkThread;

    private static synchronized Handler getWorkHandler() {
        if (sWorkHandler == null) {
            // The thread is started before getLooper is called, because getLooper blocks until a
            // started thread has prepared its Looper.
            sWorkThread = new HandlerThread("com.solar.base.thread.ThreadUtils");
            sWorkThread.start();

            sWorkHandler = new Handler(sWorkThread.getLooper());
        }
        return sWorkHandler;
    }

    private static volatile ThreadPoolExecutor mExecutor;

    public static void runInWorkPool(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        getThreadPoolExecutor().execute(runnable);
    }

    private static ThreadPoolExecutor getThreadPoolExecutor() {
        // Double-checked locking: the volatile field makes the fully built executor visible to
        // threads that skip the lock.
        if (mExecutor == null) {
            synchronized (ThreadUtils.class) {
                if (mExecutor == null) {
                    // The LinkedBlockingQueue has no bound, so it accepts every task and the pool
                    // keeps to its five core threads, with later tasks waiting in FIFO order; core
                    // threads do not time out by default, so the 30-second keep-alive applies only
                    // to threads beyond the core.
                    mExecutor = new ThreadPoolExecutor(5, 128, 30L, TimeUnit.SECONDS,
                            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                        private final AtomicInteger mCount = new AtomicInteger(1);

                        public Thread newThread(Runnable r) {
                            // Names threads ThreadPool-1, ThreadPool-2 and so on, and the
                            // AtomicInteger keeps the numbers distinct when threads are created
                            // concurrently.
                            return new Thread(r, "ThreadPool-" + mCount.getAndIncrement());
                        }
                    });
                }
            }
        }

        return mExecutor;
    }

    public static boolean isUiThread() {
        // A thread without a Looper has a null myLooper, so it counts as not the UI thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
