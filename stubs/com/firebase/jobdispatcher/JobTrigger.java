/*
 * Stand-in for com.firebase.jobdispatcher.JobTrigger of Firebase JobDispatcher (not served here):
 * the trigger types made by Trigger. Only the execution window that the app uses.
 */
package com.firebase.jobdispatcher;

public class JobTrigger {

    JobTrigger() {
    }

    /**
     * The job is due between windowStart and windowEnd seconds after it is scheduled (for a
     * recurring job: after each run).
     */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }
}
