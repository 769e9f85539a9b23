/*
 * Stand-in for com.firebase.jobdispatcher.FirebaseJobDispatcher of Firebase JobDispatcher (not
 * served here), with only the members the app calls: newJobBuilder() and mustSchedule(Job). The
 * jobs go to the given Driver; GooglePlayDriver keeps them in its registry.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {

    public static final int SCHEDULE_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /**
     * Schedules the job, throwing ScheduleFailedException when the driver refuses it.
     */
    public void mustSchedule(Job job) {
        int result = driver.schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException("Failed to schedule job " + job.getTag() + ": " + result);
        }
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}
