/*
 * Stand-in for com.firebase.jobdispatcher.GooglePlayDriver of Firebase JobDispatcher (not served
 * here), the Driver that hands jobs to Google Play services. The stand-in keeps the scheduled jobs
 * in a process-wide registry instead, which tests read (getScheduledJobs, getScheduledJob) and from
 * which a job's service is started (newExecuteIntent, executeJob); jobFinished results are kept per
 * tag (getNeedsReschedule). As with the library's default, scheduling a tag that is already
 * scheduled keeps the existing job; a finished one-off job leaves the registry unless it asked to
 * be rescheduled.
 */
package com.firebase.jobdispatcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GooglePlayDriver implements Driver {

    /**
     * Intent extra naming the tag of the job to run.
     */
    public static final String EXTRA_TAG = "com.firebase.jobdispatcher.TAG";

    private static final Map<String, Job> scheduledJobs = new LinkedHashMap<>();
    private static final Map<String, Boolean> finishedJobs = new HashMap<>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    @Override
    public int schedule(Job job) {
        synchronized (scheduledJobs) {
            if (!scheduledJobs.containsKey(job.getTag())) {
                scheduledJobs.put(job.getTag(), job);
            }
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    public static List<Job> getScheduledJobs() {
        synchronized (scheduledJobs) {
            return new ArrayList<>(scheduledJobs.values());
        }
    }

    public static Job getScheduledJob(String tag) {
        synchronized (scheduledJobs) {
            return scheduledJobs.get(tag);
        }
    }

    /**
     * The needsReschedule flag of the job's last jobFinished call, or null if it has not finished.
     */
    public static Boolean getNeedsReschedule(String tag) {
        synchronized (scheduledJobs) {
            return finishedJobs.get(tag);
        }
    }

    /**
     * The intent that starts the scheduled job's service and makes it run the job.
     */
    public static Intent newExecuteIntent(Context context, String tag) {
        Job job = getScheduledJob(tag);
        if (job == null) {
            throw new IllegalStateException("No job scheduled with tag " + tag);
        }
        return new Intent(JobService.ACTION_EXECUTE)
                .setClassName(context, job.getService())
                .putExtra(EXTRA_TAG, tag);
    }

    /**
     * Runs the scheduled job now, as the scheduler would when it is due.
     */
    public static ComponentName executeJob(Context context, String tag) {
        return context.startService(newExecuteIntent(context, tag));
    }

    public static void reset() {
        synchronized (scheduledJobs) {
            scheduledJobs.clear();
            finishedJobs.clear();
        }
    }

    static void onJobFinished(JobParameters job, boolean needsReschedule) {
        synchronized (scheduledJobs) {
            finishedJobs.put(job.getTag(), needsReschedule);
            if (!job.isRecurring() && !needsReschedule) {
                scheduledJobs.remove(job.getTag());
            }
        }
    }
}
