/*
 * Stand-in for com.firebase.jobdispatcher.RetryStrategy of Firebase JobDispatcher (not served
 * here): how a job that asks to be rescheduled is retried. Only DEFAULT_EXPONENTIAL, which the app
 * uses (in the library: exponential backoff from 30 s up to 3600 s).
 */
package com.firebase.jobdispatcher;

public final class RetryStrategy {

    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
