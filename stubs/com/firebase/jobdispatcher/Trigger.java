/*
 * Stand-in for com.firebase.jobdispatcher.Trigger of Firebase JobDispatcher (not served here):
 * factory of job triggers. Only executionWindow, which the app calls.
 */
package com.firebase.jobdispatcher;

public final class Trigger {

    private Trigger() {
    }

    /**
     * A window in seconds from scheduling in which the job is run.
     */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
