package net.calbenia.pws.domain;

import c.a.d.f;

import e.a.a_2;

/**
 * Shared error handler. Any input other than a Throwable fails the cast.
 */
final class ErrorLogConsumer implements f {
    private static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    private ErrorLogConsumer() {}

    public static f getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) {
        a_2.a((Throwable) o);
    }
}
