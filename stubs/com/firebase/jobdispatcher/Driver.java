/*
 * Stand-in for com.firebase.jobdispatcher.Driver of Firebase JobDispatcher (not served here):
 * the scheduling back end that FirebaseJobDispatcher hands its jobs to. Only the member the app
 * reaches is declared.
 */
package com.firebase.jobdispatcher;

public interface Driver {

    /**
     * Schedules the job; returns FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS on success.
     */
    int schedule(Job job);
}
