/*
 * Runs a scheduled job whose work happens off the main thread: onStartJob hands its JobParameters
 * to an AsyncTask, whose background step calls syncIfWifi and whose onPostExecute reports the job
 * finished. syncIfWifi goes on only with an active Wi-Fi connection, an enabled TrackingConfig and
 * SdkUtils.isSyncAllowed(). It then reconciles opt-in or opt-out through TrackingManager before
 * TrackingConfig.shouldSync decides whether SyncManager.Worker.sync() runs. Exceptions in these
 * steps are caught and discarded.
 */
package com.velvavel.leapsdk.services;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.velvavel.leapsdk.LeapSdk;
import com.velvavel.leapsdk.TrackingConfig;
import com.velvavel.leapsdk.util.SdkUtils;

@TargetApi(21)
public class PeriodicJobService extends JobService {


    String lastTag = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onStartJob(JobParameters jobParams) {
        // The work runs on an AsyncTask; the job is finished from onPostExecute.
        try {
            PeriodicJobTask task = new PeriodicJobTask(this);
            task.execute(new JobParameters[]{jobParams});

        }catch(Exception e){

        }
        // Returning true keeps the job running until finishJob calls jobFinished from the task.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParams) {
        // Returning false means a job stopped early is not rescheduled.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }




    // Syncs only when connected over Wi-Fi and the tracking config is active.
    private void syncIfWifi(Context context) {

        try {
            Context ctx = context;
            // Falls back to the SDK's stored application context when given null.
            if(ctx == null ){
                ctx = LeapSdk.appContext;
            }

            TrackingConfig config = TrackingConfig.get(ctx);

            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            // No active network, or a non-Wi-Fi type such as mobile data, skips everything below.
            if (activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI && config != null && config.isEnabled()) {
                if(SdkUtils.isSyncAllowed()) {

                    updateTrackingState(ctx);

                    if (TrackingConfig.shouldSync(null)) {
                        SyncManager.Worker.sync();
                    }
                }
            }

        }catch (Exception e){ }
    }

    private void updateTrackingState(Context context) {
        TrackingConfig lastKnownConfig;
        try {
            Context ctx = context;
            if(ctx == null ){
                ctx = LeapSdk.appContext;
            }

            lastKnownConfig = TrackingConfig.getLastKnown();
            if(lastKnownConfig != null && lastKnownConfig.isEnabled()) {
                // Identity check: the exact STABLE_MANUAL_OPT_IN constant skips optIn, and any
                // other enabled opt-in config calls it.
                if (lastKnownConfig.isOptIn() && lastKnownConfig != TrackingConfig.STABLE_MANUAL_OPT_IN){
                    TrackingManager.optIn(ctx);
                } else if (lastKnownConfig.isOptOut() && lastKnownConfig != TrackingConfig.STABLE_MANUAL_OPT_OUT){
                    TrackingManager.optOut(ctx);
                }
            }
        }catch(Exception e){

        }
    }

    private class PeriodicJobTask extends AsyncTask {

        private final JobService jobService;

        public PeriodicJobTask(JobService syncService) {
            this.jobService = syncService;
        }

        protected JobParameters runJob(JobParameters... jobParams) {
            syncIfWifi(getApplicationContext());
            // Returns the first parameter so onPostExecute can finish that same job.
            return jobParams[0];
        }

        protected void finishJob(JobParameters jobParams) {
            // Passing false reports that the work is done and needs no reschedule.
            jobService.jobFinished(jobParams, false);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The array comes from onStartJob as a real JobParameters[], so the cast holds.
            return runJob((JobParameters[]) params);
        }

        @Override
        protected void onPostExecute(Object jobParams) {
            finishJob((JobParameters) jobParams);
        }
    }
}
