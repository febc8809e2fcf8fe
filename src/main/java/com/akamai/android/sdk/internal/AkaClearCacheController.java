/*
 * WorkManager job that runs AkaCacheHandler.clearCache with removable storage off and reports
 * success, or failure after logging when clearing throws.
 */
package com.akamai.android.sdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.akamai.android.sdk.Logger;

public class AkaClearCacheController extends Worker {
    public static final String LOG_TAG = "AkaClearCacheController";
    private Context mContext;

    public AkaClearCacheController(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // A thrown exception makes the run fail outright; the worker never asks WorkManager to
        // retry.
        try {
            AkaCacheHandler.clearCache(mContext, false);
            return Result.success();
        } catch (Exception e) {
            Logger.e("AkaSdkLogger-map",LOG_TAG, e);
        }

        return Result.failure();
    }
}
