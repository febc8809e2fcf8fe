// Stand-in for Firebase JobDispatcher's job service (not served by any registry): no dispatcher
// ever schedules or binds to it, so subclasses' jobs are never started.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
