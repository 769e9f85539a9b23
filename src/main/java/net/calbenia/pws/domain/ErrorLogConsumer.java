/*
 * Shared stateless Rx error consumer that casts each value to Throwable and logs it with Timber at
 * error level.
 */
package net.calbenia.pws.domain;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogConsumer implements Consumer {
    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        Timber.e((Throwable) o);
    }
}
