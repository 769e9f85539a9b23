/*
 * Stand-in for com.firebase.jobdispatcher.JobParameters of Firebase JobDispatcher (not served
 * here): what a JobService receives about the job it runs. Only the members the stand-in reads.
 */
package com.firebase.jobdispatcher;

public interface JobParameters {

    /**
     * Class name of the JobService that runs the job.
     */
    String getService();

    String getTag();

    boolean isRecurring();
}
