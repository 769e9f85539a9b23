package net.calbenia.pws.domain;

import java.util.concurrent.Callable;

import net.calbenia.pws.domain.exception.ApiException;

/**
 * Supplies the error that validateCredentials reports for a login that is not an email
 * address. The presenter shows an ApiException's message as a toast.
 */
final class InvalidEmailErrorSupplier implements Callable<Throwable> {
    private static final InvalidEmailErrorSupplier INSTANCE = new InvalidEmailErrorSupplier();

    private InvalidEmailErrorSupplier() {}

    public static Callable<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public Throwable call() {
        return new ApiException(0, "Enter a valid email address");
    }
}
