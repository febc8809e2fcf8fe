package com.et.reader;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the worker of an enqueued work once, as WorkManager does when the work falls due (its period or
 * its constraints met, which the clock and the device's state decide here only slowly or never): the
 * default worker factory creates the worker class that the work names, with the work's id, tags and
 * input, and starts it.
 */
public final class RunWork {
    private RunWork() {
    }

    public static ListenableFuture<ListenableWorker.Result> start(Context context, WorkInfo work, String workerClass, Data input) {
        Executor background = Executors.newSingleThreadExecutor();
        WorkerFactory factory = WorkerFactory.getDefaultWorkerFactory();
        WorkerParameters params = new WorkerParameters(work.getId(), input, work.getTags(), new WorkerParameters.RuntimeExtras(),
                work.getRunAttemptCount(), work.getGeneration(), background, new WorkManagerTaskExecutor(background), factory, null, null);
        return factory.createWorkerWithDefaultFallback(context, workerClass, params).startWork();
    }
}
