/*
 * Stand-in for com.firebase.jobdispatcher.JobService of Firebase JobDispatcher (not served here):
 * the Service that runs a scheduled job. Where the library binds it from Google Play services, the
 * stand-in starts it with an ACTION_EXECUTE intent naming the job's tag (see
 * GooglePlayDriver.newExecuteIntent / executeJob): onStartCommand looks the job up in
 * GooglePlayDriver's registry and calls onStartJob; jobFinished reports back to the registry.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    /**
     * Starts the job's work. Returns true while work goes on in the background (the service then
     * calls jobFinished itself), false when the job is already done.
     */
    public abstract boolean onStartJob(JobParameters job);

    /**
     * The job is stopped before it finished. Returns true if it should be retried.
     */
    public abstract boolean onStopJob(JobParameters job);

    /**
     * Reports the end of a job started by onStartJob; needsReschedule asks for a retry.
     */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        GooglePlayDriver.onJobFinished(job, needsReschedule);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_EXECUTE.equals(intent.getAction())) {
            Job job = GooglePlayDriver.getScheduledJob(intent.getStringExtra(GooglePlayDriver.EXTRA_TAG));
            if (job != null && !onStartJob(job)) {
                jobFinished(job, false);
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
