package com.sg.mivedor.unseen;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Room refuses the main thread: tests run their queries on a worker, and the app's io work (Rx
 * Schedulers.io() and Room's LiveData queries) runs on a worker that is waited for at once, so it
 * has finished when the call returns. Results for the main thread still need the looper idled.
 */
public final class OffMain {

    private static final Executor JOINED = runnable -> {
        Thread thread = new Thread(runnable);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    };

    private OffMain() {
    }

    public static void install() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(JOINED));
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                JOINED.execute(runnable);
            }
        });
    }

    public static void reset() {
        RxJavaPlugins.reset();
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    public static <T> T io(Callable<T> work) {
        FutureTask<T> task = new FutureTask<>(work);
        JOINED.execute(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
