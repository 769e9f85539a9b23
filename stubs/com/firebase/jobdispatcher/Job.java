/*
 * Stand-in for com.firebase.jobdispatcher.Job of Firebase JobDispatcher (not served here): a job
 * description built by Job.Builder, with only the builder calls the app makes (setService, setTag,
 * setRecurring, setRetryStrategy, setTrigger, build) and getters to read a scheduled job back.
 * As in the library, the retry strategy defaults to RetryStrategy.DEFAULT_EXPONENTIAL.
 */
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {

    private final String service;
    private final String tag;
    private final boolean recurring;
    private final RetryStrategy retryStrategy;
    private final JobTrigger trigger;

    private Job(Builder builder) {
        this.service = builder.service;
        this.tag = builder.tag;
        this.recurring = builder.recurring;
        this.retryStrategy = builder.retryStrategy;
        this.trigger = builder.trigger;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isRecurring() {
        return recurring;
    }

    public RetryStrategy getRetryStrategy() {
        return retryStrategy;
    }

    public JobTrigger getTrigger() {
        return trigger;
    }

    public static final class Builder {
        private String service;
        private String tag;
        private boolean recurring;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private JobTrigger trigger;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            this.service = serviceClass == null ? null : serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
