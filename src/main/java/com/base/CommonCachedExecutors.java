/*
 * Wraps one process-wide cached thread pool behind a lazily created singleton; runInThread and
 * execute hand tasks straight to it, and it creates a new thread whenever none is idle.
 */
package com.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommonCachedExecutors {

    private final ExecutorService EXECUTOR_SERVICE;

    private CommonCachedExecutors() {
        EXECUTOR_SERVICE = Executors.newCachedThreadPool();
    }

    public static CommonCachedExecutors getInstance() {
        return InnerCommonExecutors.COMMON_EXECUTORS;
    }

    public static void runInThread(Runnable runnable) {
        CommonCachedExecutors.getInstance().execute(runnable);
    }

    public void execute(Runnable runnable) {
        EXECUTOR_SERVICE.execute(runnable);
    }

    /**
     * Holder class: it is initialized, and the pool built, only on the first getInstance call, and
     * JVM class initialization makes that happen once even under concurrent calls.
     */
    private static class InnerCommonExecutors {
        private static final CommonCachedExecutors COMMON_EXECUTORS = new CommonCachedExecutors();
    }

}
